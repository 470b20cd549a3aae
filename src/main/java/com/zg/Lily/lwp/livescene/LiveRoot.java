/*
 * Builds the scene's root clip and drives five fixed children each frame. The constructor
 * publishes the instance in the static _root, then creates each child and sets this clip as its
 * parent, and init sets their defFlag and wires touchManager. logic runs script, advances this
 * clip through super, then steps every child with the root's resulting _currentframe; paint draws
 * the children at combined alpha, and while visible, touch events go to the four clips and the
 * shared touch helpers.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.promo.Utils;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTouchFollow;
import cn.zg.graph.libs.zTouchManager;

public class LiveRoot extends zMovieClip {
	
	/**
	 * Set in the constructor before any child exists, so a TimedShapeClip built afterwards copies
	 * this root into its own _root field; a second LiveRoot replaces it.
	 */
	public static LiveRoot _root;
	OverlayClip overlayClip;
	MainScene mainScene;
	MainScreenClip mainScreenClip;
	MoveClip moveClip;
	FullScreenShape footerShape;
	public zTouchManager touchManager=new zTouchManager();
	public zTouchFollow touchFollow=new zTouchFollow();

	public LiveRoot(){
		
		_totalframes=4;
		CID=98628;
		
		_root=this;


		// Create an instance of Overlay clip
		initOverlayClip();

		// Create an instance of Main scene
		initMainScene();

		// Create an instance of Main screen clip
		initMainScreenClip();

		// Create an instance of move clip
		initMoveClip();

		// Create an instance of Footer shape
		initFooterShape();

		init();
	}

	public void initOverlayClip(){
		// Each init method gives four frame entries, matching _totalframes, one 3x3 matrix laid
		// out like android.graphics.Matrix values, and one alpha; here the translation entries
		// place the overlay at (-87.599, 376.65).
		int[] frames={ 1,1,1,1 };
		float[][] matrices = { {1.000000f,0.000000f,-87.599000f,0.000000f,1.000000f,376.650000f,0.000000f,0.000000f,1.000000f } };
		int[] alphas = { 255 };
		overlayClip = new OverlayClip();
		overlayClip.FormatFrame(frames,matrices,alphas);
		overlayClip._parent = this;
	}
	public void initMainScene(){
		int[] frames={ 1,1,1,1 };
		float[][] matrices = { {1.000000f,0.000000f,4.000000f,0.000000f,1.000000f,-683.549000f,0.000000f,0.000000f,1.000000f } };
		int[] alphas = { 255 };
		mainScene = new MainScene();
		mainScene.FormatFrame(frames,matrices,alphas);
		mainScene._parent = this;
	}
	public void initMainScreenClip(){
		int[] frames={ 1,1,1,1 };
		float[][] matrices = { {1.000000f,0.000000f,23.000000f,0.000000f,1.000000f,112.450000f,0.000000f,0.000000f,1.000000f } };
		int[] alphas = { 255 };
		mainScreenClip = new MainScreenClip();
		mainScreenClip.FormatFrame(frames,matrices,alphas);
		mainScreenClip._parent = this;
	}
	public void initMoveClip(){
		int[] move_d={ 1,1,1,1 };
		float[][] move_m = { {1.000000f,0.000000f,0.000000f,0.000000f,1.000000f,0.000000f,0.000000f,0.000000f,1.000000f } };
		int[] move_a = { 255 };
		moveClip = new MoveClip();
		moveClip.FormatFrame(move_d,move_m,move_a);
		moveClip._parent = this;
	}	
	public void initFooterShape(){
		int[] frames={ 1,1,1,1 };
		// Offset (240, 427) is exactly half of the 480 by 854 FullScreenShape outline.
		float[][] matrices = { {1.000000f,0.000000f,240.000000f,0.000000f,1.000000f,427.000000f,0.000000f,0.000000f,1.000000f } };
		int[] alphas = { 255 };
		footerShape = new FullScreenShape();
		footerShape.FormatFrame(frames,matrices,alphas);
		footerShape._parent = this;
	}
	@Override
	public void init(){
		overlayClip.defFlag=0;
		overlayClip.init();		
		mainScene.defFlag=0;
		mainScene.init();
		mainScreenClip.defFlag=0;
		mainScreenClip.init();
		moveClip.defFlag=0;
		moveClip.init();
		// The footer shape gets defFlag 3, as TimedShapeClip gives its TileShape, while every clip
		// child gets 0.
		footerShape.defFlag=3;
		footerShape.init();

		// Linked before zInit and the base init run, so both already see it.
		touchManager.root=this;
		zInit();
		super.init();
	}

	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	
	public void zInit(){		
	}

	@Override
	public void script(){
		switch(_currentframe){
			default:
				break;
		}
	}

	@Override
	public  int logic(int tFrame,float RATIO){
		script();
		// script ran on the frame before this advance, while the children are stepped with
		// _currentframe as updated by super.logic.
		int re=super.logic(tFrame,RATIO);
		overlayClip.logic(_currentframe,RATIO);		
		mainScene.logic(_currentframe,RATIO);
		mainScreenClip.logic(_currentframe,RATIO);
		moveClip.logic(_currentframe,RATIO);
		footerShape.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO){
		// Unlike logic, script is not run here; children are still stepped with plain logic, not
		// logicG.
		int re=super.logicG(tFrame,RATIO);
		overlayClip.logic(_currentframe,RATIO);		
		mainScene.logic(_currentframe,RATIO);
		mainScreenClip.logic(_currentframe,RATIO);
		moveClip.logic(_currentframe,RATIO);
		footerShape.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public void paint(Canvas Can,int al){
		// Each child gets alpha*al/255 in integer math, e.g. alpha 128 and al 128 give 16384/255 =
		// 64; touchManager.Step receives al alone.
		if (visible){
			
			initPaint(Can);
			Can.save();
			
			// Later paints draw over earlier ones: footerShape is the bottom layer and overlayClip
			// the top, and touchManager.Step draws last, above every clip. Only this order sets
			// stacking, not the order used in logic or maskPaint.
			footerShape.paint(Can,alpha*al/255);
			Can.save();
			moveClip.paint(Can,alpha*al/255);
			Can.save();
			mainScreenClip.paint(Can,alpha*al/255);
			Can.save();
			mainScene.paint(Can,alpha*al/255);
			Can.save();
			overlayClip.paint(Can,alpha*al/255);		

            touchManager.Step(Can,al);
		}
		super.paint(Can,al);
	}


	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can,m);
		if (visible){
			// Children get this clip's maskMx rather than the incoming m.
			overlayClip.maskPaint(Can,maskMx);
			mainScene.maskPaint(Can,maskMx);
			mainScreenClip.maskPaint(Can,maskMx);
			moveClip.maskPaint(Can,maskMx);
			footerShape.maskPaint(Can,maskMx);
		}
	}

	public void onTouch(){}
	public void touchLeft(){}
	public void touchRight(){}
	
	public void moveScreenLeft(){}
	public void moveScreenRight(){}
	public void moveScreen(){}
	
	//触控限定移动范围
	public void RegisterTouch(zMovieClip mc,int tmode,int time,int max,int range){
		// Arguments are reordered for touchManager as time, max, tmode, range, with the shared
		// Utils.ratio appended; the overload below fixes range at 0.
		touchManager.RegisterTouch(mc,time,max,tmode,range,Utils.ratio);
	}

	public void RegisterTouch(zMovieClip mc,int tmode,int time,int max){
		touchManager.RegisterTouch(mc,time,max,tmode,0.0f,Utils.ratio);
	}
	//拖动效果
	public void RegisterTouchFollow(zMovieClip mc,boolean tmove){
		touchFollow.RegisterTouch(mc,tmove,Utils.ratio,Utils.ratio);
	}


	@Override
	public void onTouchEvent(MotionEvent event){
		if (visible){
			// footerShape receives no touch events; touchManager handles the event before both
			// helpers record it, and super gets it even when hidden.
			overlayClip.onTouchEvent(event);
			mainScene.onTouchEvent(event);
			mainScreenClip.onTouchEvent(event);
			moveClip.onTouchEvent(event);
			touchManager.onTouchEvent(event);
			touchManager.addTouchToScreen(event);
			touchFollow.addTouchToScreen(event);
		}
		super.onTouchEvent(event);
	}
}
