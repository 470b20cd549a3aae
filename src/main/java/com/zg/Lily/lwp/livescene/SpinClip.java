/*
 * Drives one SpinTrack child through a 40-frame rotation that starts and ends at the identity
 * pose. The constructor builds parallel per-frame tables of frame numbers, 3x3 matrices and
 * alphas, then hands them to the track before init runs. On each logic or logicG tick the
 * zMovieClip base runs first, and the track is then given the resulting _currentframe. Painting,
 * mask painting and touch input reach the track only while the clip is visible, and each also runs
 * the base class version.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class SpinClip extends zMovieClip {
	/**
	 * Copied from the static LiveRoot._root once, at construction, so later changes to that static
	 * are not seen here.
	 */
	public LiveRoot _root;

	SpinTrack track;

	public SpinClip() {
		super();

		_root = LiveRoot._root;

		_totalframes = 40;
		CID = 98677;
		// buildTimeline must run before init, because init writes track.defFlag and would throw a
		// NullPointerException while track is still null.
		buildTimeline();
		init();
	}

	// Sets up the child clip with one transform matrix and alpha per frame.
	public void buildTimeline() {
		// Frame numbers are 1-based and run from 1 to 40, matching _totalframes. Entry i here
		// pairs with row i of matrixs and entry i of alphabs.
		int[] _frameindexs = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
				13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28,
				29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40 };

		// Each row holds a 3x3 matrix written row by row as a, b, 0, -b, a, 0, 0, 0, 1, with a
		// squared plus b squared close to 1: a rotation with no translation. b climbs from 0 to a
		// peak at frame 20 (0.9174, 0.39795, about 23.4 degrees) and falls back to the identity at
		// frame 40.
		float[][] matrixs = new float[][] {
				{ 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F },
				{ 0.99976F, 0.01848F, 0.0F, -0.01848F, 0.99976F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99905F, 0.04021F, 0.0F, -0.04021F, 0.99905F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99788F, 0.06194F, 0.0F, -0.06194F, 0.99788F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99622F, 0.08362F, 0.0F, -0.08362F, 0.99622F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99409F, 0.10527F, 0.0F, -0.10527F, 0.99409F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.9915F, 0.12688F, 0.0F, -0.12688F, 0.9915F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.98843F, 0.14841F, 0.0F, -0.14841F, 0.98843F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.98491F, 0.16988F, 0.0F, -0.16988F, 0.98491F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.98091F, 0.19127F, 0.0F, -0.19127F, 0.98091F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.97646F, 0.21257F, 0.0F, -0.21257F, 0.97646F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.97154F, 0.23376F, 0.0F, -0.23376F, 0.97154F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.96616F, 0.25485F, 0.0F, -0.25485F, 0.96616F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.96031F, 0.27582F, 0.0F, -0.27582F, 0.96031F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.95403F, 0.29666F, 0.0F, -0.29666F, 0.95403F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.94728F, 0.31735F, 0.0F, -0.31735F, 0.94728F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.94119F, 0.33482F, 0.0F, -0.33482F, 0.94119F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.93362F, 0.35524F, 0.0F, -0.35524F, 0.93362F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.92561F, 0.37547F, 0.0F, -0.37547F, 0.92561F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.9174F, 0.39795F, 0.0F, -0.39795F, 0.9174F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.92426F, 0.37875F, 0.0F, -0.37875F, 0.92426F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.93225F, 0.3588F, 0.0F, -0.3588F, 0.93225F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.9398F, 0.33867F, 0.0F, -0.33867F, 0.9398F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.94586F, 0.32149F, 0.0F, -0.32149F, 0.94586F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.95261F, 0.30109F, 0.0F, -0.30109F, 0.95261F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.95894F, 0.28053F, 0.0F, -0.28053F, 0.95894F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.96481F, 0.25986F, 0.0F, -0.25986F, 0.96481F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.96942F, 0.2422F, 0.0F, -0.2422F, 0.96942F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.97447F, 0.22133F, 0.0F, -0.22133F, 0.97447F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.97906F, 0.20035F, 0.0F, -0.20035F, 0.97906F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.98259F, 0.18246F, 0.0F, -0.18246F, 0.98259F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.98637F, 0.1613F, 0.0F, -0.1613F, 0.98637F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.98969F, 0.14008F, 0.0F, -0.14008F, 0.98969F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99213F, 0.12201F, 0.0F, -0.12201F, 0.99213F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99458F, 0.10068F, 0.0F, -0.10068F, 0.99458F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99658F, 0.07928F, 0.0F, -0.07928F, 0.99658F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99792F, 0.06111F, 0.0F, -0.06111F, 0.99792F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99907F, 0.03966F, 0.0F, -0.03966F, 0.99907F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99977F, 0.01819F, 0.0F, -0.01819F, 0.99977F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F } };

		// All 40 frames are at full opacity, so only the rotation changes over the timeline.
		int[] alphabs = new int[] { 255, 255, 255, 255, 255, 255, 255, 255,
				255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
				255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
				255, 255, 255, 255, 255, 255, 255, 255 };

		track = new SpinTrack();
		track.FormatFrame(_frameindexs, matrixs, alphabs);

		track._parent = this;
	}

	@Override
	public void init() {
		track.defFlag = 0;
		track.init();
		super.init();
	}

	@Override
	public void setFlag(int f) {
		super.setFlag(f);
	}

	@Override
	public void script() {
	}

	@Override
	public int logic(int actSC, float RATIO) {
		script();

		int re = super.logic(actSC, RATIO);

		// The track gets _currentframe as it stands after super.logic has run, and RATIO is passed
		// through unchanged.
		track.logic(_currentframe, RATIO);

		return re;

	}

	@Override
	public int logicG(int actSC, float RATIO) {

		int re = super.logicG(actSC, RATIO);
		track.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas can, int parentAlpha) {
		if (visible) {
			initPaint(can);
			can.save();

			// The track's alpha is this clip's alpha scaled by the parent's, in integer math. For
			// example, alpha 128 under parentAlpha 128 gives 128*128/255 = 16384/255, truncated to
			// 64, while 255 under 255 stays 255.
			track.paint(can, alpha * parentAlpha / 255);

		}
		super.paint(can, parentAlpha);

	}

	@Override
	public void initPaint(Canvas can) {
		super.initPaint(can);
	}

	@Override
	public void maskPaint(Canvas can, Matrix m) {
		super.maskPaint(can, m);
		if (!visible)
			return;

		// The track receives the inherited maskMx field, not the m argument passed to this method.
		track.maskPaint(can, maskMx);

	}

	@Override
	public void onTouchEvent(MotionEvent event) {

		// Only visible clips forward touches to the track; the base handler below receives every
		// event.
		if (visible) {
			track.onTouchEvent(event);
		}
		super.onTouchEvent(event);

	}

}
