/*
 * Runs a three-frame panel with two images and two buttons. Releasing a button switches the panel
 * to frame 2 or 3 and stores that choice under the "open" key. On frame 1, script calls
 * gotoOpenFrame, which stays on frame 1 while "open" reads -1 and otherwise jumps to the stored
 * frame. Each paint draws the buttons and maps each button's touchRect through the canvas matrix,
 * then fetches and draws the images; onTouchEvent later tests those mapped rects. Every child is
 * set to this clip's current frame after each logic or logicG advance.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class SideItemC extends zMovieClip {

	zBitmap imageOne = new zBitmap("bi45");
	zBitmap imageTwo = new zBitmap("bi46");
	SingleLayerClip25 buttonOne;
	SingleLayerClip26 buttonTwo;
	public root _root = root._root;

	public SideItemC() {
		super();
		_totalframes = 3;
		CID = 98611;
		setupImageOne();
		setupImageTwo();
		setupButtonOne();
		setupButtonTwo();
		init();
	}

	public void setupImageOne() {
		// The frame arrays pair the layers: imageOne and buttonTwo share {0,1,0}, and imageTwo and
		// buttonOne share {0,0,1}. buttonOne's array marks frame 3 while its release goes to frame
		// 2, and buttonTwo's marks frame 2 while its release goes to frame 3.
		int[] frameDefs = new int[] { 0, 1, 0 };
		float matrices[][] = new float[][] { new float[] { 0.89999f, 0.0f,
				-70.199f, 0.0f, 0.89999f, -25.199f, 0.0f, 0.0f, 1 } };
		int[] alphas = new int[] { 255 };

		imageOne.FormatFrame(frameDefs, matrices, alphas);
	}

	public void setupImageTwo() {
		int[] frameDefs = new int[] { 0, 0, 1 };
		float matrices[][] = new float[][] { new float[] { 0.89999f, 0.0f,
				-70.199f, 0.0f, 0.89999f, -25.199f, 0.0f, 0.0f, 1 } };
		int[] alphas = new int[] { 255 };

		imageTwo.FormatFrame(frameDefs, matrices, alphas);
	}

	public void setupButtonOne() {
		int[] frameDefs = new int[] { 0, 0, 1 };
		float matrices[][] = new float[][] { new float[] { 0.89999f, 0.0f,
				-70.199f, 0.0f, 0.89999f, -25.199f, 0.0f, 0.0f, 1 } };
		int[] alphas = new int[] { 255 };

		buttonOne = new SingleLayerClip25();
		buttonOne.FormatFrame(frameDefs, matrices, alphas);
		buttonOne._parent = this;
		// paint maps this RectF through the canvas matrix after resetRect on every visible paint,
		// and onTouchEvent tests that mapped result.
		buttonOne.touchRect = new TouchRect(0, 156, 0, 56);
	}

	public void setupButtonTwo() {
		int[] frameDefs = new int[] { 0, 1, 0 };
		float matrices[][] = new float[][] { new float[] { 0.89999f, 0.0f,
				-70.199f, 0.0f, 0.89999f, -25.199f, 0.0f, 0.0f, 1 } };
		int[] alphas = new int[] { 255 };

		buttonTwo = new SingleLayerClip26();
		buttonTwo.FormatFrame(frameDefs, matrices, alphas);
		buttonTwo._parent = this;
		buttonTwo.touchRect = new TouchRect(0, 156, 0, 56);
	}

	@Override
	public void init() {
		imageOne.defFlag = 0x03;
		imageOne.init();
		imageTwo.defFlag = 0x03;
		imageTwo.init();
		buttonOne.defFlag = 0x03;
		buttonOne.init();
		buttonTwo.defFlag = 0x03;
		buttonTwo.init();
		super.init();

	}

	public void setFlag(int i) {
		super.setFlag(i);
	}

	public void script() {
		switch (_currentframe) {
		case 1:
			gotoOpenFrame();
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();
		final int re = super.logic(tFrame, RATIO);

		imageOne.logic(_currentframe, RATIO);

		imageTwo.logic(_currentframe, RATIO);

		buttonOne.logic(_currentframe, RATIO);

		buttonTwo.logic(_currentframe, RATIO);

		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		final int re = super.logicG(tFrame, RATIO);

		imageOne.logic(_currentframe, RATIO);

		imageTwo.logic(_currentframe, RATIO);

		buttonOne.logic(_currentframe, RATIO);

		buttonTwo.logic(_currentframe, RATIO);

		return re;
	}

	public void paint(Canvas Can, int alpha) {
		if (visible) {
			initPaint(Can);

			Can.save();
			buttonTwo.paint(Can, this.alpha * alpha / 255);

			Can.save();
			// A nested save lets initPaint apply the button's own transform, so mapRect turns the
			// touch rect into device coordinates; the restore then drops that transform before the
			// next layer is drawn.
			buttonTwo.initPaint(Can);

			buttonTwo.touchRect.resetRect();
			Can.getMatrix().mapRect(buttonTwo.touchRect.RectF);
			Can.restore();

			Can.save();
			buttonOne.paint(Can, this.alpha * alpha / 255);

			Can.save();
			buttonOne.initPaint(Can);

			buttonOne.touchRect.resetRect();
			Can.getMatrix().mapRect(buttonOne.touchRect.RectF);
			Can.restore();

			if (imageTwo.visible)
				imageTwo.bitmap = StaticBitmap.getBitmap(imageTwo.mName);

			Can.save();
			imageTwo.paint(Can, this.alpha * alpha / 255);

			if (imageOne.visible)
				imageOne.bitmap = StaticBitmap.getBitmap(imageOne.mName);

			Can.save();
			imageOne.paint(Can, this.alpha * alpha / 255);
		}
		super.paint(Can, alpha);
	}

	public void initPaint(Canvas Can) {
		super.initPaint(Can);

	}

	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);

		if (visible) {

			buttonOne.maskPaint(Can, maskMx);

			buttonTwo.maskPaint(Can, maskMx);

		}

	}

	public void gotoOpenFrame() {
		// For example, "open" at -1 stays on frame 1, 1 gives frame 2 and 2 gives frame 3,
		// matching the values the button releases store.
		if (getIntData("open") == -1) {
			gotoAndStop(1);
		} else {
			gotoAndStop(getIntData("open") + 1);
		}
	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {
			if (buttonOne.touchRect.onPress(event))
				switch (buttonOne.display) {
				case 0:
					break;
				}

			// Frames change on release, not on press, and only when onRelease accepts the event
			// with Utils.touch_interval; the press cases for display 0 do nothing.
			if (buttonOne.touchRect.onRelease(event, Utils.touch_interval))
				switch (buttonOne.display) {
				case 0:

					// The state is stored before jumping, so a later return to frame 1 lets gotoOpenFrame
					// restore frame 2.
					setIntData("open", 1);
					gotoAndStop(2);
					break;
				}

			buttonOne.touchRect.onAction(event, buttonOne);
			if (buttonTwo.touchRect.onPress(event))
				switch (buttonTwo.display) {
				case 0:
					break;
				}

			if (buttonTwo.touchRect.onRelease(event, Utils.touch_interval))
				switch (buttonTwo.display) {
				case 0:

					setIntData("open", 2);
					gotoAndStop(3);
					break;
				}

			buttonTwo.touchRect.onAction(event, buttonTwo);
			// The children get the event after both buttons' rect checks, and the base class gets
			// it last.
			buttonOne.onTouchEvent(event);
			buttonTwo.onTouchEvent(event);

		}

		super.onTouchEvent(event);
	}

}
