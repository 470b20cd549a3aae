/*
 * Draws a two-digit month and a two-digit day as four digit clips plus two separator bitmaps, all
 * in one frame. The constructor builds each child at its own offset, links the digit clips to this
 * clip, and then calls init(). On each tick, logic() or logicG() moves each digit clip to a frame
 * taken from zTimer.getByFrame with indices 5 to 8. paint() then draws the digits, followed by the
 * separators, at the combined alpha. Mask drawing and touch events go only to the four digit
 * clips, and only while this clip is visible.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTimer;

public class DateClip extends zMovieClip {
	/**
	 * The field copies LiveRoot._root once, when the object is built, so a later change to
	 * LiveRoot._root does not show up here.
	 */
	public LiveRoot _root = LiveRoot._root;
	BitmapFrameClip DAY01;
	BitmapFrameClip DAY02;
	BitmapFrameClip MONTH01;
	BitmapFrameClip MONTH02;
	/**
	 * The separators are zBitmap children that are placed directly, while the digits are
	 * BitmapFrameClip children whose frame is reset from zTimer on every tick.
	 */
	zBitmap separatorBitmap0 = new zBitmap("bi8");
	zBitmap separatorBitmap1 = new zBitmap("bi9");

	public DateClip() {
		// This is a single-frame clip, so every frame array below holds one entry.
		_totalframes = 1;
		CID = 98640;
		setupSeparatorBitmap0();
		setupSeparatorBitmap1();
		// Each setup method assigns its field, so all of them must run before init(), which uses
		// every child.
		setupDay02();
		setupDay01();
		setupMonth02();
		setupMonth01();
		init();
	}

	public void setupSeparatorBitmap0() {
		int[] separatorBitmap0Frames = { 1 };
		// This is a row-major 3x3 matrix with identity scale and a translation of x=189.15, y=3.0,
		// so this separator sits right of DAY02 and 3 units lower than the digits at y=0.
		float[][] separatorBitmap0Matrix = { { 1.0f, 0.0f, 189.15f, 0.0f,
				1.0f, 3.0f, 0.0f, 0.0f, 1.0f } };
		int[] separatorBitmap0Alpha = { 255 };

		separatorBitmap0.FormatFrame(separatorBitmap0Frames,
				separatorBitmap0Matrix, separatorBitmap0Alpha);

	}

	public void setupSeparatorBitmap1() {
		int[] separatorBitmap1Frames = { 1 };
		// At x=66.8, this separator falls between MONTH02 at 32.5 and DAY01 at 119.1.
		float[][] separatorBitmap1Matrix = { { 1.0f, 0.0f, 66.8f, 0.0f, 1.0f,
				3.0f, 0.0f, 0.0f, 1.0f } };
		int[] separatorBitmap1Alpha = { 255 };

		separatorBitmap1.FormatFrame(separatorBitmap1Frames,
				separatorBitmap1Matrix, separatorBitmap1Alpha);

	}

	public void setupDay02() {
		// 创建帧数组
		int[] DAY02_d = { 1 };
		// 创建矩阵
		float[][] DAY02_m = { { 1.0f, 0.0f, 153.6f, 0.0f, 1.0f, 0.0f, 0.0f,
				0.0f, 1.0f } };
		// 创建透明度
		int[] DAY02_a = { 255 };
		// 创建对象
		DAY02 = new BitmapFrameClip();
		// 赋值
		DAY02.FormatFrame(DAY02_d, DAY02_m, DAY02_a);

		// Only the digit clips are given a _parent; the two separators are not.
		DAY02._parent = this;
	}

	public void setupDay01() {
		// 创建帧数组
		int[] DAY01_d = { 1 };
		// 创建矩阵
		float[][] DAY01_m = { { 1.0f, 0.0f, 119.1f, 0.0f, 1.0f, 0.0f, 0.0f,
				0.0f, 1.0f } };
		// 创建透明度
		int[] DAY01_a = { 255 };
		// 创建对象
		DAY01 = new BitmapFrameClip();
		// 赋值
		DAY01.FormatFrame(DAY01_d, DAY01_m, DAY01_a);

		DAY01._parent = this;
	}

	public void setupMonth02() {
		// 创建帧数组
		int[] MONTH02_d = { 1 };
		// 创建矩阵
		float[][] MONTH02_m = { { 1.0f, 0.0f, 32.5f, 0.0f, 1.0f, 0.0f, 0.0f,
				0.0f, 1.0f } };
		// 创建透明度
		int[] MONTH02_a = { 255 };
		// 创建对象
		MONTH02 = new BitmapFrameClip();
		// 赋值
		MONTH02.FormatFrame(MONTH02_d, MONTH02_m, MONTH02_a);

		MONTH02._parent = this;
	}

	public void setupMonth01() {
		// 创建帧数组
		int[] MONTH01_d = { 1 };
		// 创建矩阵
		float[][] MONTH01_m = { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
				0.0f, 1.0f } };
		// 创建透明度
		int[] MONTH01_a = { 255 };
		// 创建对象
		MONTH01 = new BitmapFrameClip();
		// 赋值
		MONTH01.FormatFrame(MONTH01_d, MONTH01_m, MONTH01_a);

		MONTH01._parent = this;
	}

	public void init() {
		// Each child's defFlag is set just before its init() call, and super.init() runs only
		// after all six children are initialized.
		separatorBitmap0.defFlag = 3;
		separatorBitmap0.init();
		separatorBitmap1.defFlag = 3;
		separatorBitmap1.init();
		DAY02.defFlag = 0;
		DAY02.init();
		DAY01.defFlag = 0;
		DAY01.init();
		MONTH02.defFlag = 0;
		MONTH02.init();
		MONTH01.defFlag = 0;
		MONTH01.init();
		super.init();
	}

	public void setFlag(int flag) {

		super.setFlag(flag);
	}

	public void script() {
		switch (_currentframe) {

		case 0:
			;
			break;
		}
	}

	public int logic(int tFrame, float RATIO) {
		// logic() runs script() before super.logic(), while logicG() below skips script() but
		// updates the children the same way.
		script();
		int re = super.logic(tFrame, RATIO);

		separatorBitmap0.logic(_currentframe, RATIO);
		separatorBitmap1.logic(_currentframe, RATIO);
		// The +1 turns a zTimer value of 0 into frame 1; for example, a value of 3 stops DAY02 on
		// frame 4. gotoAndStop is called before the child's logic() on every tick.
		DAY02.gotoAndStop(zTimer.getByFrame(8) + 1);
		// The children receive this clip's _currentframe rather than tFrame.
		DAY02.logic(_currentframe, RATIO);
		DAY01.gotoAndStop(zTimer.getByFrame(7) + 1);
		DAY01.logic(_currentframe, RATIO);
		MONTH02.gotoAndStop(zTimer.getByFrame(6) + 1);
		MONTH02.logic(_currentframe, RATIO);
		MONTH01.gotoAndStop(zTimer.getByFrame(5) + 1);
		MONTH01.logic(_currentframe, RATIO);
		return re;
	}
	
	/**
	 * This mirrors logic() without script(), so changes to the child updates must be made in both
	 * methods.
	 */
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);

		
		separatorBitmap0.logic(_currentframe, RATIO);
		separatorBitmap1.logic(_currentframe, RATIO);
		DAY02.gotoAndStop(zTimer.getByFrame(8) + 1);
		DAY02.logic(_currentframe, RATIO);
		DAY01.gotoAndStop(zTimer.getByFrame(7) + 1);
		DAY01.logic(_currentframe, RATIO);
		MONTH02.gotoAndStop(zTimer.getByFrame(6) + 1);
		MONTH02.logic(_currentframe, RATIO);
		MONTH01.gotoAndStop(zTimer.getByFrame(5) + 1);
		MONTH01.logic(_currentframe, RATIO);
		return re;
	}

	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);

			Can.save();
			// alpha * al / 255 uses integer math, so alpha 128 with al 128 gives 16384 / 255 = 64,
			// truncated from 64.25.
			MONTH01.paint(Can, alpha * al / 255);
			Can.save();
			MONTH02.paint(Can, alpha * al / 255);
			Can.save();
			DAY01.paint(Can, alpha * al / 255);
			Can.save();
			DAY02.paint(Can, alpha * al / 255);
			// The separator's bitmap is looked up in StaticBitmap by mName only while it is
			// visible, just before it is painted.
			if (separatorBitmap1.visible) {
				separatorBitmap1.bitmap = StaticBitmap
						.getBitmap(separatorBitmap1.mName);
			}
			Can.save();

			separatorBitmap1.paint(Can, alpha * al / 255);
			if (separatorBitmap0.visible) {
				separatorBitmap0.bitmap = StaticBitmap
						.getBitmap(separatorBitmap0.mName);
			}
			Can.save();

			separatorBitmap0.paint(Can, alpha * al / 255);

		}
		// super.paint runs even when this clip is hidden, and it runs after the children are
		// drawn.
		super.paint(Can, al);
	}

	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {

			// The children get maskMx rather than m, and only after super.maskPaint has run.
			DAY02.maskPaint(Can, maskMx);
			DAY01.maskPaint(Can, maskMx);
			MONTH02.maskPaint(Can, maskMx);
			MONTH01.maskPaint(Can, maskMx);

		}
	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {

			DAY02.onTouchEvent(event);
			DAY01.onTouchEvent(event);
			MONTH02.onTouchEvent(event);
			MONTH01.onTouchEvent(event);

		}
		super.onTouchEvent(event);
	}
}
