/*
 * Hosts a single ChildLayerClip, drawn at half scale, inside a one-frame clip. Construction builds
 * the child and links it back through _parent, then initializes the child before the host. Each
 * tick, paint and mask pass forwards the host's current frame, scaled alpha or maskMx to that
 * child.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class LayerHostClip extends zMovieClip {
	
	/**
	 * Reads LiveRoot._root once, at construction; a later change to that static is not seen by this
	 * field.
	 */
	public LiveRoot _root = LiveRoot._root ;
	ChildLayerClip layerClip;
	
	public LayerHostClip() {
		_totalframes = 1 ;
		CID = 98656 ;
		createLayerClip ();
		init () ;
	}
	
	public void createLayerClip ()
	{
		int[] layers = { 1 };
		// The matrix gives half scale on both axes with no offset. firstFrames 1 and loops 2 are
		// handed to the child's FormatFrame as they are.
		final float[][] layersMx = { { 0.5f, 0, 0,
				0, 0.5f, 0, 0, 0, 1 } };
		final int[] layersAl = { 255 };
		final int[] firstFrames = { 1 };
		final int[] loops = { 2 };
		layerClip = new ChildLayerClip() ;
		layerClip.FormatFrame (layers, firstFrames, loops, layersMx, layersAl);
		layerClip._parent = this ;
	}
	
	public void init ()
	{
		layerClip.defFlag = 0 ;
		layerClip.init();
		super.init () ;
	}
	
	public void setFlag (int Flag)
	{
		super.setFlag( Flag ) ;
	}
	
	public void script ()
	{
		switch (_currentframe) {
		}
	}
	
	public int logic (int frame_Type, float ratio)
	{
		int FrameFlag = 0 ;
		script();
		FrameFlag = super.logic( frame_Type, ratio ) ;
		// Both logic and logicG step the child with logicG, never logic, passing the host's frame
		// after super.logic has run.
		layerClip.logicG(_currentframe, ratio);
		return FrameFlag ;
	}
	
	public int logicG (int frame_Type, float ratio)
	{
		int FrameFlag = 0 ;
		FrameFlag = super.logicG( frame_Type, ratio ) ;
		layerClip.logicG(_currentframe, ratio);
		return FrameFlag ;
	}
	
	public void paint (Canvas Can, int paint_alpha)
	{
		if(visible) {
		initPaint (Can) ;
		Can.save() ;
		layerClip.paint( Can, (paint_alpha * alpha) / 255);
		}
		super.paint( Can, paint_alpha ) ;
		
	}
	public void initPaint (Canvas Can)
	{
		super.initPaint ( Can ) ;
		
	}
	
	public void maskPaint (Canvas Can, Matrix m)
	{
		super.maskPaint ( Can, m ) ;
		// The child receives the inherited maskMx rather than the m argument.
		if( visible )
		layerClip.maskPaint(Can, maskMx);
	}
	
	public void onTouchEvent (MotionEvent event)
	{
		if(visible) {
		}
		super.onTouchEvent ( event ) ;
	}
	
}
