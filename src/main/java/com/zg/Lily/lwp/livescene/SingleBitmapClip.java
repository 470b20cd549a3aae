/*
 * Wraps the single bitmap bi30 in a one-frame clip, with identity transform and full opacity. The
 * constructor formats the bitmap before init. Each tick forwards the clip's frame to the bitmap,
 * and paint fetches its image from StaticBitmap by name while it is visible, then draws it at the
 * clip's alpha scaled by the caller's.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class SingleBitmapClip extends zMovieClip {
	
	public LiveRoot _root = LiveRoot._root ;
	zBitmap bitmap = new zBitmap("bi30") ;
	
	public SingleBitmapClip() {
		_totalframes = 1 ;
		CID = 98661 ;
		setupBitmap () ;
		init () ;
	}
	
	public void setupBitmap ()
	{
		final int[] layers = { 1 };
		final float[][] layersMx = { { 1, 0, 0, 0, 1, 0,
				0, 0, 1 } };
		final int[] layersAl = { 255 };
		bitmap.FormatFrame (layers, layersMx, layersAl);
	}
	
	public void init ()
	{
		bitmap.defFlag = 3 ;
		// The bitmap gets defFlag 3 and is initialized before super.init, the same order the other
		// clips use for their children.
		bitmap.init();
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
		bitmap.logic(_currentframe, ratio);
		return FrameFlag ;
	}
	
	public int logicG (int frame_Type, float ratio)
	{
		int FrameFlag = 0 ;
		FrameFlag = super.logicG( frame_Type, ratio ) ;
		bitmap.logic(_currentframe, ratio);
		return FrameFlag ;
	}
	
	public void paint (Canvas Can, int paint_alpha)
	{
		if(visible) {
		initPaint (Can) ;
		// Only a visible bitmap is refreshed from StaticBitmap. When the whole clip is hidden
		// nothing is drawn, but super.paint still runs.
		if (bitmap.visible)
		bitmap.bitmap = StaticBitmap.getBitmap(bitmap.mName);
		Can.save() ;
		bitmap.paint( Can, (paint_alpha * alpha) / 255);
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
		if( visible ) {
		}
	}
	
	public void onTouchEvent (MotionEvent event)
	{
		if(visible) {
		}
		super.onTouchEvent ( event ) ;
	}
	
}
