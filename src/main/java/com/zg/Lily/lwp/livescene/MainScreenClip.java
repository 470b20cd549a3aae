/*
 * Builds a two-frame screen from five child clips and one background bitmap, each placed by its
 * own scale-and-offset matrix, and calls stop() on frame 1. Every tick steps all six with the
 * clip's current frame, after first moving WEEK to a frame taken from zTimer.getByFrame(0). paint
 * draws the background first and timedShapeClip last, and in between maps the button's touch
 * rectangle through the canvas matrix. onTouchEvent then hit-tests that rectangle and calls
 * skipDate on a release while button.display is 0.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.promo.Utils;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTimer;

public class MainScreenClip extends zMovieClip {
	
	public LiveRoot _root = LiveRoot._root ;
	TimedShapeClip timedShapeClip;
	ButtonClip button;
	WeekdayClip WEEK;
	DateClip dateClip;
	TimeClip timeClip;
	zBitmap backgroundBitmap = new zBitmap("bi0") ;
	
	public MainScreenClip() {
		_totalframes = 2 ;
		CID = 98631 ;
		createTimedShapeClip ();
		createButton ();
		createWeekClip ();
		createDateClip ();
		createTimeClip ();
		placeBackgroundBitmap () ;
		init () ;
	}
	
	public void createTimedShapeClip ()
	{
		int[] layers = { 1, 0 };
		// timedShapeClip is scaled to 0.7 and shifted by (-113.199, -118.799). Every matrix here
		// is a row-major 3x3 with scale in entries 0 and 4 and offset in entries 2 and 5.
		final float[][] layersMx = { { 0.7f, 0, -113.199f,
				0, 0.7f, -118.799f, 0, 0, 1 } };
		final int[] layersAl = { 255 };
		timedShapeClip = new TimedShapeClip() ;
		timedShapeClip.FormatFrame (layers, layersMx, layersAl);
		timedShapeClip._parent = this ;
	}
	
	public void createButton ()
	{
		int[] layers = { 1, 0 };
		// The button is stretched 2.21768 times horizontally but not scaled vertically, and it
		// uses the same offset as backgroundBitmap.
		final float[][] layersMx = { { 2.21768f, 0, -20.999f,
				0, 1, -14.599f, 0, 0, 1 } };
		final int[] layersAl = { 255 };
		button = new ButtonClip() ;
		button.FormatFrame (layers, layersMx, layersAl);
		button._parent = this ;
		// Each bound is multiplied by Utils.ratio. With a ratio of 1.5, the 97 becomes 145.5 and
		// the 82 becomes 123.
		button.touchRect = new TouchRect(0.0f*Utils.ratio,97.0f*Utils.ratio,0.0f*Utils.ratio,82.0f*Utils.ratio);
	}
	
	public void createWeekClip ()
	{
		int[] layers = { 1, 0 };
		final float[][] layersMx = { { 0.39999f, 0, 110.3f,
				0, 0.39999f, 37.15f, 0, 0, 1 } };
		final int[] layersAl = { 255 };
		WEEK = new WeekdayClip() ;
		WEEK.FormatFrame (layers, layersMx, layersAl);
		WEEK._parent = this ;
	}
	
	public void createDateClip ()
	{
		int[] layers = { 1, 0 };
		final float[][] layersMx = { { 0.39999f, 0, 2,
				0, 0.39999f, 36.45f, 0, 0, 1 } };
		final int[] layersAl = { 255 };
		dateClip = new DateClip() ;
		dateClip.FormatFrame (layers, layersMx, layersAl);
		dateClip._parent = this ;
	}
	
	public void createTimeClip ()
	{
		int[] layers = { 1, 0 };
		final float[][] layersMx = { { 0.7f, 0, 24.25f,
				0, 0.7f, -5.999f, 0, 0, 1 } };
		final int[] layersAl = { 255 };
		timeClip = new TimeClip() ;
		timeClip.FormatFrame (layers, layersMx, layersAl);
		timeClip._parent = this ;
	}
	
	public void placeBackgroundBitmap ()
	{
		int[] layers = { 1, 0 };
		final float[][] layersMx = { { 0.45226f, 0, -20.999f,
				0, 0.6032f, -14.599f, 0, 0, 1 } };
		final int[] layersAl = { 255 };
		backgroundBitmap.FormatFrame(layers, layersMx, layersAl);
	}
	
	public void init ()
	{
		timedShapeClip.defFlag = 0 ;
		timedShapeClip.init();
		button.defFlag = 3 ;
		button.init();
		WEEK.defFlag = 0 ;
		WEEK.init();
		dateClip.defFlag = 0 ;
		dateClip.init();
		timeClip.defFlag = 0 ;
		timeClip.init();
		backgroundBitmap.defFlag = 3 ;
		backgroundBitmap.init() ;
		super.init () ;
	}
	
	public void setFlag (int Flag)
	{
		super.setFlag( Flag ) ;
	}
	
	public void script ()
	{
		switch (_currentframe) {
		case 1:
			onFrame1 () ;
			break ;
		}
	}
	
	public int logic (int frame_Type, float ratio)
	{
		int FrameFlag = 0 ;
		script();
		FrameFlag = super.logic( frame_Type, ratio ) ;
		timedShapeClip.logic(_currentframe, ratio);
		button.logic(_currentframe, ratio);
		// The value from getByFrame(0) plus 1 picks WEEK's frame, so a value of 0 shows frame 1.
		// It is set before WEEK.logic, so that step runs on the new frame.
		WEEK.gotoAndStop(zTimer.getByFrame(0)+1);
		WEEK.logic(_currentframe, ratio);
		dateClip.logic(_currentframe, ratio);
		timeClip.logic(_currentframe, ratio);
		backgroundBitmap.logic(_currentframe, ratio);
		return FrameFlag ;
	}
	
	public int logicG (int frame_Type, float ratio)
	{
		int FrameFlag = 0 ;
		FrameFlag = super.logicG( frame_Type, ratio ) ;
		timedShapeClip.logic(_currentframe, ratio);
		button.logic(_currentframe, ratio);
		WEEK.gotoAndStop(zTimer.getByFrame(0)+1);
		WEEK.logic(_currentframe, ratio);
		dateClip.logic(_currentframe, ratio);
		timeClip.logic(_currentframe, ratio);
		backgroundBitmap.logic(_currentframe, ratio);
		return FrameFlag ;
	}
	
	public void paint (Canvas Can, int paint_alpha)
	{
		if(visible) {
		initPaint (Can) ;
		if (backgroundBitmap.visible)
		backgroundBitmap.bitmap = StaticBitmap.getBitmap(backgroundBitmap.mName);
		Can.save() ;
		// Later draws cover earlier ones, so backgroundBitmap sits at the bottom and
		// timedShapeClip, drawn last, sits on top.
		backgroundBitmap.paint( Can, (paint_alpha * alpha) / 255);
		Can.save() ;
		timeClip.paint( Can, (paint_alpha * alpha) / 255);
		Can.save() ;
		dateClip.paint( Can, (paint_alpha * alpha) / 255);
		Can.save() ;
		WEEK.paint( Can, (paint_alpha * alpha) / 255);
		Can.save() ;
		button.paint( Can, (paint_alpha * alpha) / 255);
		Can.save() ;
		// button.initPaint runs on the canvas between this save and the restore below, so whatever
		// it changes is undone before timedShapeClip is drawn. The matrix read in between is what
		// maps the touch rectangle.
		button.initPaint(Can);
		// mapRect writes its result back into the same RectF, so the rect is reset first. Without
		// the reset, each frame would map the bounds the previous frame had already mapped.
		button.touchRect.resetRect();
		Can.getMatrix().mapRect(button.touchRect.RectF);
		Can.restore();
		Can.save() ;
		timedShapeClip.paint( Can, (paint_alpha * alpha) / 255);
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
		timedShapeClip.maskPaint(Can, maskMx);
		button.maskPaint(Can, maskMx);
		WEEK.maskPaint(Can, maskMx);
		dateClip.maskPaint(Can, maskMx);
		timeClip.maskPaint(Can, maskMx);
		}
	}
	
	public void onFrame1 ()
	{
		stop() ;
	}
	
	public void onTouchEvent (MotionEvent event)
	{
		if(visible) {
		// timedShapeClip receives each event before the button's hit tests run.
		timedShapeClip.onTouchEvent(event);
		if(button.touchRect.onPress(event))
			switch (button.display) {
			}
		// When onRelease accepts a release within Utils.touch_interval, skipDate runs only if
		// button.display is 0.
		if(button.touchRect.onRelease(event,Utils.touch_interval))
			switch (button.display) {
				case 0:
					skipDate();
					break;
			}
		// onAction receives the button itself after both hit tests. Each child then gets the raw
		// event, with the button last.
		button.touchRect.onAction(event,button);
		WEEK.onTouchEvent(event);
		dateClip.onTouchEvent(event);
		timeClip.onTouchEvent(event);
		button.onTouchEvent(event);
		}
		super.onTouchEvent ( event ) ;
	}
	
}
