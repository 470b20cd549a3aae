/*
 * A four-frame clip whose only child, a PinkPanelShape, is placed on frame 4 alone. The
 * constructor places the shape and then runs init, which flags the shape before the base init.
 * Each logic tick advances this clip and passes its current frame to the shape, and paint and
 * maskPaint draw the shape under this clip's transform and opacity.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;

import cn.zg.graph.libs.zMovieClip;

/**
 * The clock panel's four-frame button. Its hit shape is on frame 4 only, so it shows nothing
 * itself; MainScreenClip's touch rect takes the tap.
 */
public class ButtonClip extends zMovieClip {
	public LiveRoot _root = LiveRoot._root;
	PinkPanelShape hitShape;

	public ButtonClip() {
		_totalframes = 4;
		CID = 98638;
		initShape();
		init();
	}

	public void initShape() {
		// Only on frame 4, the hit frame: 96.8 x 81.6, the size of the button's 97 x 82 touch rect.
		int[] frames = { 0, 0, 0, 1 };
		float[][] matrices = { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f } };
		int[] alphas = { 255 };
		hitShape = new PinkPanelShape();
		hitShape.FormatFrame(frames, matrices, alphas);
		hitShape._parent = this;
	}

	@Override
	public void init() {
		hitShape.defFlag = 3;
		hitShape.init();
		super.init();
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		int re = super.logic(tFrame, RATIO);
		// The shape follows this clip's frame, so it is drawn only while _currentframe is 4.
		hitShape.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			Can.save();
			hitShape.paint(Can, alpha * al / 255);
		}
		super.paint(Can, al);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			hitShape.maskPaint(Can, maskMx);
		}
	}
}
