/*
 * Shows a two-option choice menu across three frames and keeps the picked option as int data under
 * the key "btn". On each tick, logic runs script, which on frame 1 jumps to the stored choice
 * through showChosenFrame. It then steps both labels and both buttons to the clip's current frame.
 * paint draws the buttons and then the labels, and maps each button's touchRect into screen space.
 * onTouchEvent checks releases against those rectangles, stores 1 or 2 under "btn" and stops on
 * frame 2 or 3, so hit areas only exist once paint has run.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class ChoiceMenuClip extends zMovieClip{
	public root _root = root._root;//根节点
	/**
	 * Each label's bitmap is fetched from StaticBitmap by its mName in paint, and only while the
	 * label is visible.
	 */
	zBitmap labelBitmap0 = new zBitmap("bi45");
	zBitmap labelBitmap1 = new zBitmap("bi46");
	SingleLayerClip25 choiceButtonOne;
	SingleLayerClip26 choiceButtonTwo;
	
	/**
	 * The four init methods must run before init(), because init() dereferences choiceButtonOne
	 * and choiceButtonTwo and would throw a NullPointerException if they were still null.
	 */
	public ChoiceMenuClip() {
		_totalframes = 3;
		CID = 98609;

		initLabelBitmap0();
		initLabelBitmap1();
		initChoiceButtonOne();
		initChoiceButtonTwo();
		
		init();
	}

	public void initLabelBitmap0() {
		// Each frame array has three entries, one per frame in _totalframes. labelBitmap0's array
		// is identical to choiceButtonTwo's, and labelBitmap1's is identical to choiceButtonOne's.
		// One matrix and one alpha match the single nonzero value in the array. Each matrix is
		// nine values shaped as a 3x3 transform with last row 0,0,1: here scale 0.9 and offset
		// -70.199, -25.199.
		int[] labelBitmap0Frames = {0,1,0};
		float[][] labelBitmap0Matrices = {{0.89999f,0.00000f,-70.19900f,0.00000f,0.89999f,-25.19900f,0.00000f,0.00000f,1.00000f}};
		int[] labelBitmap0Alphas = {255};
		labelBitmap0.FormatFrame(labelBitmap0Frames, labelBitmap0Matrices, labelBitmap0Alphas);
	}
	public void initLabelBitmap1() {
		int[] labelBitmap1Frames = {0,0,1};
		float[][] labelBitmap1Matrices = {{0.89999f,0.00000f,-70.19900f,0.00000f,0.89999f,-25.19900f,0.00000f,0.00000f,1.00000f}};
		int[] labelBitmap1Alphas = {255};
		labelBitmap1.FormatFrame(labelBitmap1Frames, labelBitmap1Matrices, labelBitmap1Alphas);
	}
	public void initChoiceButtonOne() {
		int[] choiceButtonOneFrames = {0,0,1};
		float[][] choiceButtonOneMatrices = {{0.89999f,0.00000f,-70.19900f,0.00000f,0.89999f,-25.19900f,0.00000f,0.00000f,1.00000f}};
		int[] choiceButtonOneAlphas = {255};
		choiceButtonOne = new SingleLayerClip25();
		choiceButtonOne.FormatFrame(choiceButtonOneFrames, choiceButtonOneMatrices, choiceButtonOneAlphas);
		choiceButtonOne._parent = this;
		// The touch checks in onTouchEvent run against this touchRect after paint has reset it and
		// mapped it through the canvas matrix.
		choiceButtonOne.touchRect = new TouchRect(0,156,0,56);
	}
	public void initChoiceButtonTwo() {
		int[] choiceButtonTwoFrames = {0,1,0};
		float[][] choiceButtonTwoMatrices = {{0.89999f,0.00000f,-70.19900f,0.00000f,0.89999f,-25.19900f,0.00000f,0.00000f,1.00000f}};
		int[] choiceButtonTwoAlphas = {255};
		choiceButtonTwo = new SingleLayerClip26();
		choiceButtonTwo.FormatFrame(choiceButtonTwoFrames, choiceButtonTwoMatrices, choiceButtonTwoAlphas);
		choiceButtonTwo._parent = this;
		choiceButtonTwo.touchRect = new TouchRect(0,156,0,56);
	}

	/**
	 * Each child gets defFlag 3 before its own init, and super.init runs last, after every child
	 * is set up.
	 */
	public void init() {
		labelBitmap0.defFlag = 3;
		labelBitmap0.init();
		labelBitmap1.defFlag = 3;
		labelBitmap1.init();
		choiceButtonOne.defFlag = 3;
		choiceButtonOne.init();
		choiceButtonTwo.defFlag = 3;
		choiceButtonTwo.init();
		super.init();
	}
	public void setFlag(int flag) {
		super.setFlag(flag);
	}
	
	/**
	 * script runs only on frame 1, so on frames 2 and 3 the shown choice stays until something
	 * moves the clip back to frame 1.
	 */
	public void script() {
		switch(_currentframe) {
		case 1:
			showChosenFrame();
			break;
		}
	}
	
	/**
	 * script runs before super.logic, and then every child is stepped to the resulting
	 * _currentframe.
	 */
	public int logic(int tFrame,float RATIO) {
		script();
		int re = super.logic(tFrame,RATIO);
		labelBitmap0.logic(_currentframe, RATIO);
		labelBitmap1.logic(_currentframe, RATIO);
		choiceButtonOne.logic(_currentframe, RATIO);
		choiceButtonTwo.logic(_currentframe, RATIO);
		return re;
	}
	/**
	 * Same child stepping as logic, but without running script.
	 */
	public int logicG(int tFrame,float RATIO) {
		int re = super.logicG(tFrame,RATIO);
		labelBitmap0.logic(_currentframe, RATIO);
		labelBitmap1.logic(_currentframe, RATIO);
		choiceButtonOne.logic(_currentframe, RATIO);
		choiceButtonTwo.logic(_currentframe, RATIO);
		return re;
	}
	
	/**
	 * Children get alpha*al/255 in integer math: for example, alpha 255 and al 128 give 128, and
	 * alpha 100 and al 100 give 39.
	 */
	public void paint(Canvas Can, int al) {
		// alpha：内容绘制所设 alpha
		if(visible) {
			initPaint(Can);
			Can.save();choiceButtonTwo.paint(Can, alpha*al/255);
			Can.save();
			// The child's initPaint puts its transform on the canvas, and the rect is then reset
			// and mapped by that matrix, so touches are tested where the button was drawn. The
			// restore drops the transform.
			choiceButtonTwo.initPaint(Can);
			choiceButtonTwo.touchRect.resetRect();
			Can.getMatrix().mapRect(choiceButtonTwo.touchRect.RectF);
			Can.restore();//按钮
			Can.save();choiceButtonOne.paint(Can, alpha*al/255);
			Can.save();
			choiceButtonOne.initPaint(Can);
			choiceButtonOne.touchRect.resetRect();
			Can.getMatrix().mapRect(choiceButtonOne.touchRect.RectF);
			Can.restore();//按钮
			// Labels are drawn after both buttons so they sit on top; labelBitmap1 is drawn before
			// labelBitmap0.
			if(labelBitmap1.visible)labelBitmap1.bitmap = StaticBitmap.getBitmap(labelBitmap1.mName);Can.save();labelBitmap1.paint(Can, (alpha*al/255) );
			if(labelBitmap0.visible)labelBitmap0.bitmap = StaticBitmap.getBitmap(labelBitmap0.mName);Can.save();labelBitmap0.paint(Can, (alpha*al/255) );
		}
		super.paint(Can, al);
	}
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}
	/**
	 * Children receive the maskMx field rather than the m argument, after super.maskPaint has run.
	 */
	public void maskPaint(Canvas Can,Matrix m) {
				super.maskPaint(Can, m);
		if(visible) {
			choiceButtonOne.maskPaint(Can, maskMx);
			choiceButtonTwo.maskPaint(Can, maskMx);
		}
	}
	
	/**
	 * Worked trace: "btn" at -1 stops on frame 1, a stored 1 goes to frame 2, and a stored 2 goes
	 * to frame 3.
	 */
	public void showChosenFrame() {
		if (getIntData("btn") == -1) {
			gotoAndStop(1);
		}
		else {
			gotoAndStop(getIntData("btn")+1);
		}
	}
	public void onTouchEvent(MotionEvent event) {
		if(visible) {
			if (choiceButtonOne.touchRect.onPress(event)) {
				switch(choiceButtonOne.display) {
				case 0:
					break;
				}
			}
			// A release on button one, while its display is 0, stores 1 and stops on frame 2. Any
			// other display value does nothing.
			if (choiceButtonOne.touchRect.onRelease(event , Utils.touch_interval)) {
				switch(choiceButtonOne.display) {
				case 0:{
					setIntData("btn", 1);
					gotoAndStop(2);
					break;}

				}
			}
			choiceButtonOne.touchRect.onAction(event, choiceButtonOne);
			if (choiceButtonTwo.touchRect.onPress(event)) {
				switch(choiceButtonTwo.display) {
				case 0:
					break;
				}
			}
			// The same applies to button two, which stores 2 and goes to frame 3.
			if (choiceButtonTwo.touchRect.onRelease(event , Utils.touch_interval)) {
				switch(choiceButtonTwo.display) {
				case 0:{
					setIntData("btn", 2);
					gotoAndStop(3);
					break;}

				}
			}
			choiceButtonTwo.touchRect.onAction(event, choiceButtonTwo);
			// Each button also receives the raw event after its touchRect's onAction call.
			choiceButtonOne.onTouchEvent(event);
			choiceButtonTwo.onTouchEvent(event);
		}
		// super.onTouchEvent runs even when this clip is hidden.
		super.onTouchEvent(event);
	}
}
