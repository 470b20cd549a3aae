/*
 * Draws a four-frame clip made of two zBitmap layers named by fixed strings, both untransformed
 * and fully opaque. The constructor formats the frame data for both layers, and init initializes
 * them with defFlag 3 before the base clip. Each logic or logicG tick passes the clip's
 * _currentframe on to both layers after the zMovieClip step. In paint the front layer is drawn
 * before the back layer, so the back layer ends up on top.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapPairClip16 extends zMovieClip {

	public root _root = root._root;
	zBitmap backBitmap = new zBitmap("bi48");
	zBitmap frontBitmap = new zBitmap("bi36");

	public BitmapPairClip16() {
		_totalframes = 4;
		CID = 98617;

		initBackBitmap();
		initFrontBitmap();
		init();
	}

	public void initBackBitmap() {
		int[] stframe = { 1, 1, 1, 1 };
		float[][] mat = { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		int[] alp = { 255 };
		backBitmap.FormatFrame(stframe, mat, alp);

	}

	public void initFrontBitmap() {
		int[] stframe = { 1, 1, 1, 1 };
		float[][] mat = { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		int[] alp = { 255 };
		frontBitmap.FormatFrame(stframe, mat, alp);

	}

	public void init() {

		backBitmap.defFlag = 3;
		backBitmap.init();
		frontBitmap.defFlag = 3;
		frontBitmap.init();

		super.init();
	}

	public void setFlag(int flag) {

		super.setFlag(flag);
	}

	public void script() {
	}

	public int logic(int tFrame, float RATIO) {
		script();
		int re = super.logic(tFrame, RATIO);
		backBitmap.logic(_currentframe, RATIO);
		frontBitmap.logic(_currentframe, RATIO);

		return re;
	}

	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		backBitmap.logic(_currentframe, RATIO);
		frontBitmap.logic(_currentframe, RATIO);

		return re;
	}

	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);

			// The bitmap is fetched from StaticBitmap by mName only while the layer is visible.
			// Otherwise the field keeps its last value, and paint is still called with it.
			if (frontBitmap.visible) {
				frontBitmap.bitmap = StaticBitmap
						.getBitmap(frontBitmap.mName);
			}
			Can.save();
			frontBitmap.paint(Can, alpha * al / 255);

			if (backBitmap.visible) {
				backBitmap.bitmap = StaticBitmap
						.getBitmap(backBitmap.mName);
			}
			Can.save();
			backBitmap.paint(Can, alpha * al / 255);

		}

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

	public void onTouchEvent(MotionEvent event) {
		if (visible) {
		}
		super.onTouchEvent(event);

	}

}
