/*
 * Drives a four-frame clip with one shape layer. The constructor builds the layer, and init flags
 * and initialises it before the base class does. Each tick advances this clip first and then sets
 * the shape to the resulting frame. Visible painting and mask painting forward to the shape, and
 * touches go straight to the base class.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ActionButton extends zMovieClip {

	shape2 hitShape;
	public root _root = root._root;

	public ActionButton() {
		super();
		_totalframes = 4;
		CID = 98613;
		initShape();
		init();
	}

	public void initShape() {
		// Four frame entries match _totalframes. Read as a row-major 3x3 affine matrix, the single
		// transform offsets the shape by 75, 90 at unit scale.
		int[] frames = new int[] { 0, 0, 0, 1 };
		float matrices[][] = new float[][] { new float[] { 1.0f, 0.0f,
				75.0f, 0.0f, 1.0f, 90.0f, 0.0f, 0.0f, 1 } };
		int[] alphas = new int[] { 255 };

		hitShape = new shape2();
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
		// logic runs script before the base advance, but logicG skips it. In both, the shape
		// follows _currentframe only after the advance.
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
			// Alphas combine by integer scaling, so an own alpha of 128 with a parent's 128 gives
			// 128*128/255 = 64.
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

			hitShape.maskPaint(Can, maskMx);

		}

	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {
		}

		super.onTouchEvent(event);
	}

}
