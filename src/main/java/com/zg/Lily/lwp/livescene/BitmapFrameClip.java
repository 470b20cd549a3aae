/*
 * Shows one of ten bitmaps, each tied to its own frame of a ten-frame clip, and calls stop() once
 * the clip is on frame 1. The constructor lays out each bitmap through its setupFrame method and
 * then runs init, which sets each bitmap's defFlag before initializing it and then initializes the
 * clip itself. Every logic or logicG tick advances the clip through the superclass and then passes
 * the resulting _currentframe to all ten bitmaps. paint fetches each visible bitmap's image from
 * StaticBitmap by name and draws the ten in reverse index order, each at the clip's alpha scaled
 * by the caller's.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapFrameClip extends zMovieClip {
	
	public LiveRoot _root = LiveRoot._root ;
	/**
	 * There are ten bitmaps, named bi20 to bi29. frameBitmapN is the one whose layers array in
	 * setupFrameN has its 1 at index N.
	 */
	zBitmap frameBitmap0 = new zBitmap("bi20") ;
	zBitmap frameBitmap1 = new zBitmap("bi21") ;
	zBitmap frameBitmap2 = new zBitmap("bi22") ;
	zBitmap frameBitmap3 = new zBitmap("bi23") ;
	zBitmap frameBitmap4 = new zBitmap("bi24") ;
	zBitmap frameBitmap5 = new zBitmap("bi25") ;
	zBitmap frameBitmap6 = new zBitmap("bi26") ;
	zBitmap frameBitmap7 = new zBitmap("bi27") ;
	zBitmap frameBitmap8 = new zBitmap("bi28") ;
	zBitmap frameBitmap9 = new zBitmap("bi29") ;
	
	public BitmapFrameClip() {
		// There are ten frames, which matches the ten entries in each layers array below.
		_totalframes = 10 ;
		CID = 98660 ;
		// All ten bitmaps are formatted before init runs, so each bitmap has its layout when its
		// own init is called.
		setupFrame0();
		setupFrame1();
		setupFrame2();
		setupFrame3();
		setupFrame4();
		setupFrame5();
		setupFrame6();
		setupFrame7();
		setupFrame8();
		setupFrame9();
		init () ;
	}
	
	public void setupFrame0 ()
	{
		// The only nonzero entry is at index 0, and each later setupFrameN moves it to index N.
		// The matrix is the 3x3 identity, with scale 1 and no offset, and 255 is full opacity.
		final int[] layers = { 1, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
		final float[][] layersMx = { { 1, 0, 0, 0, 1, 0,
				0, 0, 1 } };
		final int[] layersAl = { 255 };
		frameBitmap0.FormatFrame (layers, layersMx, layersAl);
	}
	
	public void setupFrame1 ()
	{
		final int[] layers = { 0, 1, 0, 0, 0, 0, 0, 0, 0, 0 };
		final float[][] layersMx = { { 1, 0, 0, 0, 1, 0,
				0, 0, 1 } };
		final int[] layersAl = { 255 };
		frameBitmap1.FormatFrame (layers, layersMx, layersAl);
	}
	
	public void setupFrame2 ()
	{
		final int[] layers = { 0, 0, 1, 0, 0, 0, 0, 0, 0, 0 };
		final float[][] layersMx = { { 1, 0, 0, 0, 1, 0,
				0, 0, 1 } };
		final int[] layersAl = { 255 };
		frameBitmap2.FormatFrame (layers, layersMx, layersAl);
	}
	
	public void setupFrame3 ()
	{
		final int[] layers = { 0, 0, 0, 1, 0, 0, 0, 0, 0, 0 };
		final float[][] layersMx = { { 1, 0, 0, 0, 1, 0,
				0, 0, 1 } };
		final int[] layersAl = { 255 };
		frameBitmap3.FormatFrame (layers, layersMx, layersAl);
	}
	
	public void setupFrame4 ()
	{
		final int[] layers = { 0, 0, 0, 0, 1, 0, 0, 0, 0, 0 };
		final float[][] layersMx = { { 1, 0, 0, 0, 1, 0,
				0, 0, 1 } };
		final int[] layersAl = { 255 };
		frameBitmap4.FormatFrame (layers, layersMx, layersAl);
	}
	
	public void setupFrame5 ()
	{
		final int[] layers = { 0, 0, 0, 0, 0, 1, 0, 0, 0, 0 };
		final float[][] layersMx = { { 1, 0, 0, 0, 1, 0,
				0, 0, 1 } };
		final int[] layersAl = { 255 };
		frameBitmap5.FormatFrame (layers, layersMx, layersAl);
	}
	
	public void setupFrame6 ()
	{
		final int[] layers = { 0, 0, 0, 0, 0, 0, 1, 0, 0, 0 };
		final float[][] layersMx = { { 1, 0, 0, 0, 1, 0,
				0, 0, 1 } };
		final int[] layersAl = { 255 };
		frameBitmap6.FormatFrame (layers, layersMx, layersAl);
	}
	
	public void setupFrame7 ()
	{
		final int[] layers = { 0, 0, 0, 0, 0, 0, 0, 1, 0, 0 };
		final float[][] layersMx = { { 1, 0, 0, 0, 1, 0,
				0, 0, 1 } };
		final int[] layersAl = { 255 };
		frameBitmap7.FormatFrame (layers, layersMx, layersAl);
	}
	
	public void setupFrame8 ()
	{
		final int[] layers = { 0, 0, 0, 0, 0, 0, 0, 0, 1, 0 };
		final float[][] layersMx = { { 1, 0, 0, 0, 1, 0,
				0, 0, 1 } };
		final int[] layersAl = { 255 };
		frameBitmap8.FormatFrame (layers, layersMx, layersAl);
	}
	
	public void setupFrame9 ()
	{
		final int[] layers = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 1 };
		final float[][] layersMx = { { 1, 0, 0, 0, 1, 0,
				0, 0, 1 } };
		final int[] layersAl = { 255 };
		frameBitmap9.FormatFrame (layers, layersMx, layersAl);
	}
	
	public void init ()
	{
		// Each bitmap gets defFlag 3 before its own init call. super.init runs only after all ten,
		// so the clip initializes with its children already set up.
		frameBitmap0.defFlag = 3 ;
		frameBitmap0.init();
		frameBitmap1.defFlag = 3 ;
		frameBitmap1.init();
		frameBitmap2.defFlag = 3 ;
		frameBitmap2.init();
		frameBitmap3.defFlag = 3 ;
		frameBitmap3.init();
		frameBitmap4.defFlag = 3 ;
		frameBitmap4.init();
		frameBitmap5.defFlag = 3 ;
		frameBitmap5.init();
		frameBitmap6.defFlag = 3 ;
		frameBitmap6.init();
		frameBitmap7.defFlag = 3 ;
		frameBitmap7.init();
		frameBitmap8.defFlag = 3 ;
		frameBitmap8.init();
		frameBitmap9.defFlag = 3 ;
		frameBitmap9.init();
		super.init () ;
	}
	
	public void setFlag (int Flag)
	{
		super.setFlag( Flag ) ;
	}
	
	public void script ()
	{
		// Only frame 1 has a script. When the clip is on frame 1, onFrame1 calls stop().
		switch (_currentframe) {
		case 1:
			onFrame1 () ;
			break ;
		}
	}
	
	public int logic (int frame_Type, float ratio)
	{
		int FrameFlag = 0 ;
		// script runs before super.logic, so it sees the frame left by the previous tick. logicG
		// never calls script, so the stop on frame 1 is reached only through logic.
		script();
		FrameFlag = super.logic( frame_Type, ratio ) ;
		// The bitmaps are stepped after super.logic and receive _currentframe as the superclass
		// left it.
		frameBitmap0.logic(_currentframe, ratio);
		frameBitmap1.logic(_currentframe, ratio);
		frameBitmap2.logic(_currentframe, ratio);
		frameBitmap3.logic(_currentframe, ratio);
		frameBitmap4.logic(_currentframe, ratio);
		frameBitmap5.logic(_currentframe, ratio);
		frameBitmap6.logic(_currentframe, ratio);
		frameBitmap7.logic(_currentframe, ratio);
		frameBitmap8.logic(_currentframe, ratio);
		frameBitmap9.logic(_currentframe, ratio);
		return FrameFlag ;
	}
	
	public int logicG (int frame_Type, float ratio)
	{
		int FrameFlag = 0 ;
		FrameFlag = super.logicG( frame_Type, ratio ) ;
		frameBitmap0.logic(_currentframe, ratio);
		frameBitmap1.logic(_currentframe, ratio);
		frameBitmap2.logic(_currentframe, ratio);
		frameBitmap3.logic(_currentframe, ratio);
		frameBitmap4.logic(_currentframe, ratio);
		frameBitmap5.logic(_currentframe, ratio);
		frameBitmap6.logic(_currentframe, ratio);
		frameBitmap7.logic(_currentframe, ratio);
		frameBitmap8.logic(_currentframe, ratio);
		frameBitmap9.logic(_currentframe, ratio);
		return FrameFlag ;
	}
	
	public void paint (Canvas Can, int paint_alpha)
	{
		// When the clip is hidden, no bitmap is fetched or drawn, but super.paint still runs.
		if(visible) {
		initPaint (Can) ;
		// A bitmap's image is looked up only while that bitmap is visible. A hidden one keeps
		// whatever image it last held.
		if (frameBitmap9.visible)
		frameBitmap9.bitmap = StaticBitmap.getBitmap(frameBitmap9.mName);
		Can.save() ;
		// Alpha is (paint_alpha * alpha) / 255 in integer math. With paint_alpha 255 and alpha 128
		// the bitmap gets 128, and with both at 128 it gets 16384 / 255 = 64.
		frameBitmap9.paint( Can, (paint_alpha * alpha) / 255);
		if (frameBitmap8.visible)
		frameBitmap8.bitmap = StaticBitmap.getBitmap(frameBitmap8.mName);
		Can.save() ;
		frameBitmap8.paint( Can, (paint_alpha * alpha) / 255);
		if (frameBitmap7.visible)
		frameBitmap7.bitmap = StaticBitmap.getBitmap(frameBitmap7.mName);
		Can.save() ;
		frameBitmap7.paint( Can, (paint_alpha * alpha) / 255);
		if (frameBitmap6.visible)
		frameBitmap6.bitmap = StaticBitmap.getBitmap(frameBitmap6.mName);
		Can.save() ;
		frameBitmap6.paint( Can, (paint_alpha * alpha) / 255);
		if (frameBitmap5.visible)
		frameBitmap5.bitmap = StaticBitmap.getBitmap(frameBitmap5.mName);
		Can.save() ;
		frameBitmap5.paint( Can, (paint_alpha * alpha) / 255);
		if (frameBitmap4.visible)
		frameBitmap4.bitmap = StaticBitmap.getBitmap(frameBitmap4.mName);
		Can.save() ;
		frameBitmap4.paint( Can, (paint_alpha * alpha) / 255);
		if (frameBitmap3.visible)
		frameBitmap3.bitmap = StaticBitmap.getBitmap(frameBitmap3.mName);
		Can.save() ;
		frameBitmap3.paint( Can, (paint_alpha * alpha) / 255);
		if (frameBitmap2.visible)
		frameBitmap2.bitmap = StaticBitmap.getBitmap(frameBitmap2.mName);
		Can.save() ;
		frameBitmap2.paint( Can, (paint_alpha * alpha) / 255);
		if (frameBitmap1.visible)
		frameBitmap1.bitmap = StaticBitmap.getBitmap(frameBitmap1.mName);
		Can.save() ;
		frameBitmap1.paint( Can, (paint_alpha * alpha) / 255);
		if (frameBitmap0.visible)
		frameBitmap0.bitmap = StaticBitmap.getBitmap(frameBitmap0.mName);
		Can.save() ;
		// frameBitmap0 is drawn last, so where bitmaps overlap it covers the other nine.
		frameBitmap0.paint( Can, (paint_alpha * alpha) / 255);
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
	
	public void onFrame1 ()
	{
		stop() ;
	}
	
	public void onTouchEvent (MotionEvent event)
	{
		if(visible) {
		}
		super.onTouchEvent ( event ) ;
	}
	
}
