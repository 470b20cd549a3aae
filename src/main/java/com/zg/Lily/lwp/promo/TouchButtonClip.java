/*
 * Runs a one-frame clip with a single named bitmap at identity transform and full alpha. init
 * flags and initialises the bitmap before the base class, and each tick sets it to this clip's
 * current frame. A visible paint fetches its bitmap from StaticBitmap by name and draws it ahead
 * of the base paint. Masks and touches add nothing beyond the base class.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class TouchButtonClip extends zMovieClip {

	/**
	 * This field is the layer; paint reads and sets its own bitmap field, so bitmap.bitmap is the
	 * image the layer draws.
	 */
	zBitmap bitmap = new zBitmap("bi47");
	public root _root = root._root;

	public TouchButtonClip() {
		super();
		_totalframes = 1;
		CID = 98612;
		initBitmap();
		init();
	}

	public void initBitmap() {
		// One entry, matching _totalframes of 1, with the identity matrix, so the layer sits at
		// the clip's own origin and scale.
		int[] frames = new int[] { 1 };
		float matrices[][] = new float[][] { new float[] { 1.0f, 0.0f, 0.0f,
				0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1 } };
		int[] alphas = new int[] { 255 };

		bitmap.FormatFrame(frames, matrices, alphas);
	}

	@Override
	public void init() {
		bitmap.defFlag = 0x03;
		bitmap.init();
		super.init();

	}

	public void setFlag(int i) {
		super.setFlag(i);
	}

	public void script() {
		switch (_currentframe) {
		case 1:

			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();
		final int re = super.logic(tFrame, RATIO);

		bitmap.logic(_currentframe, RATIO);

		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		final int re = super.logicG(tFrame, RATIO);

		bitmap.logic(_currentframe, RATIO);

		return re;
	}

	public void paint(Canvas Can, int alpha) {
		if (visible) {
			initPaint(Can);

			if (bitmap.visible)
				bitmap.bitmap = StaticBitmap.getBitmap(bitmap.mName);

			Can.save();
			bitmap.paint(Can, this.alpha * alpha / 255);
		}
		super.paint(Can, alpha);
	}

	public void initPaint(Canvas Can) {
		super.initPaint(Can);

	}

	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);

		if (visible) {

		}

	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {
		}

		super.onTouchEvent(event);
	}

}
