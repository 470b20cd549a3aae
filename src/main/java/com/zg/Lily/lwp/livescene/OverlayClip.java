package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;

import cn.zg.graph.libs.zMovieClip;

/**
 * LiveRoot's top layer. Its art is missing: a black bar stands in for it, moved right
 * so that it shows, as LiveRoot places this clip left of the stage.
 */
public class OverlayClip extends zMovieClip {
	public LiveRoot _root = LiveRoot._root;
	BlackBarShape barShape;

	public OverlayClip() {
		_totalframes = 1;
		CID = 98629;
		initShape();
		init();
	}

	public void initShape() {
		int[] frames = { 1 };
		float[][] matrices = { { 1.0f, 0.0f, 100.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f } };
		int[] alphas = { 255 };
		barShape = new BlackBarShape();
		barShape.FormatFrame(frames, matrices, alphas);
		barShape._parent = this;
	}

	@Override
	public void init() {
		barShape.defFlag = 3;
		barShape.init();
		super.init();
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		int re = super.logic(tFrame, RATIO);
		barShape.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			Can.save();
			barShape.paint(Can, alpha * al / 255);
		}
		super.paint(Can, al);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			barShape.maskPaint(Can, maskMx);
		}
	}
}
