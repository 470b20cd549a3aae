/*
 * Shows a BlackBarShape on frame 2 only and picks the frame each tick from the stored "open"
 * value. The constructor places the bar, and init flags it before the base init. logic runs script
 * before super.logic, so the stored choice decides the frame handed to the bar on that same tick.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;

import cn.zg.graph.libs.zMovieClip;

/**
 * LiveRoot's top layer, following the saved "open": frame 2 (open 1) shows it, frame 3 (open 2)
 * and frame 1 show nothing. Its art is missing: a black bar stands in for it, moved right so that
 * it shows, as LiveRoot places this clip left of the stage.
 */
public class OverlayClip extends zMovieClip {
	public LiveRoot _root = LiveRoot._root;
	BlackBarShape barShape;

	public OverlayClip() {
		_totalframes = 3;
		CID = 98629;
		initShape();
		init();
	}

	public void initShape() {
		int[] frames = { 0, 1, 0 };
		// The third entry is an x translation of 100 with no scale or rotation, so the bar is
		// drawn 100 units to the right of this clip's origin.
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
	public void script() {
		syncOpenFrame();
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();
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

	// Stores 1 on first use; otherwise shows the saved "open" on every tick.
	public void syncOpenFrame() {
		if (getIntData("open") == -1) {
			setIntData("open", 1);
		} else {
			// A stored 1 gives frame 2 and shows the bar; a stored 2 gives frame 3 and hides it.
			gotoAndStop(getIntData("open") + 1);
		}
	}
}
