/*
 * Wraps one InnerClip in a one-frame container. The constructor places the inner clip, makes this
 * its parent, and then runs init. logic and logicG advance the inner clip with this container's
 * current frame. paint, maskPaint and touch events reach the inner clip only while this container
 * is visible.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ContainerScene extends zMovieClip {
	
	InnerClip innerLayer;
	public LiveRoot _root = LiveRoot._root;
	
	public ContainerScene() {
		_totalframes = 1;
		CID = 98650;
		// This must precede init, which dereferences innerLayer. In the other order, init would
		// throw a NullPointerException.
		placeInnerLayer();
		init();
	}
	
	public void placeInnerLayer(){
		int aflag[]=new int[]
		          {1};
		float bmatrix[][]=new float[][]
		          {{1,0,0,0,1,0,0,0,1}};
		int caa[]=new int[]
		          {255};
		innerLayer=new InnerClip();
		innerLayer.FormatFrame(aflag, bmatrix, caa);
		innerLayer._parent=this;
	}
	
	@Override
	public void init() {
		innerLayer.defFlag=0;innerLayer.init();
		super.init();
	}
	
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	
	@Override
	public void script() {
	}
	
	@Override
	public int logic(int tFrame,float RATIO){
		script();
		int re=super.logic(tFrame,RATIO);
		innerLayer.logic(_currentframe,RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame,float RATIO){
		int re=super.logicG(tFrame,RATIO);
		innerLayer.logic(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);
			Can.save();
			// The child's alpha is this alpha scaled by al: 200 with 255 stays 200, and 200 with
			// 100 gives 78.
			innerLayer.paint(Can,alpha*al/255);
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
			// Passes the inherited maskMx field rather than the m argument.
			innerLayer.maskPaint(Can, maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event){
		if(visible){
			innerLayer.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
	
}
