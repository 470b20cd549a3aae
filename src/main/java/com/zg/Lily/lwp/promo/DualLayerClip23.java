/*
 * Plays a four-frame clip made of two bitmap layers, base and overlay, whose frame tables give
 * every frame the same entry, identity matrix and full alpha. The constructor formats both tables
 * and then calls init. On each tick, logic or logicG advances the clip through zMovieClip and then
 * moves both layers to its current frame, and paint draws overlay then base.
 */
package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class DualLayerClip23 extends zMovieClip{
	public root _root= root._root;
	/**
	 * Java runs the layer field initialisers before this body, so both layers exist when they are
	 * formatted.
	 */
	public DualLayerClip23(){
		this._totalframes= 4;
		this.CID=98624;
		this.prepareBaseFrame();
		this.prepareOverlayFrame();
		this.init();
	}
	
	zBitmap baseBitmap= new zBitmap("bi48");
	public void prepareBaseFrame(){
		// Four entries of 1, one per frame to match _totalframes, each showing row 1; the matrix and
		// alpha arrays hold a single identity matrix and a single alpha of 255.
		int[] baseFrames=new int[4];
		float[][] baseFrameMatrices= new float[1][9];
		int[] baseFrameAlphas =new int[1];
		
		for(int ii=0;ii<baseFrames.length;ii++){baseFrames[ii]=1;}
		for(int i=0;i<baseFrameMatrices.length;i++){baseFrameMatrices[i]= new float[]{ 1.0f, 0.0f, 0.0f,0.0f, 1.0f, 0.0f,0.0f, 0.0f, 1.0f};}
		for(int jj=0;jj<baseFrameAlphas.length;jj++){baseFrameAlphas[jj]=255;}
		baseBitmap.FormatFrame( baseFrames,baseFrameMatrices,baseFrameAlphas );
	}
	zBitmap overlayBitmap= new zBitmap("bi43");
	/**
	 * Same table layout as the base layer, so the overlay also gets identical values on every
	 * frame.
	 */
	public void prepareOverlayFrame(){
		int[] overlayFrames=new int[4];
		float[][] overlayFrameMatrices= new float[1][9];
		int[] overlayFrameAlphas =new int[1];
		
		for(int ii=0;ii<overlayFrames.length;ii++){overlayFrames[ii]=1;}
		for(int i=0;i<overlayFrameMatrices.length;i++){overlayFrameMatrices[i]= new float[]{ 1.0f, 0.0f, 0.0f,0.0f, 1.0f, 0.0f,0.0f, 0.0f, 1.0f};}
		for(int jj=0;jj<overlayFrameAlphas.length;jj++){overlayFrameAlphas[jj]=255;}
		overlayBitmap.FormatFrame( overlayFrames,overlayFrameMatrices,overlayFrameAlphas );
	}
	
	@Override
	public void init(){
		 // Each layer gets defFlag before its own init, and both come before the superclass init.
		 baseBitmap.defFlag=3;
		 baseBitmap.init();
		 overlayBitmap.defFlag=3;
		 overlayBitmap.init();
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
		// script runs before super.logic and the layers are moved after it, so they follow the
		// frame just reached.
		int re= super.logic(tFrame, RATIO);
		baseBitmap.logic(this._currentframe,RATIO);
		overlayBitmap.logic(this._currentframe,RATIO);
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO){
		// Same as logic, without script.
		int re= super.logicG(tFrame, RATIO);
		baseBitmap.logic(this._currentframe,RATIO);
		overlayBitmap.logic(this._currentframe,RATIO);
		return re;
	}
	
	@Override
	public void paint(Canvas Can,int al){
		if(this.visible){			
			initPaint(Can);
			// The overlay is drawn before the base, so the base covers it where they overlap.
			if(overlayBitmap.visible){overlayBitmap.bitmap= StaticBitmap.getBitmap(overlayBitmap.mName);}
			Can.save();
			// Integer scaling: clip alpha 200 with al 128 gives 25600/255 = 100.
			overlayBitmap.paint(Can,this.alpha*al/255);
			if(baseBitmap.visible){baseBitmap.bitmap= StaticBitmap.getBitmap(baseBitmap.mName);}
			Can.save();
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
