/*
 * Holds a background clip and a foreground clip in a two-frame scene that halts on its first
 * frame. The constructor places both children, each parented to this scene, and then runs init,
 * which needs them. logic runs script before super.logic, so stop() is called while the current
 * frame is 1, and both children are then advanced with this scene's frame. paint, maskPaint and
 * touch handling reach the children only while the scene is visible.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class MainScene extends zMovieClip {
	
	public LiveRoot _root = LiveRoot._root;
	BackgroundClip backLayer;
	ForegroundClip frontLayer;
	
	public MainScene() {
		_totalframes = 2;
		CID = 98630;
		placeBackground();
		placeForeground();
		init();
	}
	
	public void placeBackground(){
		int aflag[]=new int[]
		          {1,0};
		// In the 3x3 layout used here, 48 and 609.55 fill the translation slots, offsetting the
		// background from this scene's origin without scaling it.
		float bmatrix[][]=new float[][]
		          {{1,0,48,0,1,609.55f,0,0,1}};
		int caa[]=new int[]
		          {255};
		backLayer=new BackgroundClip();
		backLayer.FormatFrame(aflag, bmatrix, caa);
		backLayer._parent=this;
	}

	public void placeForeground(){
		int aflag[]=new int[]
		          {1,0};
		float bmatrix[][]=new float[][]
		          {{1,0,167,0,1,1136.6f,0,0,1}};
		int caa[]=new int[]
		          {255};
		frontLayer=new ForegroundClip();
		frontLayer.FormatFrame(aflag, bmatrix, caa);
		frontLayer._parent=this;
	}
	
	@Override
	public void init() {
		backLayer.defFlag=0;backLayer.init();
		frontLayer.defFlag=0;frontLayer.init();
		super.init();
	}
	
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	
	@Override
	public void script() {
		// Only frame 1 stops playback. logicG skips script, so a scene driven only through logicG
		// never stops here.
		switch (_currentframe) {
		case 1:
				stopOnFirstFrame();
				break;
		default:
			break;
		}
	}
	
	@Override
	public int logic(int tFrame,float RATIO){
		script();
		int re=super.logic(tFrame,RATIO);
		backLayer.logic(_currentframe,RATIO);
		frontLayer.logic(_currentframe,RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame,float RATIO){
		int re=super.logicG(tFrame,RATIO);
		backLayer.logic(_currentframe,RATIO);
		frontLayer.logic(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);
			Can.save();
			// The front layer is painted first and the back layer second. Where they overlap, the
			// back layer's pixels end up on top.
			frontLayer.paint(Can, alpha*al/255);
			Can.save();
			backLayer.paint(Can,alpha*al/255);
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
		if(visible){
			backLayer.maskPaint(Can, maskMx);
			frontLayer.maskPaint(Can, maskMx);
		}
	}
	
	public void stopOnFirstFrame() {
		stop();
	}

	
	@Override
	public void onTouchEvent(MotionEvent event){
		if(visible){
			backLayer.onTouchEvent(event);
			frontLayer.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
