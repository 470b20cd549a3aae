/*
 * Shows a single-frame clip holding one TouchButtonClip parented to it. Each paint call draws the
 * button and remaps its TouchRect into canvas device coordinates, so hit tests follow wherever the
 * clip is drawn. When the button is released while showing display 0, this clip calls finishfla
 * with its own name and then FailEvent.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zMovieClip;

public class ExitButtonClip extends zMovieClip {

	TouchButtonClip button;
	public root _root = root._root;

	public ExitButtonClip() {
		_totalframes = 1;
		CID = 98603;

		initButton();
		init();
	}

	public void initButton() {
		int[] stframe = { 1 };
		// The matrix is identity scale with a translation of -102.499 on x and -99.999 on y for
		// the button's single frame.
		float[][] mat = { { 1, 0, -102.499f, 0, 1, -99.999f, 0, 0, 1 } };
		int[] alp = { 255 };
		button = new TouchButtonClip();
		button.FormatFrame(stframe, mat, alp);
		button._parent = this;
		button.touchRect = new TouchRect(0, 205, 0, 96);
	}

	public void init() {

		button.defFlag = 3;
		button.init();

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
		button.logic(_currentframe, RATIO);

		return re;
	}

	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		button.logic(_currentframe, RATIO);

		return re;
	}

	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);

			Can.save();
			button.paint(Can, alpha * al / 255);
			Can.save();
			// On a saved canvas state, the button's transform is applied, the rect is reset and
			// then mapped in place through a copy of the canvas matrix. restore then drops that
			// transform.
			button.initPaint(Can);
			button.touchRect.resetRect();
			Can.getMatrix().mapRect(button.touchRect.RectF);
			Can.restore();

		}

		super.paint(Can, al);

	}

	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);

		if (visible) {
			button.maskPaint(Can, maskMx);

		}
	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {
			if (button.touchRect.onPress(event)) {
				switch (button.display) {
				case 0:

					break;

				default:
					break;
				}

			}
			// Release is judged by TouchRect with Utils.touch_interval, and only display 0 leads
			// to closing.
			if (button.touchRect.onRelease(event, Utils.touch_interval)) {
				switch (button.display) {
				case 0:

					finishfla(getName(this));
					FailEvent(event);
					break;

				default:
					break;
				}

			}

			button.touchRect.onAction(event, button);
			button.onTouchEvent(event);

		}
		// This call runs even when the clip is invisible, so the base class always receives the
		// event.
		super.onTouchEvent(event);

	}

}
