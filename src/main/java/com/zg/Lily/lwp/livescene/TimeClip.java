/*
 * Draws a two-digit hour and a two-digit minute with a colon, as a 48-frame clip. Every digit clip
 * has an entry in all 48 frames, while the colon's frame array covers only half of the cycle. On
 * each tick, logic() or logicG() moves the digits to frames taken from zTimer.getByFrame with
 * indices 9, 10, 13 and 14, then passes this clip's _currentframe to every child. paint() draws
 * the hours, then the minutes, then the colon at the combined alpha. Mask drawing and touch events
 * go to all five children while the clip is visible.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTimer;

public class TimeClip extends zMovieClip {
	/**
	 * Like DateClip, this field holds the LiveRoot._root reference as it was at construction.
	 */
	public LiveRoot _root = LiveRoot._root;

	BitmapFrameClip HOUROFDAY01;
	BitmapFrameClip HOUROFDAY02;
	BitmapFrameClip MINUTE01;
	BitmapFrameClip MINUTE02;
	/**
	 * The colon is a SingleBitmapClip, unlike the four BitmapFrameClip digits.
	 */
	SingleBitmapClip colon;

	public TimeClip() {
		// There are 48 frames here, and each frame array below holds 48 entries, one per frame.
		_totalframes = 48;
		CID = 98641;
		setupColon();
		setupMinute02();
		setupMinute01();
		setupHourOfDay02();
		setupHourOfDay01();
		init();
	}

	public void setupColon() {
		// shown for the first 24 of the 48 frames, so the colon blinks
		int[] colonFrames = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		// A translation of x=72.75 places the colon between HOUROFDAY02 at 32.5 and MINUTE01 at
		// 112.5, and y=-.549 lifts it slightly above the digits, which sit at y=0.
		float[][] colonMatrix = { { 1.0f, 0.0f, 72.75f, 0.0f, 1.0f, -.549f,
				0.0f, 0.0f, 1.0f } };
		int[] colonAlpha = { 255 };

		colon = new SingleBitmapClip();
		colon.FormatFrame(colonFrames, colonMatrix, colonAlpha);
		colon._parent = this;

	}

	public void setupMinute02() {
		// 创建帧数组
		int[] MINUTE02_d = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
		// 创建矩阵
		float[][] MINUTE02_m = { { 1.0f, 0.0f, 147.0f, 0.0f, 1.0f, 0.0f, 0.0f,
				0.0f, 1.0f } };
		// 创建透明度
		int[] MINUTE02_a = { 255 };
		// 创建对象
		MINUTE02 = new BitmapFrameClip();
		// 赋值
		MINUTE02.FormatFrame(MINUTE02_d, MINUTE02_m, MINUTE02_a);

		MINUTE02._parent = this;
	}

	public void setupMinute01() {
		// 创建帧数组
		int[] MINUTE01_d = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
		// 创建矩阵
		float[][] MINUTE01_m = { { 1.0f, 0.0f, 112.5f, 0.0f, 1.0f, 0.0f, 0.0f,
				0.0f, 1.0f } };
		// 创建透明度
		int[] MINUTE01_a = { 255 };
		// 创建对象
		MINUTE01 = new BitmapFrameClip();
		// 赋值
		MINUTE01.FormatFrame(MINUTE01_d, MINUTE01_m, MINUTE01_a);

		MINUTE01._parent = this;
	}

	public void setupHourOfDay02() {
		// 创建帧数组
		int[] HOUROFDAY02_d = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
		// 创建矩阵
		float[][] HOUROFDAY02_m = { { 1.0f, 0.0f, 32.5f, 0.0f, 1.0f, 0.0f,
				0.0f, 0.0f, 1.0f } };
		// 创建透明度
		int[] HOUROFDAY02_a = { 255 };
		// 创建对象
		HOUROFDAY02 = new BitmapFrameClip();
		// 赋值
		HOUROFDAY02.FormatFrame(HOUROFDAY02_d, HOUROFDAY02_m, HOUROFDAY02_a);

		HOUROFDAY02._parent = this;
	}

	public void setupHourOfDay01() {
		// 创建帧数组
		int[] HOUROFDAY01_d = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1 };
		// 创建矩阵
		float[][] HOUROFDAY01_m = { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
				0.0f, 0.0f, 1.0f } };
		// 创建透明度
		int[] HOUROFDAY01_a = { 255 };
		// 创建对象
		HOUROFDAY01 = new BitmapFrameClip();
		// 赋值
		HOUROFDAY01.FormatFrame(HOUROFDAY01_d, HOUROFDAY01_m, HOUROFDAY01_a);

		HOUROFDAY01._parent = this;
	}

	public void init() {
		// Every child here uses defFlag 0, whereas the zBitmap children in DateClip and
		// WeekdayClip use 3; each value is set before that child's init().
		colon.defFlag = 0;
		colon.init();
		MINUTE02.defFlag = 0;
		MINUTE02.init();
		MINUTE01.defFlag = 0;
		MINUTE01.init();
		HOUROFDAY02.defFlag = 0;
		HOUROFDAY02.init();
		HOUROFDAY01.defFlag = 0;
		HOUROFDAY01.init();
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
		// logic() runs script() first, while logicG() does not.
		script();
		int re = super.logic(tFrame, RATIO);

		// The colon gets no gotoAndStop call; it only receives this clip's _currentframe, which
		// its 48-entry frame array is laid out against.
		colon.logic(_currentframe, RATIO);
		// The minutes come from zTimer.getByFrame(14) and (13), and the hours from (10) and (9).
		// The +1 maps a value of 0 to frame 1, so a value of 7 stops MINUTE02 on frame 8.
		MINUTE02.gotoAndStop(zTimer.getByFrame(14) + 1);
		MINUTE02.logic(_currentframe, RATIO);
		MINUTE01.gotoAndStop(zTimer.getByFrame(13) + 1);
		MINUTE01.logic(_currentframe, RATIO);
		HOUROFDAY02.gotoAndStop(zTimer.getByFrame(10) + 1);
		HOUROFDAY02.logic(_currentframe, RATIO);
		HOUROFDAY01.gotoAndStop(zTimer.getByFrame(9) + 1);
		HOUROFDAY01.logic(_currentframe, RATIO);
		return re;
	}
	
	/**
	 * This repeats logic()'s child updates without script(), so the two methods must be kept in
	 * step.
	 */
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		
		colon.logic(_currentframe, RATIO);
		MINUTE02.gotoAndStop(zTimer.getByFrame(14) + 1);
		MINUTE02.logic(_currentframe, RATIO);
		MINUTE01.gotoAndStop(zTimer.getByFrame(13) + 1);
		MINUTE01.logic(_currentframe, RATIO);
		HOUROFDAY02.gotoAndStop(zTimer.getByFrame(10) + 1);
		HOUROFDAY02.logic(_currentframe, RATIO);
		HOUROFDAY01.gotoAndStop(zTimer.getByFrame(9) + 1);
		HOUROFDAY01.logic(_currentframe, RATIO);
		return re;
	}

	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);

			Can.save();
			// With alpha 255 and al 200, the child gets 255 * 200 / 255 = 200, so a fully opaque
			// clip passes the parent's alpha through unchanged.
			HOUROFDAY01.paint(Can, alpha * al / 255);
			Can.save();
			HOUROFDAY02.paint(Can, alpha * al / 255);
			Can.save();

			MINUTE01.paint(Can, alpha * al / 255);
			Can.save();

			MINUTE02.paint(Can, alpha * al / 255);
			Can.save();

			// The colon is painted last, on top of the four digits.
			colon.paint(Can, alpha * al / 255);

		}
		// super.paint runs whether or not this clip is visible.
		super.paint(Can, al);
	}

	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			// Every child gets maskMx, which is read only after super.maskPaint(Can, m) has run.
			colon.maskPaint(Can, maskMx);

			MINUTE02.maskPaint(Can, maskMx);

			MINUTE01.maskPaint(Can, maskMx);

			HOUROFDAY02.maskPaint(Can, maskMx);

			HOUROFDAY01.maskPaint(Can, maskMx);

		}
	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {
			colon.onTouchEvent(event);

			MINUTE02.onTouchEvent(event);
			MINUTE01.onTouchEvent(event);
			HOUROFDAY02.onTouchEvent(event);

			HOUROFDAY01.onTouchEvent(event);

		}
		super.onTouchEvent(event);
	}

}
