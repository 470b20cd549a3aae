/*
 * Drives one TiltTrack child through a 40-frame tilt that starts at the identity pose, leans to a
 * peak at frame 20, and returns to the identity at frame 40. buildTimeline fills parallel frame,
 * matrix and alpha tables and hands them to the track. Only after that does init reset the track
 * and then the base clip. Ticks update the base first and then pass its _currentframe to the
 * track. Visibility gates the track's painting, masking and touch input.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class TiltClip extends zMovieClip {
	/**
	 * Read once from the static LiveRoot._root during construction; it does not track later
	 * reassignments.
	 */
	public LiveRoot _root;

	TiltTrack track;

	public TiltClip() {
		super();

		_root = LiveRoot._root;

		_totalframes = 40;
		CID = 98676;
		buildTimeline();
		// Called after buildTimeline, since init reaches into track, which is null before that.
		init();
	}

	// Sets up the child clip with one transform matrix and alpha per frame.
	public void buildTimeline() {
		// Frames are numbered 1 to 40, matching _totalframes. Each index lines up with the same
		// position in matrixs and alphabs.
		int[] _frameindexs = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12,
				13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28,
				29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40 };

		// Each row is a, b, 0, -b, a, 0, 0, 0, 1, a rotation with no translation. Per frame, the
		// steps are larger than in the spin clip: b is 0.03076 at frame 2 against 0.01848 there.
		// The peak reaches 0.56236 at frame 20, about 34.2 degrees.
		float[][] matrixs = new float[][] {
				{ 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F },
				{ 0.99942F, 0.03076F, 0.0F, -0.03076F, 0.99942F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99789F, 0.06149F, 0.0F, -0.06149F, 0.99789F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99544F, 0.09216F, 0.0F, -0.09216F, 0.99544F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99203F, 0.12276F, 0.0F, -0.12276F, 0.99203F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.98717F, 0.15646F, 0.0F, -0.15646F, 0.98717F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.98178F, 0.18677F, 0.0F, -0.18677F, 0.98178F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.97548F, 0.2169F, 0.0F, -0.2169F, 0.97548F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.96825F, 0.24683F, 0.0F, -0.24683F, 0.96825F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.9601F, 0.27652F, 0.0F, -0.27652F, 0.9601F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.95004F, 0.30907F, 0.0F, -0.30907F, 0.95004F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.93999F, 0.33817F, 0.0F, -0.33817F, 0.93999F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.92905F, 0.36696F, 0.0F, -0.36696F, 0.92905F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.91722F, 0.3954F, 0.0F, -0.3954F, 0.91722F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.90454F, 0.42346F, 0.0F, -0.42346F, 0.90454F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.8895F, 0.45406F, 0.0F, -0.45406F, 0.8895F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.87502F, 0.48125F, 0.0F, -0.48125F, 0.87502F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.85971F, 0.508F, 0.0F, -0.508F, 0.85971F, 0.0F, 0.0F, 0.0F,
						1.0F },
				{ 0.8436F, 0.53426F, 0.0F, -0.53426F, 0.8436F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.82689F, 0.56236F, 0.0F, -0.56236F, 0.82689F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.84163F, 0.53734F, 0.0F, -0.53734F, 0.84163F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.85764F, 0.51147F, 0.0F, -0.51147F, 0.85764F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.87285F, 0.48514F, 0.0F, -0.48514F, 0.87285F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.88727F, 0.45836F, 0.0F, -0.45836F, 0.88727F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.90089F, 0.43117F, 0.0F, -0.43117F, 0.90089F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.91364F, 0.40358F, 0.0F, -0.40358F, 0.91364F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.92558F, 0.37558F, 0.0F, -0.37558F, 0.92558F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.93549F, 0.35034F, 0.0F, -0.35034F, 0.93549F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.94579F, 0.32173F, 0.0F, -0.32173F, 0.94579F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.95523F, 0.29283F, 0.0F, -0.29283F, 0.95523F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.96375F, 0.26364F, 0.0F, -0.26364F, 0.96375F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.97141F, 0.23424F, 0.0F, -0.23424F, 0.97141F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.97816F, 0.20461F, 0.0F, -0.20461F, 0.97816F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.98344F, 0.17801F, 0.0F, -0.17801F, 0.98344F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.98849F, 0.14804F, 0.0F, -0.14804F, 0.98849F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99263F, 0.11795F, 0.0F, -0.11795F, 0.99263F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99585F, 0.08774F, 0.0F, -0.08774F, 0.99585F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99815F, 0.05743F, 0.0F, -0.05743F, 0.99815F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 0.99953F, 0.02711F, 0.0F, -0.02711F, 0.99953F, 0.0F, 0.0F,
						0.0F, 1.0F },
				{ 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F } };

		// Opacity is 255 on every frame.
		int[] alphabs = new int[] { 255, 255, 255, 255, 255, 255, 255, 255,
				255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
				255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255,
				255, 255, 255, 255, 255, 255, 255, 255 };

		track = new TiltTrack();
		track.FormatFrame(_frameindexs, matrixs, alphabs);

		track._parent = this;
	}

	@Override
	public void init() {
		// defFlag is set to 0 just before track.init, and the track is reset ahead of super.init.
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
		// script has an empty body in this class, so this call currently changes nothing.
		script();

		int re = super.logic(actSC, RATIO);

		// The track is synced to the frame the base holds after super.logic returns, and the base
		// return value is passed back unchanged.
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

			// Alpha is combined as alpha * parentAlpha / 255 in integer math. For example, 200
			// under 100 gives 20000/255, truncated to 78.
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

		// The track is masked with the inherited maskMx rather than the m parameter.
		track.maskPaint(can, maskMx);

	}

	@Override
	public void onTouchEvent(MotionEvent event) {

		// Touches reach the track only while visible; super.onTouchEvent receives every event
		// regardless.
		if (visible) {
			track.onTouchEvent(event);
		}
		super.onTouchEvent(event);

	}

}
