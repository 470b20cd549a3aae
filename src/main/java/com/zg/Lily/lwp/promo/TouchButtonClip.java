package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * Single-frame clip with one bitmap, bi47, drawn at identity scale and offset. It does no touch
 * handling of its own beyond super.
 */
public class TouchButtonClip extends zMovieClip {

	zBitmap bi_0_0 = new zBitmap("bi47");
	public root _root = root._root;

	public TouchButtonClip() {
		super();
		_totalframes = 1;
		CID = 98612;
		pv0_0();
		init();
	}

	public void pv0_0() {
		// One entry for the single frame; it must stay in step with _totalframes.
		int[] bi_0_0_d = new int[] { 1 };
		float bi_0_0_m[][] = new float[][] { new float[] { 1.0f, 0.0f, 0.0f,
				0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1 } };
		int[] bi_0_0_a = new int[] { 255 };

		bi_0_0.FormatFrame(bi_0_0_d, bi_0_0_m, bi_0_0_a);
	}

	@Override
	public void init() {
		bi_0_0.defFlag = 0x03;
		bi_0_0.init();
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

		bi_0_0.logic(_currentframe, RATIO);

		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		final int re = super.logicG(tFrame, RATIO);

		bi_0_0.logic(_currentframe, RATIO);

		return re;
	}

	public void paint(Canvas Can, int alpha) {
		if (visible) {
			initPaint(Can);

			// The bitmap is looked up by name on every paint while visible, not held between
			// frames.
			if (bi_0_0.visible)
				bi_0_0.bitmap = StaticBitmap.getBitmap(bi_0_0.mName);

			Can.save();
			bi_0_0.paint(Can, this.alpha * alpha / 255);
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
