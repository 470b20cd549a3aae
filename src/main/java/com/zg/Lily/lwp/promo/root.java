/*
 * Builds and runs a one-frame screen of 22 children: clips, bitmaps and one shape. The constructor
 * creates each child with a single placement keyframe, and init() then gives each a defFlag,
 * initialises it and wires the touch manager to this root. On each tick, logic() runs the frame
 * script, advances the parent timeline, then advances every child on the parent's current frame
 * and pins the exit clip to Utils.bottom. paint() draws the children back to front with a combined
 * alpha, reloads visible bitmaps from StaticBitmap and maps the button's touch area to screen
 * space. onTouchEvent() passes each event to that area, the clip children and the touch helpers.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import com.zg.Lily.lwp.st01004.BackgroundClip;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTouchFollow;
import cn.zg.graph.libs.zTouchManager;

public class root extends zMovieClip {
	ButtonItem buttonItem;
	zBitmap bitmap0 = new zBitmap("bi0");
	ExitButtonClip bottom_item_01;
	RandomPromoClip randomPromo;
	RandomFrameClip randomFrame;
	RandomFrameClip2 randomFrame2;
	RowItemD rowItem;
	BackgroundClip backgroundClip;
	ChoiceMenuClip foregroundClip;
	TimeChoiceClip timeChoice;
	SideItemC sideItem;
	zBitmap bitmap1 = new zBitmap("bi1");
	zBitmap bitmap2 = new zBitmap("bi2");
	zBitmap bitmap3 = new zBitmap("bi3");
	zBitmap bitmap4 = new zBitmap("bi4");
	zBitmap bitmap5 = new zBitmap("bi5");
	zBitmap bitmap6 = new zBitmap("bi6");
	zBitmap bitmap7 = new zBitmap("bi6");
	zBitmap bitmap8 = new zBitmap("bi6");
	zBitmap bitmap9 = new zBitmap("bi6");
	zBitmap bitmap10 = new zBitmap("bi6");
	ShapeItem shapeItem;
	public zTouchManager touchManager = new zTouchManager();
	public zTouchFollow touchFollow = new zTouchFollow();
	

	/**
	 * Static handle to the most recently constructed root; each new instance overwrites it in its
	 * constructor.
	 */
	public static root _root;
/**
 * _root is assigned before any child is built, so code that reads root._root while a child is
 * being constructed sees this instance. All children exist before this.init() runs, and init()
 * dereferences every one of them.
 */
