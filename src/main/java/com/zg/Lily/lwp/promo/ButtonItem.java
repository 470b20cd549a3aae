/*
 * Runs a four-frame clip that holds one shape layer. The layer is built in the constructor and is
 * flagged and initialised before the base init. After every logic or logicG advance it is set to
 * this clip's current frame. While the clip is visible, it paints and mask-paints the shape before
 * the base paint, and touches pass to the base class unchanged.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ButtonItem extends zMovieClip {

	shape1 hitShape;
	public root _root = root._root;

	public ButtonItem() {
		super();
		_totalframes = 4;
		CID = 98602;
		initShape();
		init();
	}

	public void initShape() {
		// Four entries match _totalframes. The nine matrix values, taken as a row-major 3x3 affine
		// matrix, place the shape at 360, 95 at unit scale.
		int[] frames = new int[] { 0, 0, 0, 1 };
		float matrices[][] = new float[][] { new float[] { 1.0f, 0.0f,
				360.0f, 0.0f, 1.0f, 95.0f, 0.0f, 0.0f, 1 } };
		int[] alphas = new int[] { 255 };

		hitShape = new shape1();
		hitShape.FormatFrame(frames, matrices, alphas);
		hitShape._parent = this;
	}

	@Override
	public void init() {
		hitShape.defFlag = 0x03;
		hitShape.init();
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

		hitShape.logic(_currentframe, RATIO);

		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		final int re = super.logicG(tFrame, RATIO);

		hitShape.logic(_currentframe, RATIO);

		return re;
	}

	public void paint(Canvas Can, int alpha) {
		if (visible) {
			initPaint(Can);

			Can.save();
			hitShape.paint(Can, this.alpha * alpha / 255);
		}
		super.paint(Can, alpha);
	}

	public void initPaint(Canvas Can) {
		super.initPaint(Can);

	}

	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);

		if (visible) {

			// maskMx is passed only after super.maskPaint has run with m, so the shape uses the
			// value the base call leaves.
			hitShape.maskPaint(Can, maskMx);

		}

	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {
		}

		super.onTouchEvent(event);
	}

}
