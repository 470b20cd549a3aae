/*
 * A one-frame clip that holds a single HighlightShape at its origin. The constructor places the
 * shape and runs init, which flags the shape before the base init. logic advances this clip and
 * then passes its frame to the shape, and paint and maskPaint draw the shape under this clip's
 * transform.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;

import cn.zg.graph.libs.zMovieClip;

/**
 * LiveRoot's moving layer. Its art is missing: a yellow highlight stands in for it.
 */
public class MoveClip extends zMovieClip {
	public LiveRoot _root = LiveRoot._root;
	HighlightShape highlightShape;

	public MoveClip() {
		_totalframes = 1;
		CID = 98632;
		initShape();
		init();
	}

	public void initShape() {
		int[] frames = { 1 };
		float[][] matrices = { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f } };
		int[] alphas = { 255 };
		highlightShape = new HighlightShape();
		highlightShape.FormatFrame(frames, matrices, alphas);
		highlightShape._parent = this;
	}

	@Override
	public void init() {
		highlightShape.defFlag = 3;
		highlightShape.init();
		super.init();
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		int re = super.logic(tFrame, RATIO);
		highlightShape.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			Can.save();
			// The child's opacity is this clip's alpha scaled by the parent's al over 255; at
			// alpha 255 and al 128 the shape draws at 128.
			highlightShape.paint(Can, alpha * al / 255);
		}
		super.paint(Can, al);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			highlightShape.maskPaint(Can, maskMx);
		}
	}
}