public root(){
		super();
		this._totalframes=1;
		CID=98601;
		_root = this;
		initButtonItem();
		initBitmap0();
		initExitButton();
		initRandomPromo();
		initRandomFrame();
		initRandomFrame2();
		initRowItem();
		initBackground();
		initForeground();
		initTimeChoice();
		initSideItem();
		initBitmap1();
		initBitmap2();
		initBitmap3();
		initBitmap4();
		initBitmap5();
		initBitmap6();
		initBitmap7();
		initBitmap8();
		initBitmap9();
		initBitmap10();
		initShape();
		this.init();
	 
	}
	 
	/**
	 * Each init method passes three parallel arrays to FormatFrame, one entry per keyframe. Here
	 * the only keyframe, 1, gets an identity matrix, so the button sits at the parent's origin.
	 */
	public void initButtonItem(){
		int[] _f = {1};
		float[][] _m = {{1F, 0F, 0F, 0F, 1F, 0F, 0F, 0F, 1F}};
		int[] _a = {255};
		buttonItem = new ButtonItem ();
		buttonItem.FormatFrame(_f,_m,_a);
		buttonItem._parent = this;
					{
			// The touch rectangle is created here so that onTouchEvent and paint can use it.
			// paint() rebuilds its screen-space bounds on every frame.
			buttonItem.touchRect = new TouchRect(0,720,0,190);	
							}
			}
	 
	public void initBitmap0(){
		int[] _f = {1};
		float[][] _m = {{1F, 0F, 0F, 0F, 1F, 0F, 0F, 0F, 1F}};
		int[] _a = {255};
		this.bitmap0.FormatFrame(_f,_m,_a);
	}
	 
	public void initExitButton(){
		int[] _f = {1};
		// The nine values follow the row-major 3x3 layout of an affine matrix, with entries 2 and
		// 5 as the translation. This places the exit clip at x=360, y=1290.8 before logic()
		// overrides its y.
		float[][] _m = {{1F, 0F, 360F, 0F, 0.99988F, 1290.8F, 0F, 0F, 1F}};
		int[] _a = {255};
		bottom_item_01 = new ExitButtonClip ();
		bottom_item_01.FormatFrame(_f,_m,_a);
		bottom_item_01._parent = this;
			}
	 
	public void initRandomPromo(){
		int[] _f = {1};
		float[][] _m = {{1F, 0F, 552.9F, 0F, 1F, 1062.05F, 0F, 0F, 1F}};
		int[] _a = {255};
		randomPromo = new RandomPromoClip ();
		randomPromo.FormatFrame(_f,_m,_a);
		randomPromo._parent = this;
			}
	 
	public void initRandomFrame(){
		int[] _f = {1};
		float[][] _m = {{1F, 0F, 376.95F, 0F, 1F, 1062.05F, 0F, 0F, 1F}};
		int[] _a = {255};
		randomFrame = new RandomFrameClip ();
		randomFrame.FormatFrame(_f,_m,_a);
		randomFrame._parent = this;
			}
	 
	public void initRandomFrame2(){
		int[] _f = {1};
		float[][] _m = {{1F, 0F, 214.1F, 0F, 1F, 1062.05F, 0F, 0F, 1F}};
		int[] _a = {255};
		randomFrame2 = new RandomFrameClip2 ();
		randomFrame2.FormatFrame(_f,_m,_a);
		randomFrame2._parent = this;
			}
	 
	public void initRowItem(){
		int[] _f = {1};
		float[][] _m = {{1F, 0F, 42.15F, 0F, 1F, 1062.05F, 0F, 0F, 1F}};
		int[] _a = {255};
		rowItem = new RowItemD ();
		rowItem.FormatFrame(_f,_m,_a);
		rowItem._parent = this;
			}
	 
	public void initBackground(){
		int[] _f = {1};
		float[][] _m = {{1F, 0F, 0F, 0F, 1F, 250.95F, 0F, 0F, 1F}};
		int[] _a = {255};
		backgroundClip = new BackgroundClip ();
		backgroundClip.FormatFrame(_f,_m,_a);
		backgroundClip._parent = this;
			}
	 
	public void initForeground(){
		int[] _f = {1};
		// The foreground, time-choice and side clips share x=622 and the 0.79999 scale and differ
		// only in y (960.65, 891, 820.35), so they stack about 70 units apart.
		float[][] _m = {{0.79999F, 0F, 622F, 0F, 0.79999F, 960.65F, 0F, 0F, 1F}};
		int[] _a = {255};
		foregroundClip = new ChoiceMenuClip ();
		foregroundClip.FormatFrame(_f,_m,_a);
		foregroundClip._parent = this;
			}
	 
	public void initTimeChoice(){
		int[] _f = {1};
		float[][] _m = {{0.79999F, 0F, 622F, 0F, 0.79999F, 891F, 0F, 0F, 1F}};
		int[] _a = {255};
		timeChoice = new TimeChoiceClip ();
		timeChoice.FormatFrame(_f,_m,_a);
		timeChoice._parent = this;
			}
	 
	public void initSideItem(){
		int[] _f = {1};
		float[][] _m = {{0.79999F, 0F, 622F, 0F, 0.79999F, 820.35F, 0F, 0F, 1F}};
		int[] _a = {255};
		sideItem = new SideItemC ();
		sideItem.FormatFrame(_f,_m,_a);
		sideItem._parent = this;
			}
	 
	public void initBitmap1(){
		int[] _f = {1};
		// bitmap1 to bitmap5 share x=45 and the 0.79999 scale; only their y offsets differ.
		float[][] _m = {{0.79999F, 0F, 45F, 0F, 0.79999F, 943.45F, 0F, 0F, 1F}};
		int[] _a = {255};
		this.bitmap1.FormatFrame(_f,_m,_a);
	}
	 
	public void initBitmap2(){
		int[] _f = {1};
		float[][] _m = {{0.79999F, 0F, 45F, 0F, 0.79999F, 873.8F, 0F, 0F, 1F}};
		int[] _a = {255};
		this.bitmap2.FormatFrame(_f,_m,_a);
	}
	 
	public void initBitmap3(){
		int[] _f = {1};
		float[][] _m = {{0.79999F, 0F, 45F, 0F, 0.79999F, 1010.45F, 0F, 0F, 1F}};
		int[] _a = {255};
		this.bitmap3.FormatFrame(_f,_m,_a);
	}
	 
	public void initBitmap4(){
		int[] _f = {1};
		float[][] _m = {{0.79999F, 0F, 45F, 0F, 0.79999F, 803.05F, 0F, 0F, 1F}};
		int[] _a = {255};
		this.bitmap4.FormatFrame(_f,_m,_a);
	}
	 
	public void initBitmap5(){
		int[] _f = {1};
		float[][] _m = {{0.79999F, 0F, 45F, 0F, 0.79999F, 203.25F, 0F, 0F, 1F}};
		int[] _a = {255};
		this.bitmap5.FormatFrame(_f,_m,_a);
	}
	 
	public void initBitmap6(){
		int[] _f = {1};
		// bitmap6 to bitmap10 are unscaled at x=0 and are placed by y alone.
		float[][] _m = {{1F, 0F, 0F, 0F, 1F, 930.15F, 0F, 0F, 1F}};
		int[] _a = {255};
		this.bitmap6.FormatFrame(_f,_m,_a);
	}
	 
	public void initBitmap7(){
		int[] _f = {1};
		float[][] _m = {{1F, 0F, 0F, 0F, 1F, 860.5F, 0F, 0F, 1F}};
		int[] _a = {255};
		this.bitmap7.FormatFrame(_f,_m,_a);
	}
	 
	public void initBitmap8(){
		int[] _f = {1};
		float[][] _m = {{1F, 0F, 0F, 0F, 1F, 999.15F, 0F, 0F, 1F}};
		int[] _a = {255};
		this.bitmap8.FormatFrame(_f,_m,_a);
	}
	 
	public void initBitmap9(){
		int[] _f = {1};
		float[][] _m = {{1F, 0F, 0F, 0F, 1F, 789.85F, 0F, 0F, 1F}};
		int[] _a = {255};
		this.bitmap9.FormatFrame(_f,_m,_a);
	}
	 
	public void initBitmap10(){
		int[] _f = {1};
		float[][] _m = {{1F, 0F, 0F, 0F, 1F, 189.95F, 0F, 0F, 1F}};
		int[] _a = {255};
		this.bitmap10.FormatFrame(_f,_m,_a);
	}
	 
	public void initShape(){
		int[] _f = {1};
		float[][] _m = {{1F, 0F, 360F, 0F, 1F, 650F, 0F, 0F, 1F}};
		int[] _a = {255};
		shapeItem = new ShapeItem ();
		shapeItem.FormatFrame(_f,_m,_a);
		shapeItem._parent = this;
			}
	
	@Override
	public void init(){
		// Each child receives its defFlag before its own init() is called. Bitmaps, the button and
		// the shape get 3, and the remaining clips get 0.
		buttonItem.defFlag = 3;
		buttonItem.init();
		bitmap0.defFlag = 3;
		bitmap0.init();
		bottom_item_01.defFlag = 0;
		bottom_item_01.init();
		randomPromo.defFlag = 0;
		randomPromo.init();
		randomFrame.defFlag = 0;
		randomFrame.init();
		randomFrame2.defFlag = 0;
		randomFrame2.init();
		rowItem.defFlag = 0;
		rowItem.init();
		backgroundClip.defFlag = 0;
		backgroundClip.init();
		foregroundClip.defFlag = 0;
		foregroundClip.init();
		timeChoice.defFlag = 0;
		timeChoice.init();
		sideItem.defFlag = 0;
		sideItem.init();
		bitmap1.defFlag = 3;
		bitmap1.init();
		bitmap2.defFlag = 3;
		bitmap2.init();
		bitmap3.defFlag = 3;
		bitmap3.init();
		bitmap4.defFlag = 3;
		bitmap4.init();
		bitmap5.defFlag = 3;
		bitmap5.init();
		bitmap6.defFlag = 3;
		bitmap6.init();
		bitmap7.defFlag = 3;
		bitmap7.init();
		bitmap8.defFlag = 3;
		bitmap8.init();
		bitmap9.defFlag = 3;
		bitmap9.init();
		bitmap10.defFlag = 3;
		bitmap10.init();
		shapeItem.defFlag = 3;
		shapeItem.init();
		// The touch manager is bound to this root only after every child is initialised. zInit()
		// and super.init() follow, so an override of zInit can work on ready children.
		touchManager.root = this;
		zInit();
		super.init();
	}
	
	@Override
	public void setFlag(int _f){
		super.setFlag(_f);
	}
	
		
	@Override
	public void script() {
		// Only frame 1 has a script; any other frame value runs nothing.
		switch (_currentframe){
		case  1 :
			onFrame1() ;
			break ;
		}
	}
	
	@Override
	public int logic(int tFrame,float RATIO) {
		// The frame script runs before super.logic advances the timeline, so the stop() in
		// onFrame1 takes effect before the frame moves.
		script();
		int re=super.logic(tFrame,RATIO);
		// Children are driven with this clip's _currentframe rather than tFrame, so they follow
		// the parent's timeline.
		buttonItem.logic(_currentframe,RATIO);
		bitmap0.logic(_currentframe,RATIO);
		bottom_item_01.logic(_currentframe,RATIO);
		// This runs right after the exit clip's own logic on every tick, so its vertical position
		// always ends at Utils.bottom whatever its keyframe says.
		bottom_item_01._y(Utils.bottom,RATIO);
		randomPromo.logic(_currentframe,RATIO);
		randomFrame.logic(_currentframe,RATIO);
		randomFrame2.logic(_currentframe,RATIO);
		rowItem.logic(_currentframe,RATIO);
		backgroundClip.logic(_currentframe,RATIO);
		foregroundClip.logic(_currentframe,RATIO);
		timeChoice.logic(_currentframe,RATIO);
		sideItem.logic(_currentframe,RATIO);
		bitmap1.logic(_currentframe,RATIO);
		bitmap2.logic(_currentframe,RATIO);
		bitmap3.logic(_currentframe,RATIO);
		bitmap4.logic(_currentframe,RATIO);
		bitmap5.logic(_currentframe,RATIO);
		bitmap6.logic(_currentframe,RATIO);
		bitmap7.logic(_currentframe,RATIO);
		bitmap8.logic(_currentframe,RATIO);
		bitmap9.logic(_currentframe,RATIO);
		bitmap10.logic(_currentframe,RATIO);
		shapeItem.logic(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public int logicG(int tFrame,float RATIO) {
		// Mirrors logic() but skips script(), so onFrame1 is not run on this path.
		int re=super.logicG(tFrame,RATIO);
		buttonItem.logic(_currentframe,RATIO);
		bitmap0.logic(_currentframe,RATIO);
		bottom_item_01.logic(_currentframe,RATIO);
		bottom_item_01._y(Utils.bottom,RATIO);
		randomPromo.logic(_currentframe,RATIO);
		randomFrame.logic(_currentframe,RATIO);
		randomFrame2.logic(_currentframe,RATIO);
		rowItem.logic(_currentframe,RATIO);
		backgroundClip.logic(_currentframe,RATIO);
		foregroundClip.logic(_currentframe,RATIO);
		timeChoice.logic(_currentframe,RATIO);
		sideItem.logic(_currentframe,RATIO);
		bitmap1.logic(_currentframe,RATIO);
		bitmap2.logic(_currentframe,RATIO);
		bitmap3.logic(_currentframe,RATIO);
		bitmap4.logic(_currentframe,RATIO);
		bitmap5.logic(_currentframe,RATIO);
		bitmap6.logic(_currentframe,RATIO);
		bitmap7.logic(_currentframe,RATIO);
		bitmap8.logic(_currentframe,RATIO);
		bitmap9.logic(_currentframe,RATIO);
		bitmap10.logic(_currentframe,RATIO);
		shapeItem.logic(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public void paint(Canvas canvas,int parentAlpha){
		if(visible){
		initPaint(canvas);
		canvas.save();
		// Children are painted from bottom to top: the shape first, then bitmap10 down to bitmap1,
		// then the clips, with bitmap0 and the button last and therefore on top. Each child gets
		// alpha*parentAlpha/255; for example alpha 128 with parentAlpha 128 gives 16384/255 = 64
		// by integer division.
		shapeItem.paint(canvas,(alpha*parentAlpha)/255);
		// A bitmap is fetched from StaticBitmap by its name only while it is visible; a hidden
		// bitmap keeps whatever reference it already held.
		if(bitmap10.visible){
			bitmap10.bitmap = StaticBitmap.getBitmap(bitmap10.mName);
		}
		canvas.save();
		bitmap10.paint(canvas,(alpha*parentAlpha)/255);
		if(bitmap9.visible){
			bitmap9.bitmap = StaticBitmap.getBitmap(bitmap9.mName);
		}
		canvas.save();
		bitmap9.paint(canvas,(alpha*parentAlpha)/255);
		if(bitmap8.visible){
			bitmap8.bitmap = StaticBitmap.getBitmap(bitmap8.mName);
		}
		canvas.save();
		bitmap8.paint(canvas,(alpha*parentAlpha)/255);
		if(bitmap7.visible){
			bitmap7.bitmap = StaticBitmap.getBitmap(bitmap7.mName);
		}
		canvas.save();
		bitmap7.paint(canvas,(alpha*parentAlpha)/255);
		if(bitmap6.visible){
			bitmap6.bitmap = StaticBitmap.getBitmap(bitmap6.mName);
		}
		canvas.save();
		bitmap6.paint(canvas,(alpha*parentAlpha)/255);
		if(bitmap5.visible){
			bitmap5.bitmap = StaticBitmap.getBitmap(bitmap5.mName);
		}
		canvas.save();
		bitmap5.paint(canvas,(alpha*parentAlpha)/255);
		if(bitmap4.visible){
			bitmap4.bitmap = StaticBitmap.getBitmap(bitmap4.mName);
		}
		canvas.save();
		bitmap4.paint(canvas,(alpha*parentAlpha)/255);
		if(bitmap3.visible){
			bitmap3.bitmap = StaticBitmap.getBitmap(bitmap3.mName);
		}
		canvas.save();
		bitmap3.paint(canvas,(alpha*parentAlpha)/255);
		if(bitmap2.visible){
			bitmap2.bitmap = StaticBitmap.getBitmap(bitmap2.mName);
		}
		canvas.save();
		bitmap2.paint(canvas,(alpha*parentAlpha)/255);
		if(bitmap1.visible){
			bitmap1.bitmap = StaticBitmap.getBitmap(bitmap1.mName);
		}
		canvas.save();
		bitmap1.paint(canvas,(alpha*parentAlpha)/255);
		canvas.save();
		sideItem.paint(canvas,(alpha*parentAlpha)/255);
		canvas.save();
		timeChoice.paint(canvas,(alpha*parentAlpha)/255);
		canvas.save();
		foregroundClip.paint(canvas,(alpha*parentAlpha)/255);
		canvas.save();
		backgroundClip.paint(canvas,(alpha*parentAlpha)/255);
		canvas.save();
		rowItem.paint(canvas,(alpha*parentAlpha)/255);
		canvas.save();
		randomFrame2.paint(canvas,(alpha*parentAlpha)/255);
		canvas.save();
		randomFrame.paint(canvas,(alpha*parentAlpha)/255);
		canvas.save();
		randomPromo.paint(canvas,(alpha*parentAlpha)/255);
		canvas.save();
		bottom_item_01.paint(canvas,(alpha*parentAlpha)/255);
		if(bitmap0.visible){
			bitmap0.bitmap = StaticBitmap.getBitmap(bitmap0.mName);
		}
		canvas.save();
		bitmap0.paint(canvas,(alpha*parentAlpha)/255);
		canvas.save();
		buttonItem.paint(canvas,(alpha*parentAlpha)/255);
		// map the button's touch area into screen coordinates
		canvas.save();
		buttonItem.initPaint(canvas);
		// The rectangle is reset and then mapped through the canvas matrix, which by now includes
		// the button's own transform from initPaint. The inner save/restore pair keeps that
		// transform off the canvas.
		buttonItem.touchRect.resetRect();
		canvas.getMatrix().mapRect(buttonItem.touchRect.RectF);
		canvas.restore();
		// The touch manager steps once per painted frame, after the button bounds are current.
		touchManager.Step(canvas, parentAlpha);
		}
		// The superclass paint runs even when this clip is invisible.
		super.paint(canvas,parentAlpha);
	}

	@Override
	public void initPaint(Canvas canvas){
		super.initPaint(canvas);
	}
	
	
	@Override
	public void maskPaint(Canvas canvas, Matrix m) {
		super.maskPaint(canvas, m);
		// Only clip children and the shape take part in masking; the eleven bitmaps are skipped.
		if(visible){
		buttonItem.maskPaint(canvas,maskMx);
		bottom_item_01.maskPaint(canvas,maskMx);
		randomPromo.maskPaint(canvas,maskMx);
		randomFrame.maskPaint(canvas,maskMx);
		randomFrame2.maskPaint(canvas,maskMx);
		rowItem.maskPaint(canvas,maskMx);
		backgroundClip.maskPaint(canvas,maskMx);
		foregroundClip.maskPaint(canvas,maskMx);
		timeChoice.maskPaint(canvas,maskMx);
		sideItem.maskPaint(canvas,maskMx);
		shapeItem.maskPaint(canvas,maskMx);
		}
	}
	
		public void onFrame1() {
			// Stopping on the single frame keeps the timeline on frame 1.
			stop();
		}
	public void moveScreen() { 

	 }
	
				public void touchLeft() { 

	 }



				public void touchRight() {
					 

	 }




				public void moveScreenRight() { 

	 }




				public void moveScreenLeft() { 

	 }
	
	/**
	 * Empty hook called from init() between the child setup and super.init().
	 */
	public void zInit(){}
	public void onTouch() { 

	 }
	
	
	
	public void RegisterTouch(zMovieClip mc,int tmode,int time,int max,int range){
		// Reorders the arguments for the touch manager, which takes time and max before the mode
		// and range. The int range widens to float, and the last argument is fixed at 1.0.
		touchManager.RegisterTouch(mc,time,max,tmode,range,1.0F);
	}
	public void RegisterTouch(zMovieClip mc,int tmode,int time,int max){
		// Same as the five-argument form with a range of 0.
		touchManager.RegisterTouch(mc,time,max,tmode,0.0F,1.0F);
	}
	public void RegisterTouchFollow(zMovieClip mc,boolean tmode){
		// Registers a follow target using Utils.ratio as the last argument.
		touchFollow.RegisterTouch(mc,tmode,1.0F,Utils.ratio);
	}
	
	
	
		
		
	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible){
		
		if(buttonItem.touchRect.onPress(event)){
			switch(buttonItem.display){
		}
	}
	// A release counts only if it satisfies TouchRect's check with Utils.touch_interval. When the
	// button's display is 0, the release opens a page through getURL.
	if(buttonItem.touchRect.onRelease(event,Utils.touch_interval)){
		switch(buttonItem.display){
			case  0 :
			getURL("http://lwp.example/detailed.php?aid=499");
			break ;
		}
	}
	// onAction receives the event after the press and release checks, together with the button
	// clip itself.
	buttonItem.touchRect.onAction(event,buttonItem);
		bottom_item_01.onTouchEvent(event);
		randomPromo.onTouchEvent(event);
		randomFrame.onTouchEvent(event);
		randomFrame2.onTouchEvent(event);
		rowItem.onTouchEvent(event);
		backgroundClip.onTouchEvent(event);
		foregroundClip.onTouchEvent(event);
		timeChoice.onTouchEvent(event);
		sideItem.onTouchEvent(event);
		buttonItem.onTouchEvent(event);
		// Clip children see the event before the touch manager and touch follower, and bitmaps and
		// the shape never receive it.
		touchManager.onTouchEvent(event);
		touchManager.addTouchToScreen(event);
		touchFollow.addTouchToScreen(event);
		}
		// The superclass handler runs even when this clip is invisible.
		super.onTouchEvent(event);
	}
		
}
