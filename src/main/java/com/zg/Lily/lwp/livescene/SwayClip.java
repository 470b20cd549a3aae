/*
 * Drives one SwayTrack child through a 30-frame back-and-forth swing whose last frame repeats its
 * first. The constructor builds per-frame tables of frame numbers, matrices and alphas, gives them
 * to the track, and then calls init. Each logic or logicG tick advances the zMovieClip base first
 * and then syncs the track to _currentframe. Paint, mask and touch calls reach the track only
 * while the clip is visible.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class SwayClip extends zMovieClip {
	/**
	 * Captured from LiveRoot._root at construction; if that static is null at that moment, this
	 * field stays null.
	 */
	public LiveRoot _root;

	SwayTrack track;

	public SwayClip() {
		super();

		_root = LiveRoot._root;

		_totalframes = 30;
		CID = 98675;
		buildTimeline();
		// init depends on track, which buildTimeline creates, so the order of these two calls
		// cannot be swapped.
		init();
	}

	// Sets up the child clip with one transform matrix and alpha per frame.
	public void buildTimeline() {
		// 1-based frame numbers from 1 to 30, one per row of matrixs and per entry of alphabs.
		int[] _frameindexs = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
				13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28,
				29, 30 };

		// Rows are laid out as a, b, tx, -b, a, ty, 0, 0, 1. Unlike the other clips, these rows
		// carry a translation that shifts with the angle. b starts at 0.17653 (about 10 degrees),
		// crosses zero between frames 4 and 5, reaches -0.55502 (about 34 degrees the other way)
		// at frame 15, and returns. Frame 30 is identical to frame 1.
		float[][] matrixs = new float[][] {
				{ 0.98428F, 0.17653F, -26.549F, -0.17653F, 0.98428F, -6.399F,
						0.0F, 0.0F, 1.0F },
				{ 0.99214F, 0.12202F, -26.099F, -0.12202F, 0.99214F, -7.799F,
						0.0F, 0.0F, 1.0F },
				{ 0.99759F, 0.06606F, -25.599F, -0.06606F, 0.99759F, -9.249F,
						0.0F, 0.0F, 1.0F },
				{ 0.99986F, 0.01315F, -25.049F, -0.01315F, 0.99986F, -10.649F,
						0.0F, 0.0F, 1.0F },
				{ 0.99907F, -0.03976F, -24.399F, 0.03976F, 0.99907F, -11.949F,
						0.0F, 0.0F, 1.0F },
				{ 0.99509F, -0.09584F, -23.649F, 0.09584F, 0.99509F, -13.299F,
						0.0F, 0.0F, 1.0F },
				{ 0.98845F, -0.14839F, -22.949F, 0.14839F, 0.98845F, -14.499F,
						0.0F, 0.0F, 1.0F },
				{ 0.97835F, -0.20375F, -21.999F, 0.20375F, 0.97835F, -15.799F,
						0.0F, 0.0F, 1.0F },
				{ 0.96603F, -0.25526F, -21.099F, 0.25526F, 0.96603F, -16.999F,
						0.0F, 0.0F, 1.0F },
				{ 0.94997F, -0.30919F, -20.149F, 0.30919F, 0.94997F, -18.199F,
						0.0F, 0.0F, 1.0F },
				{ 0.93213F, -0.35909F, -19.099F, 0.35909F, 0.93213F, -19.199F,
						0.0F, 0.0F, 1.0F },
				{ 0.91031F, -0.41093F, -17.949F, 0.41093F, 0.91031F, -20.199F,
						0.0F, 0.0F, 1.0F },
				{ 0.8871F, -0.45863F, -16.849F, 0.45863F, 0.8871F, -21.199F,
						0.0F, 0.0F, 1.0F },
				{ 0.85979F, -0.50781F, -15.649F, 0.50781F, 0.85979F, -22.149F,
						0.0F, 0.0F, 1.0F },
				{ 0.83182F, -0.55502F, -14.699F, 0.55502F, 0.83182F, -23.049F,
						0.0F, 0.0F, 1.0F },
				{ 0.85764F, -0.51143F, -15.849F, 0.51143F, 0.85764F, -22.249F,
						0.0F, 0.0F, 1.0F },
				{ 0.88322F, -0.46605F, -16.999F, 0.46605F, 0.88322F, -21.399F,
						0.0F, 0.0F, 1.0F },
				{ 0.90642F, -0.4194F, -18.099F, 0.4194F, 0.90642F, -20.449F,
						0.0F, 0.0F, 1.0F },
				{ 0.92593F, -0.37465F, -19.149F, 0.37465F, 0.92593F, -19.549F,
						0.0F, 0.0F, 1.0F },
				{ 0.94432F, -0.32593F, -20.149F, 0.32593F, 0.94432F, -18.549F,
						0.0F, 0.0F, 1.0F },
				{ 0.96014F, -0.27631F, -21.099F, 0.27631F, 0.96014F, -17.449F,
						0.0F, 0.0F, 1.0F },
				{ 0.97337F, -0.22594F, -21.999F, 0.22594F, 0.97337F, -16.249F,
						0.0F, 0.0F, 1.0F },
				{ 0.98341F, -0.17818F, -22.799F, 0.17818F, 0.98341F, -15.149F,
						0.0F, 0.0F, 1.0F },
				{ 0.99153F, -0.12677F, -23.599F, 0.12677F, 0.99153F, -13.949F,
						0.0F, 0.0F, 1.0F },
				{ 0.99695F, -0.07501F, -24.299F, 0.07501F, 0.99695F, -12.749F,
						0.0F, 0.0F, 1.0F },
				{ 0.99956F, -0.02631F, -24.949F, 0.02631F, 0.99956F, -11.499F,
						0.0F, 0.0F, 1.0F },
				{ 0.99969F, 0.02245F, -25.499F, -0.02245F, 0.99969F, -10.299F,
						0.0F, 0.0F, 1.0F },
				{ 0.99699F, 0.07442F, -26.049F, -0.07442F, 0.99699F, -8.899F,
						0.0F, 0.0F, 1.0F },
				{ 0.992F, 0.12292F, -26.499F, -0.12292F, 0.992F, -7.649F, 0.0F,
						0.0F, 1.0F },
				{ 0.98428F, 0.17653F, -26.549F, -0.17653F, 0.98428F, -6.399F,
						0.0F, 0.0F, 1.0F } };

		// All 30 entries are 255, so opacity stays constant.
		int[] alphabs = new int[] { 255, 255, 255, 255, 255, 255, 255, 255,
				255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
				255, 255, 255, 255, 255, 255, 255, 255, 255, 255 };

		track = new SwayTrack();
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

		track.logic(_currentframe, RATIO);

		return re;

	}

	@Override
	public int logicG(int actSC, float RATIO) {

		// Same order as logic, but without the script hook: the base first, then the track, then
		// the base result is returned.
		int re = super.logicG(actSC, RATIO);
		track.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas can, int parentAlpha) {
		if (visible) {
			initPaint(can);
			// The canvas state is saved before the track draws. super.paint below runs whether or
			// not the clip is visible.
			can.save();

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
		// The base mask pass has already run by this point; a hidden clip skips only the track's
		// mask pass.
		if (!visible)
			return;

		track.maskPaint(can, maskMx);

	}

	@Override
	public void onTouchEvent(MotionEvent event) {

		if (visible) {
			track.onTouchEvent(event);
		}
		super.onTouchEvent(event);

	}

}
