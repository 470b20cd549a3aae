/*
 * Animates one ChildLayerClip over 37 frames, drawing it at half size and rocking it through small
 * rotations. placeGearLayer gives the child a matrix choice for each frame, along with firstFrames
 * and loops arrays, and init needs that child to exist. Both logic and logicG advance the child
 * through its logicG with this scene's current frame, so the child's own script is not run from
 * here. paint and maskPaint reach the child only while the scene is visible.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class RotatingGearScene extends zMovieClip {
	
	ChildLayerClip gearLayer;
	public LiveRoot _root = LiveRoot._root;
	
	public RotatingGearScene() {
		_totalframes = 37;
		CID = 98655;
		placeGearLayer();
		init();
	}
	
	public void placeGearLayer(){
		// Frames 1 to 14 use entry 1, frames 15 to 23 step through entries 2 to 10, and frames 24
		// to 37 hold entry 11.
		int aflag[]=new int[]
		          {1,1,1,1,1,1,1,1,1,1,1,1,1,1,2,3,4,5,6,7,8,9,10,11,11,11,11,11,11,11,11,11,11,11,11,11,11};
		// firstFrames, loops, bmatrix and caa each hold 11 entries, which matches the highest
		// aflag value. Keep their lengths in step.
		int firstFrames[]=new int[]
		          {1,3,4,1,4,1,2,1,2,3,3};
		int loops[]=new int[]
		          {2,2,2,2,2,2,2,2,2,2,2};
		// Every entry scales by about 0.5. Entries 3 to 6 tilt by roughly 1.8, 3.8, 6 and 2
		// degrees, and entries 7 to 10 tilt by roughly 2, 6, 3.8 and 1.8 degrees the opposite way.
		// Entries 1, 2 and 11 are untilted.
		float bmatrix[][]=new float[][]
		          {{0.5f,0,0,0,0.5f,0,0,0,1},{0.5f,0,0,0,0.5f,0,0,0,1},{0.49969f,-0.01581f,1.2f,0.01582f,0.49969f,-1.199f,0,0,1},{0.49879f,-0.03325f,2.6f,0.03325f,0.49879f,-2.449f,0,0,1},{0.49727f,-0.05226f,4.15f,0.05226f,0.49727f,-3.749f,0,0,1},{0.49965f,-0.01744f,1.3f,0.01744f,0.49965f,-1.399f,0,0,1},{0.49965f,0.01746f,-1.299f,-0.01746f,0.49965f,1.3f,0,0,1},{0.49727f,0.05226f,-3.699f,-0.05226f,0.49727f,4.1f,0,0,1},{0.49881f,0.03325f,-2.349f,-0.03325f,0.49881f,2.55f,0,0,1},{0.49969f,0.01582f,-1.099f,-0.01581f,0.49969f,1.25f,0,0,1},{0.5f,0,0,0,0.5f,0,0,0,1}};
		int caa[]=new int[]
		          {255,255,255,255,255,255,255,255,255,255,255};
		gearLayer=new ChildLayerClip();
		gearLayer.FormatFrame(aflag, firstFrames, loops, bmatrix, caa);
		gearLayer._parent=this;
	}
	
	@Override
	public void init() {
		gearLayer.defFlag=0;gearLayer.init();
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
		gearLayer.logicG(_currentframe,RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame,float RATIO){
		int re=super.logicG(tFrame,RATIO);
		gearLayer.logicG(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);
			Can.save();
			gearLayer.paint(Can,alpha*al/255);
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
			gearLayer.maskPaint(Can, maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event){
		if(visible){
			
		}
		super.onTouchEvent(event);
	}
	
}
