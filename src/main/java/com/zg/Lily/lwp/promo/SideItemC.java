package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * Three-frame toggle. Frame 1 only picks a state from the stored "open" value. Each button stores
 * the other state and jumps to it.
 */
public class SideItemC extends zMovieClip {

	zBitmap bi_0_0 = new zBitmap("bi45");
	zBitmap bi_0_1 = new zBitmap("bi46");
	SingleLayerClip25 bt_1_0;
	SingleLayerClip26 bt_2_0;
	public root _root = root._root;

	public SideItemC() {
		super();
		_totalframes = 3;
		CID = 98611;
		pv0_0();
		pv0_1();
		pv1_0();
		pv2_0();
		init();
	}

	public void pv0_0() {
		// Every child shares the same matrix, scale 0.9 and offset (-70.199, -25.199), so they
		// stay aligned. Changing one alone misplaces it.
		int[] bi_0_0_d = new int[] { 0, 1, 0 };
		float bi_0_0_m[][] = new float[][] { new float[] { 0.89999f, 0.0f,
				-70.199f, 0.0f, 0.89999f, -25.199f, 0.0f, 0.0f, 1 } };
		int[] bi_0_0_a = new int[] { 255 };

		bi_0_0.FormatFrame(bi_0_0_d, bi_0_0_m, bi_0_0_a);
	}

	public void pv0_1() {
		int[] bi_0_1_d = new int[] { 0, 0, 1 };
		float bi_0_1_m[][] = new float[][] { new float[] { 0.89999f, 0.0f,
				-70.199f, 0.0f, 0.89999f, -25.199f, 0.0f, 0.0f, 1 } };
		int[] bi_0_1_a = new int[] { 255 };

		bi_0_1.FormatFrame(bi_0_1_d, bi_0_1_m, bi_0_1_a);
	}

	public void pv1_0() {
		int[] bt_1_0_d = new int[] { 0, 0, 1 };
		float bt_1_0_m[][] = new float[][] { new float[] { 0.89999f, 0.0f,
				-70.199f, 0.0f, 0.89999f, -25.199f, 0.0f, 0.0f, 1 } };
		int[] bt_1_0_a = new int[] { 255 };

		bt_1_0 = new SingleLayerClip25();
		bt_1_0.FormatFrame(bt_1_0_d, bt_1_0_m, bt_1_0_a);
		bt_1_0._parent = this;
		// Both buttons get the same rect. It is mapped to screen space on every paint.
		bt_1_0.touchRect = new TouchRect(0, 156, 0, 56);
	}

	public void pv2_0() {
		int[] bt_2_0_d = new int[] { 0, 1, 0 };
		float bt_2_0_m[][] = new float[][] { new float[] { 0.89999f, 0.0f,
				-70.199f, 0.0f, 0.89999f, -25.199f, 0.0f, 0.0f, 1 } };
		int[] bt_2_0_a = new int[] { 255 };

		bt_2_0 = new SingleLayerClip26();
		bt_2_0.FormatFrame(bt_2_0_d, bt_2_0_m, bt_2_0_a);
		bt_2_0._parent = this;
		bt_2_0.touchRect = new TouchRect(0, 156, 0, 56);
	}

	@Override
	public void init() {
		bi_0_0.defFlag = 0x03;
		bi_0_0.init();
		bi_0_1.defFlag = 0x03;
		bi_0_1.init();
		bt_1_0.defFlag = 0x03;
		bt_1_0.init();
		bt_2_0.defFlag = 0x03;
		bt_2_0.init();
		super.init();

	}

	public void setFlag(int i) {
		super.setFlag(i);
	}

	public void script() {
		switch (_currentframe) {
		case 1:
			AC1();
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();
		final int re = super.logic(tFrame, RATIO);

		bi_0_0.logic(_currentframe, RATIO);

		bi_0_1.logic(_currentframe, RATIO);

		bt_1_0.logic(_currentframe, RATIO);

		bt_2_0.logic(_currentframe, RATIO);

		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		final int re = super.logicG(tFrame, RATIO);

		bi_0_0.logic(_currentframe, RATIO);

		bi_0_1.logic(_currentframe, RATIO);

		bt_1_0.logic(_currentframe, RATIO);

		bt_2_0.logic(_currentframe, RATIO);

		return re;
	}

	public void paint(Canvas Can, int alpha) {
		if (visible) {
			initPaint(Can);

			Can.save();
			// Children are drawn back to front: both buttons first, then the two bitmaps over
			// them.
			bt_2_0.paint(Can, this.alpha * alpha / 255);

			Can.save();
			bt_2_0.initPaint(Can);

			// mapRect transforms the rect in place. Resetting first keeps the transform from
			// compounding over frames, and the touch area follows the drawn position.
			bt_2_0.touchRect.resetRect();
			Can.getMatrix().mapRect(bt_2_0.touchRect.RectF);
			// Removes the extra save so the child's initPaint transform does not carry into later
			// drawing.
			Can.restore();

			Can.save();
			bt_1_0.paint(Can, this.alpha * alpha / 255);

			Can.save();
			bt_1_0.initPaint(Can);

			bt_1_0.touchRect.resetRect();
			Can.getMatrix().mapRect(bt_1_0.touchRect.RectF);
			Can.restore();

			// The bitmap is fetched by name just before drawing, and only while the child is
			// visible.
			if (bi_0_1.visible)
				bi_0_1.bitmap = StaticBitmap.getBitmap(bi_0_1.mName);

			Can.save();
			bi_0_1.paint(Can, this.alpha * alpha / 255);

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

			bt_1_0.maskPaint(Can, maskMx);

			bt_2_0.maskPaint(Can, maskMx);

		}

	}

	/**
	 * Runs on every logic tick while the clip is on frame 1. A value of -1 stays on frame 1, 1
	 * goes to frame 2 and 2 goes to frame 3.
	 */
	public void AC1() {
		if (getIntData("open") == -1) {
			gotoAndStop(1);
		} else {
			gotoAndStop((getIntData("open") + 1));
		}
	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {
			if (bt_1_0.touchRect.onPress(event))
				switch (bt_1_0.display) {
				case 0:
					break;
				}

			if (bt_1_0.touchRect.onRelease(event, Utils.touch_interval))
				switch (bt_1_0.display) {
				case 0:

					// The state is stored before jumping, so a later return to frame 1 lets AC1
					// restore frame 2.
					setIntData("open", 1);
					gotoAndStop(2);
					break;
				}

			// onAction receives every event, whether or not a press or release was matched above.
			bt_1_0.touchRect.onAction(event, bt_1_0);
			if (bt_2_0.touchRect.onPress(event))
				switch (bt_2_0.display) {
				case 0:
					break;
				}

			if (bt_2_0.touchRect.onRelease(event, Utils.touch_interval))
				switch (bt_2_0.display) {
				case 0:

					setIntData("open", 2);
					gotoAndStop(3);
					break;
				}

			bt_2_0.touchRect.onAction(event, bt_2_0);
			bt_1_0.onTouchEvent(event);
			bt_2_0.onTouchEvent(event);

		}

		super.onTouchEvent(event);
	}

}
