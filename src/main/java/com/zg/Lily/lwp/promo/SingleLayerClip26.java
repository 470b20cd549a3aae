/*
 * Plays a four-frame clip with one bitmap layer whose frame table gives every frame the same
 * entry, identity matrix and full alpha. The constructor formats the table before init; logic or
 * logicG advance the clip through zMovieClip and then move the layer to its current frame, and
 * paint draws it at the clip's alpha scaled by the caller's.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class SingleLayerClip26 extends zMovieClip{
	public root _root= root._root;
	/**
	 * Java runs the baseBitmap field initialiser before this body, so the layer exists when it is
	 * formatted.
	 */
	public SingleLayerClip26(){
		this._totalframes= 4;
		this.CID=98627;
		this.prepareBaseFrame();
		this.init();
	}
	
	zBitmap baseBitmap= new zBitmap("bi46");
	public void prepareBaseFrame(){
		// Four entries of 1, one per frame to match _totalframes, each showing row 1; a single
		// identity matrix and alpha 255 follow.
		int[] baseFrames=new int[4];
		float[][] baseFrameMatrices= new float[1][9];
		int[] baseFrameAlphas =new int[1];
		
		for(int ii=0;ii<baseFrames.length;ii++){baseFrames[ii]=1;}
		for(int i=0;i<baseFrameMatrices.length;i++){baseFrameMatrices[i]= new float[]{ 1.0f, 0.0f, 0.0f,0.0f, 1.0f, 0.0f,0.0f, 0.0f, 1.0f};}
		for(int jj=0;jj<baseFrameAlphas.length;jj++){baseFrameAlphas[jj]=255;}
		baseBitmap.FormatFrame( baseFrames,baseFrameMatrices,baseFrameAlphas );
	}
	
	@Override
	public void init(){
		 // defFlag is set before the layer's init, and the layer comes before the superclass init.
		 baseBitmap.defFlag=3;
		 baseBitmap.init();
		super.init();
	}
	@Override
	public void setFlag(int dF){
		super.setFlag(dF);
	}	
	@Override
	public void script(){
		
		switch( this._currentframe ){
		}
	}
	@Override
	public int logic(int tFrame,float RATIO){
		this.script();
		// script runs before super.logic and the layer is moved after it, so it follows the frame
		// just reached.
		int re= super.logic(tFrame, RATIO);
		baseBitmap.logic(this._currentframe,RATIO);
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO){
		// Same as logic, without script.
		int re= super.logicG(tFrame, RATIO);
		baseBitmap.logic(this._currentframe,RATIO);
		return re;
	}
	
	@Override
	public void paint(Canvas Can,int al){
		if(this.visible){			
			initPaint(Can);
			if(baseBitmap.visible){baseBitmap.bitmap= StaticBitmap.getBitmap(baseBitmap.mName);}
			Can.save();
			// Integer scaling: clip alpha 200 with al 128 gives 25600/255 = 100.
			baseBitmap.paint(Can,this.alpha*al/255);

		}
		// Reached even when this clip is hidden.
		super.paint(Can,al);
	}
	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	
	@Override
	public void maskPaint(Canvas Can,Matrix ts){
		super.maskPaint(Can, ts);
		if(this.visible){}
	}
	@Override
	public void onTouchEvent(MotionEvent event){
		if(this.visible){}
		super.onTouchEvent( event );
	}
	
}
