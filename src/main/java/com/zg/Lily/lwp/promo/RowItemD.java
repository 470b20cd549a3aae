/*
 * Shows one of eight promo images, picked at random, with a single button whose release calls
 * getUrlMM with a per-case identifier and address. On frame 1 the script jumps to one of frames 2
 * to 9 and stops there. logic then steps the button and all eight bitmaps to that frame. paint
 * draws the bitmaps under the button and maps the button's touchRect through the canvas matrix,
 * and onTouchEvent uses that rectangle to detect the release. The release handler picks its target
 * from the button's display field, not from this clip's frame.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class RowItemD extends zMovieClip{
	public root _root = root._root;//根节点
	/**
	 * The eight bitmaps are fetched from StaticBitmap by mName in paint, and only while each one
	 * is visible.
	 */
	zBitmap frameBitmap0 = new zBitmap("bi25");
	zBitmap frameBitmap1 = new zBitmap("bi26");
	zBitmap frameBitmap2 = new zBitmap("bi27");
	zBitmap frameBitmap3 = new zBitmap("bi28");
	zBitmap frameBitmap4 = new zBitmap("bi29");
	zBitmap frameBitmap5 = new zBitmap("bi30");
	zBitmap frameBitmap6 = new zBitmap("bi31");
	zBitmap frameBitmap7 = new zBitmap("bi32");
	/**
	 * appButton is the only touch target; its hit area is set in paint and read in onTouchEvent.
	 */
	ActionButton appButton;
	
	/**
	 * initAppButton must run before init(), which dereferences appButton; the bitmap fields are
	 * created at declaration.
	 */
	public RowItemD() {
		_totalframes = 9;
		CID = 98607;

		initAppButton();
		initFrameBitmap0();
		initFrameBitmap1();
		initFrameBitmap2();
		initFrameBitmap3();
		initFrameBitmap4();
		initFrameBitmap5();
		initFrameBitmap6();
		initFrameBitmap7();
		
		init();
	}

	public void initAppButton() {
		// There are nine entries, one per frame, and frames 1 and 2 share value 1, giving eight
		// distinct values (1 to 8). Eight matrices and eight alphas match those values. All eight
		// matrices are equal, scaling x by 0.99406 and y by 0.82816 with offset -12.049 on both
		// axes.
		int[] appButtonFrames = {1,1,2,3,4,5,6,7,8};
		float[][] appButtonMatrices = {{0.99406f,0.00000f,-12.04900f,0.00000f,0.82816f,-12.04900f,0.00000f,0.00000f,1.00000f},{0.99406f,0.00000f,-12.04900f,0.00000f,0.82816f,-12.04900f,0.00000f,0.00000f,1.00000f},{0.99406f,0.00000f,-12.04900f,0.00000f,0.82816f,-12.04900f,0.00000f,0.00000f,1.00000f},{0.99406f,0.00000f,-12.04900f,0.00000f,0.82816f,-12.04900f,0.00000f,0.00000f,1.00000f},{0.99406f,0.00000f,-12.04900f,0.00000f,0.82816f,-12.04900f,0.00000f,0.00000f,1.00000f},{0.99406f,0.00000f,-12.04900f,0.00000f,0.82816f,-12.04900f,0.00000f,0.00000f,1.00000f},{0.99406f,0.00000f,-12.04900f,0.00000f,0.82816f,-12.04900f,0.00000f,0.00000f,1.00000f},{0.99406f,0.00000f,-12.04900f,0.00000f,0.82816f,-12.04900f,0.00000f,0.00000f,1.00000f}};
		int[] appButtonAlphas = {255,255,255,255,255,255,255,255};
		appButton = new ActionButton();
		appButton.FormatFrame(appButtonFrames, appButtonMatrices, appButtonAlphas);
		appButton._parent = this;
		appButton.touchRect = new TouchRect(0,150,0,180);
	}
	public void initFrameBitmap0() {
		// frameBitmap0 is marked 1 in frames 1 and 2. Each later frameBitmapN is marked 1 only at
		// frame N+2, so each frame marks exactly one bitmap; for example, frame 5 marks
		// frameBitmap3.
		int[] frameBitmap0Frames = {1,1,0,0,0,0,0,0,0};
		float[][] frameBitmap0Matrices = {{0.99998f,0.00000f,0.00000f,0.00000f,0.99998f,0.00000f,0.00000f,0.00000f,1.00000f}};
		int[] frameBitmap0Alphas = {255};
		frameBitmap0.FormatFrame(frameBitmap0Frames, frameBitmap0Matrices, frameBitmap0Alphas);
	}
	public void initFrameBitmap1() {
		int[] frameBitmap1Frames = {0,0,1,0,0,0,0,0,0};
		float[][] frameBitmap1Matrices = {{0.99998f,0.00000f,0.00000f,0.00000f,0.99998f,0.00000f,0.00000f,0.00000f,1.00000f}};
		int[] frameBitmap1Alphas = {255};
		frameBitmap1.FormatFrame(frameBitmap1Frames, frameBitmap1Matrices, frameBitmap1Alphas);
	}
	public void initFrameBitmap2() {
		int[] frameBitmap2Frames = {0,0,0,1,0,0,0,0,0};
		// This matrix is an exact identity, while the other bitmaps scale by 0.99998.
		float[][] frameBitmap2Matrices = {{1.00000f,0.00000f,0.00000f,0.00000f,1.00000f,0.00000f,0.00000f,0.00000f,1.00000f}};
		int[] frameBitmap2Alphas = {255};
		frameBitmap2.FormatFrame(frameBitmap2Frames, frameBitmap2Matrices, frameBitmap2Alphas);
	}
	public void initFrameBitmap3() {
		int[] frameBitmap3Frames = {0,0,0,0,1,0,0,0,0};
		float[][] frameBitmap3Matrices = {{0.99998f,0.00000f,0.00000f,0.00000f,0.99998f,0.00000f,0.00000f,0.00000f,1.00000f}};
		int[] frameBitmap3Alphas = {255};
		frameBitmap3.FormatFrame(frameBitmap3Frames, frameBitmap3Matrices, frameBitmap3Alphas);
	}
	public void initFrameBitmap4() {
		int[] frameBitmap4Frames = {0,0,0,0,0,1,0,0,0};
		float[][] frameBitmap4Matrices = {{0.99998f,0.00000f,0.00000f,0.00000f,0.99998f,0.00000f,0.00000f,0.00000f,1.00000f}};
		int[] frameBitmap4Alphas = {255};
		frameBitmap4.FormatFrame(frameBitmap4Frames, frameBitmap4Matrices, frameBitmap4Alphas);
	}
	public void initFrameBitmap5() {
		int[] frameBitmap5Frames = {0,0,0,0,0,0,1,0,0};
		float[][] frameBitmap5Matrices = {{0.99998f,0.00000f,0.00000f,0.00000f,0.99998f,0.00000f,0.00000f,0.00000f,1.00000f}};
		int[] frameBitmap5Alphas = {255};
		frameBitmap5.FormatFrame(frameBitmap5Frames, frameBitmap5Matrices, frameBitmap5Alphas);
	}
	public void initFrameBitmap6() {
		int[] frameBitmap6Frames = {0,0,0,0,0,0,0,1,0};
		float[][] frameBitmap6Matrices = {{0.99998f,0.00000f,0.00000f,0.00000f,0.99998f,0.00000f,0.00000f,0.00000f,1.00000f}};
		int[] frameBitmap6Alphas = {255};
		frameBitmap6.FormatFrame(frameBitmap6Frames, frameBitmap6Matrices, frameBitmap6Alphas);
	}
	public void initFrameBitmap7() {
		int[] frameBitmap7Frames = {0,0,0,0,0,0,0,0,1};
		float[][] frameBitmap7Matrices = {{0.99998f,0.00000f,0.00000f,0.00000f,0.99998f,0.00000f,0.00000f,0.00000f,1.00000f}};
		int[] frameBitmap7Alphas = {255};
		frameBitmap7.FormatFrame(frameBitmap7Frames, frameBitmap7Matrices, frameBitmap7Alphas);
	}

	/**
	 * Each child gets defFlag 3 before its init, and super.init runs after all nine children.
	 */
	public void init() {
		appButton.defFlag = 3;
		appButton.init();
		frameBitmap0.defFlag = 3;
		frameBitmap0.init();
		frameBitmap1.defFlag = 3;
		frameBitmap1.init();
		frameBitmap2.defFlag = 3;
		frameBitmap2.init();
		frameBitmap3.defFlag = 3;
		frameBitmap3.init();
		frameBitmap4.defFlag = 3;
		frameBitmap4.init();
		frameBitmap5.defFlag = 3;
		frameBitmap5.init();
		frameBitmap6.defFlag = 3;
		frameBitmap6.init();
		frameBitmap7.defFlag = 3;
		frameBitmap7.init();
		super.init();
	}
	public void setFlag(int flag) {
		super.setFlag(flag);
	}
	
	/**
	 * While the clip stays on frame 1, pickRandomFrame is retried on every logic call.
	 */
	public void script() {
		switch(_currentframe) {
		case 1:
			pickRandomFrame();
			break;
		}
	}
	
	/**
	 * script runs first, and then the button and the bitmaps are stepped to the resulting
	 * _currentframe.
	 */
	public int logic(int tFrame,float RATIO) {
		script();
		int re = super.logic(tFrame,RATIO);
		appButton.logic(_currentframe, RATIO);
		frameBitmap0.logic(_currentframe, RATIO);
		frameBitmap1.logic(_currentframe, RATIO);
		frameBitmap2.logic(_currentframe, RATIO);
		frameBitmap3.logic(_currentframe, RATIO);
		frameBitmap4.logic(_currentframe, RATIO);
		frameBitmap5.logic(_currentframe, RATIO);
		frameBitmap6.logic(_currentframe, RATIO);
		frameBitmap7.logic(_currentframe, RATIO);
		return re;
	}
	/**
	 * Same child stepping as logic, without script, so no random pick happens on this path.
	 */
	public int logicG(int tFrame,float RATIO) {
		int re = super.logicG(tFrame,RATIO);
		appButton.logic(_currentframe, RATIO);
		frameBitmap0.logic(_currentframe, RATIO);
		frameBitmap1.logic(_currentframe, RATIO);
		frameBitmap2.logic(_currentframe, RATIO);
		frameBitmap3.logic(_currentframe, RATIO);
		frameBitmap4.logic(_currentframe, RATIO);
		frameBitmap5.logic(_currentframe, RATIO);
		frameBitmap6.logic(_currentframe, RATIO);
		frameBitmap7.logic(_currentframe, RATIO);
		return re;
	}
	
	/**
	 * Children get alpha*al/255 in integer math: for example, alpha 128 and al 255 give 128.
	 */
	public void paint(Canvas Can, int al) {
		// alpha：内容绘制所设 alpha
		if(visible) {
			initPaint(Can);
			// Bitmaps are drawn from frameBitmap7 down to frameBitmap0, so a lower-numbered bitmap
			// is drawn over a higher one whenever both are visible.
			if(frameBitmap7.visible)frameBitmap7.bitmap = StaticBitmap.getBitmap(frameBitmap7.mName);Can.save();frameBitmap7.paint(Can, (alpha*al/255) );
			if(frameBitmap6.visible)frameBitmap6.bitmap = StaticBitmap.getBitmap(frameBitmap6.mName);Can.save();frameBitmap6.paint(Can, (alpha*al/255) );
			if(frameBitmap5.visible)frameBitmap5.bitmap = StaticBitmap.getBitmap(frameBitmap5.mName);Can.save();frameBitmap5.paint(Can, (alpha*al/255) );
			if(frameBitmap4.visible)frameBitmap4.bitmap = StaticBitmap.getBitmap(frameBitmap4.mName);Can.save();frameBitmap4.paint(Can, (alpha*al/255) );
			if(frameBitmap3.visible)frameBitmap3.bitmap = StaticBitmap.getBitmap(frameBitmap3.mName);Can.save();frameBitmap3.paint(Can, (alpha*al/255) );
			if(frameBitmap2.visible)frameBitmap2.bitmap = StaticBitmap.getBitmap(frameBitmap2.mName);Can.save();frameBitmap2.paint(Can, (alpha*al/255) );
			if(frameBitmap1.visible)frameBitmap1.bitmap = StaticBitmap.getBitmap(frameBitmap1.mName);Can.save();frameBitmap1.paint(Can, (alpha*al/255) );
			if(frameBitmap0.visible)frameBitmap0.bitmap = StaticBitmap.getBitmap(frameBitmap0.mName);Can.save();frameBitmap0.paint(Can, (alpha*al/255) );
			// appButton is drawn last, over every bitmap.
			Can.save();appButton.paint(Can, alpha*al/255); 
			Can.save();
			// After appButton's initPaint sets its transform, touchRect is reset and mapped by the
			// canvas matrix so hit tests match the drawn position. The restore then drops that
			// transform.
			appButton.initPaint(Can);
			appButton.touchRect.resetRect();
			Can.getMatrix().mapRect(appButton.touchRect.RectF);
			Can.restore();//按钮
		}
		super.paint(Can, al);
	}
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}
	/**
	 * appButton receives the maskMx field rather than m, after super.maskPaint.
	 */
	public void maskPaint(Canvas Can,Matrix m) {
				super.maskPaint(Can, m);
		if(visible) {
			appButton.maskPaint(Can, maskMx);
		}
	}
	
	/**
	 * The random value maps to frame value+2: 0 stops on frame 2, 3 on frame 5, and 7 on frame 9.
	 * A value outside 0 to 7 matches no case and leaves the clip on frame 1 for another try on the
	 * next tick.
	 */
	public void pickRandomFrame() {
		switch(random(8)) {
		case 0:
			gotoAndStop(2);
			break;
		case 1:
			gotoAndStop(3);
			break;
		case 2:
			gotoAndStop(4);
			break;
		case 3:
			gotoAndStop(5);
			break;
		case 4:
			gotoAndStop(6);
			break;
		case 5:
			gotoAndStop(7);
			break;
		case 6:
			gotoAndStop(8);
			break;
		case 7:
			gotoAndStop(9);
			break;
		}
	}
	public void onTouchEvent(MotionEvent event) {
		if(visible) {
			if (appButton.touchRect.onPress(event)) {
				switch(appButton.display) {
				default:
					break;
				}
			}
			// Each display value from 0 to 7 passes its own identifier and address to getUrlMM,
			// and any other value does nothing. The choice follows appButton.display, not the
			// frame picked by pickRandomFrame.
			if (appButton.touchRect.onRelease(event , Utils.touch_interval)) {
				switch(appButton.display) {
				case 0:{
					getUrlMM("com.zg.lw.i1202.latte02", "http://a.10086.cn/pams2/l/s.do?gId=100011580221520100001742536300002463108&c=172&j=l&lnpsk=ExampleStudio&lnpsid=f0a9c02814f9414092c9faaa78094e9d&lnpspn=2&lnpsr=5&lnpst=0&lnpsgt=all&p=72&cuid=76487514");
					break;}
				case 1:{
					getUrlMM("com.zg.lw.i1202.latte", "http://a.10086.cn/pams2/l/s.do?gId=100011580221520100001742531300002463105&c=172&j=l&lnpsk=ExampleStudio&lnpsid=f0a9c02814f9414092c9faaa78094e9d&lnpspn=2&lnpsr=8&lnpst=0&lnpsgt=all&p=72&cuid=76487514");
					break;}
				case 2:{
					getUrlMM("com.zg.lw.i1202.sky02", "http://a.10086.cn/pams2/l/s.do?gId=100001213221520100001745837300002465635&c=172&j=l&lnpsk=ExampleStudio&lnpsid=2f2b642655294f5fadf8dfd5a3164b41&lnpspn=1&lnpsr=10&lnpst=0&lnpsgt=all&p=72&cuid=76487514");
					break;}
				case 3:{
					getUrlMM("com.zg.lw.i1202.reo_f1002", "http://a.10086.cn/pams2/l/s.do?gId=100011580221520100001745844300002465623&c=172&j=l&lnpsk=ExampleStudio&lnpsid=2f2b642655294f5fadf8dfd5a3164b41&lnpspn=1&lnpsr=7&lnpst=0&lnpsgt=all&p=72&cuid=76487514");
					break;}
				case 4:{
					getUrlMM("com.zg.lw.i1202.rainbow", "http://a.10086.cn/pams2/l/s.do?gId=100011568221520100001745842300002465621&c=172&j=l&lnpsk=ExampleStudio&lnpsid=2f2b642655294f5fadf8dfd5a3164b41&lnpspn=1&lnpsr=6&lnpst=0&lnpsgt=all&p=72&cuid=76487514");
					break;}
					case 5:{
						getUrlMM("zg.popogre01.sample", "http://a.10086.cn/pams2/l/s.do?gId=100011574221520100001793056300002552605&c=172&j=l&lnpsk=ExampleStudio&lnpsid=2f2b642655294f5fadf8dfd5a3164b41&lnpspn=1&lnpsr=8&lnpst=0&lnpsgt=all&p=72&cuid=76487514");
						break;}
					case 6:{
						getUrlMM("zg.popogre02.sample", "http://a.10086.cn/pams2/l/s.do?gId=100011574221520100001792751300002552618&c=172&j=l&lnpsk=ExampleStudio&lnpsid=f0a9c02814f9414092c9faaa78094e9d&lnpspn=2&lnpsr=3&lnpst=0&lnpsgt=all&p=72&cuid=76487514");
						break;}
					case 7:{
						getUrlMM("popogre03.sample", "http://a.10086.cn/pams2/l/s.do?gId=100011574221520100001793033300002552619&c=172&j=l&lnpsk=ExampleStudio&lnpsid=f0a9c02814f9414092c9faaa78094e9d&lnpspn=2&lnpsr=2&lnpst=0&lnpsgt=all&p=72&cuid=76487514");
						break;}

				}
			}
			// onAction gets the event after the press and release checks, and then appButton
			// handles the event itself.
			appButton.touchRect.onAction(event, appButton);
			appButton.onTouchEvent(event);
		}
		// super.onTouchEvent runs even when this clip is hidden.
		super.onTouchEvent(event);
	}
}
