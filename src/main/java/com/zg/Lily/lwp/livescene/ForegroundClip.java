/*
 * Shows a ButtonShape with a Stroke0 outline on frame 2 only, and picks its frame each tick from
 * the stored "btn" value. The constructor places both children, and init flags them before the
 * base init. logic runs script first so that the gotoAndStop lands before super.logic, then passes
 * the current frame to both children. paint draws the button first and the stroke over it, each
 * after its own save.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;

import cn.zg.graph.libs.zMovieClip;

/**
 * MainScene's foreground layer, following the saved "btn": frame 2 (btn 1) shows it, frame 3
 * (btn 2) and frame 1 show nothing. Its art is missing: a framed teal button stands in for it.
 */
public class ForegroundClip extends zMovieClip {
	public LiveRoot _root = LiveRoot._root;
	ButtonShape buttonShape;
	Stroke0 frameStroke;

	public ForegroundClip() {
		_totalframes = 3;
		CID = 98634;
		initButtonShape();
		initFrameStroke();
		init();
	}

	public void initButtonShape() {
		int[] frames = { 0, 1, 0 };
		// Centred in the 48 x 26 frame: ButtonShape is 38 x 29.
		float[][] matrices = { { 1.0f, 0.0f, 5.0f, 0.0f, 1.0f, -1.5f, 0.0f, 0.0f, 1.0f } };
		int[] alphas = { 255 };
		buttonShape = new ButtonShape();
		buttonShape.FormatFrame(frames, matrices, alphas);
		buttonShape._parent = this;
	}

	public void initFrameStroke() {
		// This uses the same single frame as the button and an identity matrix, so the outline
		// sits at this clip's origin.
		int[] frames = { 0, 1, 0 };
		float[][] matrices = { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f } };
		int[] alphas = { 255 };
		frameStroke = new Stroke0();
		frameStroke.FormatFrame(frames, matrices, alphas);
		frameStroke._parent = this;
	}

	@Override
	public void init() {
		buttonShape.defFlag = 3;
		buttonShape.init();
		frameStroke.defFlag = 3;
		frameStroke.init();
		super.init();
	}

	@Override
	public void script() {
		syncBtnFrame();
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();
		int re = super.logic(tFrame, RATIO);
		buttonShape.logic(_currentframe, RATIO);
		frameStroke.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			Can.save();
			buttonShape.paint(Can, alpha * al / 255);
			Can.save();
			frameStroke.paint(Can, alpha * al / 255);
		}
		super.paint(Can, al);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			buttonShape.maskPaint(Can, maskMx);
			frameStroke.maskPaint(Can, maskMx);
		}
	}

	// Stores 1 on first use; otherwise shows the saved "btn" on every tick.
	public void syncBtnFrame() {
		if (getIntData("btn") == -1) {
			setIntData("btn", 1);
		} else {
			// A stored 1 gives frame 2, where both children show; a stored 2 gives frame 3, where
			// both are hidden.
			gotoAndStop(getIntData("btn") + 1);
		}
	}
}
