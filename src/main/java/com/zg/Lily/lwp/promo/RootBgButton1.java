package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * Four-frame clip whose two bitmaps have nonzero entries on all four frames, both at identity
 * scale and offset.
 */
public class RootBgButton1 extends zMovieClip {

	zBitmap bi_0_0 = new zBitmap("bi48");
	zBitmap bi_1_0 = new zBitmap("bi33");
	public root _root = root._root;

	public RootBgButton1() {
		super();
		_totalframes = 4;
		CID = 98614;
		pv0_0();
		pv1_0();
		init();
	}

	public void pv0_0() {
		// Four entries, one per frame, matching _totalframes.
		int[] bi_0_0_d = new int[] { 1, 1, 1, 1 };
		float bi_0_0_m[][] = new float[][] { new float[] { 1.0f, 0.0f, 0.0f,
				0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1 } };
		int[] bi_0_0_a = new int[] { 255 };

		bi_0_0.FormatFrame(bi_0_0_d, bi_0_0_m, bi_0_0_a);
	}

	public void pv1_0() {
		int[] bi_1_0_d = new int[] { 1, 1, 1, 1 };
		float bi_1_0_m[][] = new float[][] { new float[] { 1.0f, 0.0f, 0.0f,
				0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1 } };
		int[] bi_1_0_a = new int[] { 255 };

		bi_1_0.FormatFrame(bi_1_0_d, bi_1_0_m, bi_1_0_a);
	}

	@Override
	public void init() {
		// Both bitmaps are initialised before super.init(), as in the other clips.
		bi_0_0.defFlag = 0x03;
		bi_0_0.init();
		bi_1_0.defFlag = 0x03;
		bi_1_0.init();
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

		bi_1_0.logic(_currentframe, RATIO);

		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		final int re = super.logicG(tFrame, RATIO);

		bi_0_0.logic(_currentframe, RATIO);

		bi_1_0.logic(_currentframe, RATIO);

		return re;
	}

	public void paint(Canvas Can, int alpha) {
		if (visible) {
			initPaint(Can);

			// bi33 is drawn first and bi48 is drawn over it, so swapping these blocks changes
			// which one is on top.
			if (bi_1_0.visible)
				bi_1_0.bitmap = StaticBitmap.getBitmap(bi_1_0.mName);

			Can.save();
			bi_1_0.paint(Can, this.alpha * alpha / 255);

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

		// Neither bitmap is passed to maskPaint, so they add nothing to a mask.
		if (visible) {

		}

	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {
		}

		super.onTouchEvent(event);
	}

}
