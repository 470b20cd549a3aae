/*
 * Shows one named bitmap as a clip of a single frame. The bitmap's frame is set up by placeBitmap,
 * which must come before init. logic and logicG step the bitmap with this clip's frame, and paint
 * looks the bitmap up in StaticBitmap by name before it is drawn.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip18 extends zMovieClip {
	
	public LiveRoot _root = LiveRoot._root;
	zBitmap bitmap=new zBitmap("bi18");

	public BitmapClip18() {
		_totalframes = 1;
		CID = 98653;
		placeBitmap();
		init();
	}
	
	public void placeBitmap(){
		int aflag[]=new int[]
		          {1};
		// One identity matrix, so the bitmap keeps its own size and position inside this clip.
		float bmatrix[][]=new float[][]
		          {{1,0,0,0,1,0,0,0,1}};
		int caa[]=new int[]
		          {255};
		bitmap.FormatFrame(aflag, bmatrix, caa);
	}
	
	@Override
	public void init() {
		bitmap.defFlag=3;bitmap.init();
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
		bitmap.logic(_currentframe,RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame,float RATIO){
		int re=super.logicG(tFrame,RATIO);
		bitmap.logic(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);
			if (bitmap.visible) {
				bitmap.bitmap=StaticBitmap.getBitmap(bitmap.mName);
			}
			Can.save();
			// Truncating integer division: alpha 128 with al 200 is 25600/255, giving 100.
			bitmap.paint(Can,alpha*al/255);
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
			
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event){
		if(visible){
			
		}
		super.onTouchEvent(event);
	}
	
}
