/*
 * Shows one of seven icon bitmaps, chosen by which of seven frames the clip is on. Each icon's
 * frame array marks exactly one frame, with icon k on frame k+1, and all seven icons share the
 * same untranslated position. script() stops playback when the clip is on frame 1, and logic() or
 * logicG() pass the current frame to every icon. paint() refreshes each visible icon's bitmap from
 * StaticBitmap and draws the icons from dayIcon6 down to dayIcon0 at the combined alpha.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class WeekdayClip extends zMovieClip {
	public LiveRoot _root = LiveRoot._root;
	/**
	 * dayIconN's frame array places it on frame N+1, so dayIcon0 ("bi1") belongs to frame 1 and
	 * dayIcon6 ("bi7") belongs to frame 7.
	 */
	zBitmap dayIcon0 = new zBitmap("bi1");
	zBitmap dayIcon1 = new zBitmap("bi2");
	zBitmap dayIcon2 = new zBitmap("bi3");
	zBitmap dayIcon3 = new zBitmap("bi4");
	zBitmap dayIcon4 = new zBitmap("bi5");
	zBitmap dayIcon5 = new zBitmap("bi6");
	zBitmap dayIcon6 = new zBitmap("bi7");

	public WeekdayClip() {
		// There are seven frames, one per icon, and every frame array below holds seven entries.
		_totalframes = 7;
		CID = 98639;
		setupDayIcon0();
		setupDayIcon1();
		setupDayIcon2();
		setupDayIcon3();
		setupDayIcon4();
		setupDayIcon5();
		setupDayIcon6();
		init();
	}

	public void setupDayIcon0() {
		int[] dayIcon0Frames = { 1, 0, 0, 0, 0, 0, 0 };
		// This identity matrix has zero translation, and all seven icons use it, so they overlap
		// at the clip's origin.
		float[][] dayIcon0Matrix = { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
				0.0f, 0.0f, 1.0f } };
		int[] dayIcon0Alpha = { 255 };

		dayIcon0.FormatFrame(dayIcon0Frames, dayIcon0Matrix, dayIcon0Alpha);

	}

	public void setupDayIcon1() {
		int[] dayIcon1Frames = { 0, 1, 0, 0, 0, 0, 0 };
		float[][] dayIcon1Matrix = { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
				0.0f, 0.0f, 1.0f } };
		int[] dayIcon1Alpha = { 255 };

		dayIcon1.FormatFrame(dayIcon1Frames, dayIcon1Matrix, dayIcon1Alpha);

	}

	public void setupDayIcon2() {
		int[] dayIcon2Frames = { 0, 0, 1, 0, 0, 0, 0 };
		float[][] dayIcon2Matrix = { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
				0.0f, 0.0f, 1.0f } };
		int[] dayIcon2Alpha = { 255 };

		dayIcon2.FormatFrame(dayIcon2Frames, dayIcon2Matrix, dayIcon2Alpha);

	}

	public void setupDayIcon3() {
		int[] dayIcon3Frames = { 0, 0, 0, 1, 0, 0, 0 };
		float[][] dayIcon3Matrix = { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
				0.0f, 0.0f, 1.0f } };
		int[] dayIcon3Alpha = { 255 };

		dayIcon3.FormatFrame(dayIcon3Frames, dayIcon3Matrix, dayIcon3Alpha);

	}

	public void setupDayIcon4() {
		int[] dayIcon4Frames = { 0, 0, 0, 0, 1, 0, 0 };
		float[][] dayIcon4Matrix = { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
				0.0f, 0.0f, 1.0f } };
		int[] dayIcon4Alpha = { 255 };

		dayIcon4.FormatFrame(dayIcon4Frames, dayIcon4Matrix, dayIcon4Alpha);

	}

	public void setupDayIcon5() {
		int[] dayIcon5Frames = { 0, 0, 0, 0, 0, 1, 0 };
		float[][] dayIcon5Matrix = { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
				0.0f, 0.0f, 1.0f } };
		int[] dayIcon5Alpha = { 255 };

		dayIcon5.FormatFrame(dayIcon5Frames, dayIcon5Matrix, dayIcon5Alpha);

	}

	public void setupDayIcon6() {
		int[] dayIcon6Frames = { 0, 0, 0, 0, 0, 0, 1 };
		float[][] dayIcon6Matrix = { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f,
				0.0f, 0.0f, 1.0f } };
		int[] dayIcon6Alpha = { 255 };

		dayIcon6.FormatFrame(dayIcon6Frames, dayIcon6Matrix, dayIcon6Alpha);

	}

	public void init() {
		// All seven icons use defFlag 3, set before each icon's init(), and super.init() runs only
		// after all of them.
		dayIcon0.defFlag = 3;
		dayIcon0.init();
		dayIcon1.defFlag = 3;
		dayIcon1.init();
		dayIcon2.defFlag = 3;
		dayIcon2.init();
		dayIcon3.defFlag = 3;
		dayIcon3.init();
		dayIcon4.defFlag = 3;
		dayIcon4.init();
		dayIcon5.defFlag = 3;
		dayIcon5.init();
		dayIcon6.defFlag = 3;
		dayIcon6.init();
		super.init();
	}

	public void setFlag(int flag) {

		super.setFlag(flag);
	}

	public void script() {
		switch (_currentframe) {
		// On frame 1 the clip stops, so it stays there unless something else moves it to another
		// frame.
		case 1:
			stopOnFirstFrame();

			;
			break;
		}
	}

	public int logic(int tFrame, float RATIO) {
		// script() runs before super.logic(); logicG() below leaves it out.
		script();
		int re = super.logic(tFrame, RATIO);

		// Each icon receives _currentframe; with one-hot frame arrays, frame 3 matches only
		// dayIcon2's entry, for example.
		dayIcon0.logic(_currentframe, RATIO);
		dayIcon1.logic(_currentframe, RATIO);
		dayIcon2.logic(_currentframe, RATIO);
		dayIcon3.logic(_currentframe, RATIO);
		dayIcon4.logic(_currentframe, RATIO);
		dayIcon5.logic(_currentframe, RATIO);
		dayIcon6.logic(_currentframe, RATIO);
		return re;
	}
	
	/**
	 * This matches logic() except that script() is not called, so the clip does not stop on frame
	 * 1 through this path.
	 */
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);

		
		dayIcon0.logic(_currentframe, RATIO);
		dayIcon1.logic(_currentframe, RATIO);
		dayIcon2.logic(_currentframe, RATIO);
		dayIcon3.logic(_currentframe, RATIO);
		dayIcon4.logic(_currentframe, RATIO);
		dayIcon5.logic(_currentframe, RATIO);
		dayIcon6.logic(_currentframe, RATIO);
		return re;
	}

	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);


			// An icon's bitmap is fetched only while it is visible. Painting runs from 6 down to
			// 0, so at the shared origin a lower-numbered icon draws over a higher one if both are
			// visible.
			if (dayIcon6.visible) {
				dayIcon6.bitmap = StaticBitmap.getBitmap(dayIcon6.mName);
			}
			Can.save();

			// Each icon gets alpha * al / 255 in integer math; for example, alpha 200 with al 255
			// gives 200.
			dayIcon6.paint(Can, alpha * al / 255);
			if (dayIcon5.visible) {
				dayIcon5.bitmap = StaticBitmap.getBitmap(dayIcon5.mName);
			}
			Can.save();

			dayIcon5.paint(Can, alpha * al / 255);
			if (dayIcon4.visible) {
				dayIcon4.bitmap = StaticBitmap.getBitmap(dayIcon4.mName);
			}
			Can.save();

			dayIcon4.paint(Can, alpha * al / 255);
			if (dayIcon3.visible) {
				dayIcon3.bitmap = StaticBitmap.getBitmap(dayIcon3.mName);
			}
			Can.save();

			dayIcon3.paint(Can, alpha * al / 255);
			if (dayIcon2.visible) {
				dayIcon2.bitmap = StaticBitmap.getBitmap(dayIcon2.mName);
			}
			Can.save();

			dayIcon2.paint(Can, alpha * al / 255);
			if (dayIcon1.visible) {
				dayIcon1.bitmap = StaticBitmap.getBitmap(dayIcon1.mName);
			}
			Can.save();

			dayIcon1.paint(Can, alpha * al / 255);
			if (dayIcon0.visible) {
				dayIcon0.bitmap = StaticBitmap.getBitmap(dayIcon0.mName);
			}
			Can.save();

			dayIcon0.paint(Can, alpha * al / 255);

		}
		// super.paint runs after the icons and whether or not this clip is visible.
		super.paint(Can, al);
	}

	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {

		}
	}

	/**
	 * script() calls this on frame 1; it only calls stop().
	 */
	public void stopOnFirstFrame() {
		stop();
	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {

		}
		super.onTouchEvent(event);
	}
}
