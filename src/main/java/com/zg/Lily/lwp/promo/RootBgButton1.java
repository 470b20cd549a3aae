/*
 * Runs a four-frame clip made of two named bitmap layers, each given an identity transform and
 * full alpha. The constructor formats both layers, then init flags and initialises them ahead of
 * the base class. Each tick advances the clip and then sets both layers to its current frame. On
 * paint, each visible layer has its bitmap fetched by name from StaticBitmap just before it is
 * drawn. Touches and masks add nothing beyond the base class.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class RootBgButton1 extends zMovieClip {

	zBitmap backBitmap = new zBitmap("bi48");
	zBitmap frontBitmap = new zBitmap("bi33");
	public root _root = root._root;

	public RootBgButton1() {
		super();
		_totalframes = 4;
		CID = 98614;
		initBackBitmap();
		initFrontBitmap();
		init();
	}

	public void initBackBitmap() {
		// Every frame entry is the same, and the nine values form the identity matrix, so the
		// layer keeps the clip's own origin and scale throughout.
		int[] frames = new int[] { 1, 1, 1, 1 };
		float matrices[][] = new float[][] { new float[] { 1.0f, 0.0f, 0.0f,
				0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1 } };
		int[] alphas = new int[] { 255 };

		backBitmap.FormatFrame(frames, matrices, alphas);
	}

	public void initFrontBitmap() {
		int[] frames = new int[] { 1, 1, 1, 1 };
		float matrices[][] = new float[][] { new float[] { 1.0f, 0.0f, 0.0f,
				0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1 } };
		int[] alphas = new int[] { 255 };

		frontBitmap.FormatFrame(frames, matrices, alphas);
	}

	@Override
	public void init() {
		backBitmap.defFlag = 0x03;
		backBitmap.init();
		frontBitmap.defFlag = 0x03;
		frontBitmap.init();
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

		backBitmap.logic(_currentframe, RATIO);

		frontBitmap.logic(_currentframe, RATIO);

		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		final int re = super.logicG(tFrame, RATIO);

		backBitmap.logic(_currentframe, RATIO);

		frontBitmap.logic(_currentframe, RATIO);

		return re;
	}

	public void paint(Canvas Can, int alpha) {
		if (visible) {
			initPaint(Can);

			// frontBitmap is drawn before backBitmap, so backBitmap covers it wherever the two
			// overlap; swapping these blocks swaps the stacking.
			if (frontBitmap.visible)
				frontBitmap.bitmap = StaticBitmap.getBitmap(frontBitmap.mName);

			Can.save();
			frontBitmap.paint(Can, this.alpha * alpha / 255);

			if (backBitmap.visible)
				backBitmap.bitmap = StaticBitmap.getBitmap(backBitmap.mName);

			Can.save();
			backBitmap.paint(Can, this.alpha * alpha / 255);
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
