/*
 * A thirteen-frame clip that lets the user pick one of twelve backgrounds from a 4-by-3 grid of
 * 180-unit cells, each cell holding one static bitmap and one touchable child clip. Releasing a
 * touch on child n saves n under "rootbg" and stops on frame n+1. In that frame bitmap n-1 is the
 * only bitmap with a nonzero frame entry, and child n's entry is zero. On frame 1 the script reads
 * the saved value back and jumps to the matching frame. The constructor formats every child and
 * then calls init. After that, each tick runs logic, paint and onTouchEvent on the same children,
 * and paint refreshes the touch rectangles that onTouchEvent tests.
 */
package com.zg.Lily.lwp.st01004;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import com.zg.Lily.lwp.promo.*;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * Children are grouped by cell: child clip buttonN and bitmapN-1 share the same translation, so
 * the grid holds twelve cells and each cell has one pair.
 */
public class BackgroundClip extends zMovieClip{
/**
 * Read once from the static root._root when this clip is constructed.
 */
public root  _root= root._root;
RootBgButton1 button1;
BitmapPairClip14 button2;
BitmapPairClip15 button3;
BitmapPairClip16 button4;
BitmapPairClip17 button5;
BitmapPairClip18 button6;
BitmapPairClip19 button7;
DualLayerClip20 button8;
DualLayerClip21 button9;
DualLayerClip22 button10;
DualLayerClip23 button11;
DualLayerClip24 button12;
/**
 * Each bitmap is built from a name only; the drawable is looked up from StaticBitmap by that name
 * during paint, not here.
 */
zBitmap bitmap0=new zBitmap("bi33");
zBitmap bitmap1=new zBitmap("bi34");
zBitmap bitmap2=new zBitmap("bi35");
zBitmap bitmap3=new zBitmap("bi36");
zBitmap bitmap4=new zBitmap("bi37");
zBitmap bitmap5=new zBitmap("bi38");
zBitmap bitmap6=new zBitmap("bi39");
zBitmap bitmap7=new zBitmap("bi40");
zBitmap bitmap8=new zBitmap("bi41");
zBitmap bitmap9=new zBitmap("bi42");
zBitmap bitmap10=new zBitmap("bi43");
zBitmap bitmap11=new zBitmap("bi44");
/**
 * Thirteen frames: frame 1 holds the saved choice, and frames 2 to 13 each show one selected cell.
 */
public BackgroundClip(){
_totalframes=13;
CID=98608;
// The bitmaps are formatted first, then the child clips, and init runs last. init dereferences
// every buttonN field, so calling it before the setupButton methods would throw a
// NullPointerException.
setupBitmap0();
setupBitmap1();
setupBitmap2();
setupBitmap3();
setupBitmap4();
setupBitmap5();
setupBitmap6();
setupBitmap7();
setupBitmap8();
setupBitmap9();
setupBitmap10();
setupBitmap11();
setupButton1();
setupButton2();
setupButton3();
setupButton4();
setupButton5();
setupButton6();
setupButton7();
setupButton8();
setupButton9();
setupButton10();
setupButton11();
setupButton12();

init();
}
	public void setupBitmap0(){
	// One entry per frame, 13 entries to match _totalframes. This bitmap is nonzero only at the
	// second entry, frame 2, the frame that a release on button1 stops on.
	int[] bitmapFrame={0,1,0,0,0,0,0,0,0,0,0,0,0};
	float _x=0;
	float _y=0;
	float sx=1;
	float sy=1;
	int alpha=255;
	// One row-major 3x3 affine matrix per placement, laid out like Android's Matrix values: scale
	// 1 on both axes, translation (0,0), the top-left cell.
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	// The frame entries, the matrix rows and the alphas go to FormatFrame together. This
	// single-row setup pairs with entries that are only 0 or 1.
	bitmap0.FormatFrame(bitmapFrame,matData,alphas);}

	public void setupBitmap1(){
	int[] bitmapFrame={0,0,1,0,0,0,0,0,0,0,0,0,0};
	// Second column: x steps by 180 per cell, so columns sit at 0, 180, 360 and 540, and rows at y
	// 0, 180 and 360.
	float _x=180;
	float _y=0;
	float sx=1;
	float sy=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	bitmap1.FormatFrame(bitmapFrame,matData,alphas);}

	public void setupBitmap2(){
	int[] bitmapFrame={0,0,0,1,0,0,0,0,0,0,0,0,0};
	float _x=360;
	float _y=0;
	float sx=1;
	float sy=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	bitmap2.FormatFrame(bitmapFrame,matData,alphas);}

	public void setupBitmap3(){
	int[] bitmapFrame={0,0,0,0,1,0,0,0,0,0,0,0,0};
	float _x=540;
	float _y=0;
	float sx=1;
	float sy=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	bitmap3.FormatFrame(bitmapFrame,matData,alphas);}

	public void setupBitmap4(){
	int[] bitmapFrame={0,0,0,0,0,1,0,0,0,0,0,0,0};
	float _x=0;
	float _y=180;
	float sx=1;
	float sy=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	bitmap4.FormatFrame(bitmapFrame,matData,alphas);}

	public void setupBitmap5(){
	int[] bitmapFrame={0,0,0,0,0,0,1,0,0,0,0,0,0};
	float _x=180;
	float _y=180;
	float sx=1;
	float sy=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	bitmap5.FormatFrame(bitmapFrame,matData,alphas);}

	public void setupBitmap6(){
	int[] bitmapFrame={0,0,0,0,0,0,0,1,0,0,0,0,0};
	float _x=360;
	float _y=180;
	float sx=1;
	float sy=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	bitmap6.FormatFrame(bitmapFrame,matData,alphas);}

	public void setupBitmap7(){
	int[] bitmapFrame={0,0,0,0,0,0,0,0,1,0,0,0,0};
	float _x=540;
	float _y=180;
	float sx=1;
	float sy=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	bitmap7.FormatFrame(bitmapFrame,matData,alphas);}

	public void setupBitmap8(){
	int[] bitmapFrame={0,0,0,0,0,0,0,0,0,1,0,0,0};
	float _x=0;
	float _y=360;
	float sx=1;
	float sy=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	bitmap8.FormatFrame(bitmapFrame,matData,alphas);}

	public void setupBitmap9(){
	int[] bitmapFrame={0,0,0,0,0,0,0,0,0,0,1,0,0};
	float _x=180;
	float _y=360;
	float sx=1;
	float sy=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	bitmap9.FormatFrame(bitmapFrame,matData,alphas);}

	public void setupBitmap10(){
	int[] bitmapFrame={0,0,0,0,0,0,0,0,0,0,0,1,0};
	float _x=360;
	float _y=360;
	float sx=1;
	float sy=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	bitmap10.FormatFrame(bitmapFrame,matData,alphas);}

	public void setupBitmap11(){
	int[] bitmapFrame={0,0,0,0,0,0,0,0,0,0,0,0,1};
	float _x=540;
	float _y=360;
	float sx=1;
	float sy=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	bitmap11.FormatFrame(bitmapFrame,matData,alphas);}


	public void setupButton1(){
	// Zero in frame 1 and in frame 2, its own selected frame, where bitmap0 takes the same cell.
	// Every other frame uses the single matrix row.
	int[] bitmapFrame={0,0,1,1,1,1,1,1,1,1,1,1,1};
	float _x=0;
	float _y=0;
	float sx=1;
	float sy=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	button1=new RootBgButton1();
	button1.FormatFrame(bitmapFrame,matData,alphas);
	button1._parent=this;
	// A local 180 by 180 square. paint maps it through the canvas matrix each frame, so touch
	// areas follow this clip's cell position.
	button1.touchRect=new TouchRect(0,180,0,180);
	}
	public void setupButton2(){
	// Entry 1 before its own selected frame (frame 3), 0 on it, 2 after it. Both matrix rows are
	// identical, so entries 1 and 2 place the clip in the same cell.
	int[] bitmapFrame={0,1,0,2,2,2,2,2,2,2,2,2,2};
	float _x=180;
	float _y=0;
	float _x1=180;
	float _y1=0;
	float sx=1;
	float sy=1;
	float sx1=1;
	float sy1=1;
	int alpha=255;
	// The second row repeats the first: the same translation (180,0) and scale 1.
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1},
	{sx1,0,_x1,0,sy1,_y1,	0,0,1}};
	// One alpha per matrix row, both fully opaque at 255.
	int[] alphas={alpha,alpha};
	button2=new BitmapPairClip14();
	button2.FormatFrame(bitmapFrame,matData,alphas);
	button2._parent=this;
	button2.touchRect=new TouchRect(0,180,0,180);
	}
	public void setupButton3(){
	int[] bitmapFrame={0,1,1,0,2,2,2,2,2,2,2,2,2};
	float _x=360;
	float _y=0;
	float _x1=360;
	float _y1=0;
	float sx=1;
	float sy=1;
	float sx1=1;
	float sy1=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1},
	{sx1,0,_x1,0,sy1,_y1,	0,0,1}};
	int[] alphas={alpha,alpha};
	button3=new BitmapPairClip15();
	button3.FormatFrame(bitmapFrame,matData,alphas);
	button3._parent=this;
	button3.touchRect=new TouchRect(0,180,0,180);
	}
	public void setupButton4(){
	int[] bitmapFrame={0,1,1,1,0,2,2,2,2,2,2,2,2};
	float _x=540;
	float _y=0;
	float _x1=540;
	float _y1=0;
	float sx=1;
	float sy=1;
	float sx1=1;
	float sy1=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1},
	{sx1,0,_x1,0,sy1,_y1,	0,0,1}};
	int[] alphas={alpha,alpha};
	button4=new BitmapPairClip16();
	button4.FormatFrame(bitmapFrame,matData,alphas);
	button4._parent=this;
	button4.touchRect=new TouchRect(0,180,0,180);
	}
	public void setupButton5(){
	int[] bitmapFrame={0,1,1,1,1,0,2,2,2,2,2,2,2};
	float _x=0;
	float _y=180;
	float _x1=0;
	float _y1=180;
	float sx=1;
	float sy=1;
	float sx1=1;
	float sy1=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1},
	{sx1,0,_x1,0,sy1,_y1,	0,0,1}};
	int[] alphas={alpha,alpha};
	button5=new BitmapPairClip17();
	button5.FormatFrame(bitmapFrame,matData,alphas);
	button5._parent=this;
	button5.touchRect=new TouchRect(0,180,0,180);
	}
	public void setupButton6(){
	int[] bitmapFrame={0,1,1,1,1,1,0,2,2,2,2,2,2};
	float _x=180;
	float _y=180;
	float _x1=180;
	float _y1=180;
	float sx=1;
	float sy=1;
	float sx1=1;
	float sy1=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1},
	{sx1,0,_x1,0,sy1,_y1,	0,0,1}};
	int[] alphas={alpha,alpha};
	button6=new BitmapPairClip18();
	button6.FormatFrame(bitmapFrame,matData,alphas);
	button6._parent=this;
	button6.touchRect=new TouchRect(0,180,0,180);
	}
	public void setupButton7(){
	int[] bitmapFrame={0,1,1,1,1,1,1,0,2,2,2,2,2};
	float _x=360;
	float _y=180;
	float _x1=360;
	float _y1=180;
	float sx=1;
	float sy=1;
	float sx1=1;
	float sy1=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1},
	{sx1,0,_x1,0,sy1,_y1,	0,0,1}};
	int[] alphas={alpha,alpha};
	button7=new BitmapPairClip19();
	button7.FormatFrame(bitmapFrame,matData,alphas);
	button7._parent=this;
	button7.touchRect=new TouchRect(0,180,0,180);
	}
	public void setupButton8(){
	int[] bitmapFrame={0,1,1,1,1,1,1,1,0,2,2,2,2};
	float _x=540;
	float _y=180;
	float _x1=540;
	float _y1=180;
	float sx=1;
	float sy=1;
	float sx1=1;
	float sy1=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1},
	{sx1,0,_x1,0,sy1,_y1,	0,0,1}};
	int[] alphas={alpha,alpha};
	button8=new DualLayerClip20();
	button8.FormatFrame(bitmapFrame,matData,alphas);
	button8._parent=this;
	button8.touchRect=new TouchRect(0,180,0,180);
	}
	public void setupButton9(){
	int[] bitmapFrame={0,1,1,1,1,1,1,1,1,0,2,2,2};
	float _x=0;
	float _y=360;
	float _x1=0;
	float _y1=360;
	float sx=1;
	float sy=1;
	float sx1=1;
	float sy1=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1},
	{sx1,0,_x1,0,sy1,_y1,	0,0,1}};
	int[] alphas={alpha,alpha};
	button9=new DualLayerClip21();
	button9.FormatFrame(bitmapFrame,matData,alphas);
	button9._parent=this;
	button9.touchRect=new TouchRect(0,180,0,180);
	}
	public void setupButton10(){
	int[] bitmapFrame={0,1,1,1,1,1,1,1,1,1,0,2,2};
	float _x=180;
	float _y=360;
	float _x1=180;
	float _y1=360;
	float sx=1;
	float sy=1;
	float sx1=1;
	float sy1=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1},
	{sx1,0,_x1,0,sy1,_y1,	0,0,1}};
	int[] alphas={alpha,alpha};
	button10=new DualLayerClip22();
	button10.FormatFrame(bitmapFrame,matData,alphas);
	button10._parent=this;
	button10.touchRect=new TouchRect(0,180,0,180);
	}
	public void setupButton11(){
	int[] bitmapFrame={0,1,1,1,1,1,1,1,1,1,1,0,2};
	float _x=360;
	float _y=360;
	float _x1=360;
	float _y1=360;
	float sx=1;
	float sy=1;
	float sx1=1;
	float sy1=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1},
	{sx1,0,_x1,0,sy1,_y1,	0,0,1}};
	int[] alphas={alpha,alpha};
	button11=new DualLayerClip23();
	button11.FormatFrame(bitmapFrame,matData,alphas);
	button11._parent=this;
	button11.touchRect=new TouchRect(0,180,0,180);
	}
	public void setupButton12(){
	// The last cell has no frames after its own frame 13, so it needs only entry values 0 and 1
	// and a single matrix row, like button1.
	int[] bitmapFrame={0,1,1,1,1,1,1,1,1,1,1,1,0};
	float _x=540;
	float _y=360;
	float sx=1;
	float sy=1;
	int alpha=255;
	float[][] matData={{sx,0,_x,0,sy,_y,	0,0,1}};
	int[] alphas={alpha};
	button12=new DualLayerClip24();
	button12.FormatFrame(bitmapFrame,matData,alphas);
	button12._parent=this;
	button12.touchRect=new TouchRect(0,180,0,180);
	}
	@Override
	public void init(){
	// Every child gets defFlag 3 before its own init, and the parent's init runs only after all 24
	// children are initialised.
	bitmap0.defFlag=3;
	bitmap0.init();
	bitmap1.defFlag=3;
	bitmap1.init();
	bitmap2.defFlag=3;
	bitmap2.init();
	bitmap3.defFlag=3;
	bitmap3.init();
	bitmap4.defFlag=3;
	bitmap4.init();
	bitmap5.defFlag=3;
	bitmap5.init();
	bitmap6.defFlag=3;
	bitmap6.init();
	bitmap7.defFlag=3;
	bitmap7.init();
	bitmap8.defFlag=3;
	bitmap8.init();
	bitmap9.defFlag=3;
	bitmap9.init();
	bitmap10.defFlag=3;
	bitmap10.init();
	bitmap11.defFlag=3;
	bitmap11.init();
	button1.defFlag=3;
	button1.init();
	button2.defFlag=3;
	button2.init();
	button3.defFlag=3;
	button3.init();
	button4.defFlag=3;
	button4.init();
	button5.defFlag=3;
	button5.init();
	button6.defFlag=3;
	button6.init();
	button7.defFlag=3;
	button7.init();
	button8.defFlag=3;
	button8.init();
	button9.defFlag=3;
	button9.init();
	button10.defFlag=3;
	button10.init();
	button11.defFlag=3;
	button11.init();
	button12.defFlag=3;
	button12.init();
	super.init();
	}
	@Override
	public void setFlag(int flag){
	super.setFlag(flag);
	}
	@Override
	public void script(){
	// Only frame 1 has a script. Frames 2 to 13 are reached by gotoAndStop from a touch or from
	// applyRootBgFrame, and they stay put.
	switch(_currentframe){
	case 1:	applyRootBgFrame();break;}}
	@Override
	public int logic(int tFrame,float RATIO){
	// The script runs before super.logic, so a gotoAndStop issued on frame 1 takes effect before
	// the children read _currentframe below.
	script();
	int re=super.logic(tFrame,RATIO);
	// Each child is driven by this clip's current frame, not by tFrame, so children switch
	// placement in step with the selected-cell frame.
	bitmap0.logic(_currentframe,RATIO);
	bitmap1.logic(_currentframe,RATIO);
	bitmap2.logic(_currentframe,RATIO);
	bitmap3.logic(_currentframe,RATIO);
	bitmap4.logic(_currentframe,RATIO);
	bitmap5.logic(_currentframe,RATIO);
	bitmap6.logic(_currentframe,RATIO);
	bitmap7.logic(_currentframe,RATIO);
	bitmap8.logic(_currentframe,RATIO);
	bitmap9.logic(_currentframe,RATIO);
	bitmap10.logic(_currentframe,RATIO);
	bitmap11.logic(_currentframe,RATIO);
	button1.logic(_currentframe,RATIO);
	button2.logic(_currentframe,RATIO);
	button3.logic(_currentframe,RATIO);
	button4.logic(_currentframe,RATIO);
	button5.logic(_currentframe,RATIO);
	button6.logic(_currentframe,RATIO);
	button7.logic(_currentframe,RATIO);
	button8.logic(_currentframe,RATIO);
	button9.logic(_currentframe,RATIO);
	button10.logic(_currentframe,RATIO);
	button11.logic(_currentframe,RATIO);
	button12.logic(_currentframe,RATIO);
	return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO){
	// Same child update as logic but with no script call, so this path never applies the saved
	// "rootbg" choice.
	int re=super.logicG(tFrame,RATIO);
	bitmap0.logic(_currentframe,RATIO);
	bitmap1.logic(_currentframe,RATIO);
	bitmap2.logic(_currentframe,RATIO);
	bitmap3.logic(_currentframe,RATIO);
	bitmap4.logic(_currentframe,RATIO);
	bitmap5.logic(_currentframe,RATIO);
	bitmap6.logic(_currentframe,RATIO);
	bitmap7.logic(_currentframe,RATIO);
	bitmap8.logic(_currentframe,RATIO);
	bitmap9.logic(_currentframe,RATIO);
	bitmap10.logic(_currentframe,RATIO);
	bitmap11.logic(_currentframe,RATIO);
	button1.logic(_currentframe,RATIO);
	button2.logic(_currentframe,RATIO);
	button3.logic(_currentframe,RATIO);
	button4.logic(_currentframe,RATIO);
	button5.logic(_currentframe,RATIO);
	button6.logic(_currentframe,RATIO);
	button7.logic(_currentframe,RATIO);
	button8.logic(_currentframe,RATIO);
	button9.logic(_currentframe,RATIO);
	button10.logic(_currentframe,RATIO);
	button11.logic(_currentframe,RATIO);
	button12.logic(_currentframe,RATIO);
	return re;
	}
	@Override
	public void paint(Canvas Can,int al)
	{
	// When hidden, nothing is drawn and no touch rectangle is refreshed; only the parent's paint
	// runs.
	if(visible==true){
	initPaint(Can);
	Can.save();
	/*clip*/
	button12.paint(Can, alpha*al/255);
	// The inner save and restore scope the child's initPaint transform to the rectangle mapping,
	// leaving the canvas matrix as it was after the child's paint.
	Can.save();
	button12.initPaint(Can);
	// The rectangle is reset to its local 180 by 180 square before mapping. Mapping an already
	// mapped rectangle again would apply the transform twice.
	button12.touchRect.resetRect();
	// Converts the local square to the screen coordinates that onTouchEvent compares against.
	Can.getMatrix().mapRect(button12.touchRect.RectF);
	Can.restore();
	Can.save();
	button11.paint(Can, alpha*al/255);
	Can.save();
	button11.initPaint(Can);
	button11.touchRect.resetRect();
	Can.getMatrix().mapRect(button11.touchRect.RectF);
	Can.restore();
	Can.save();
	button10.paint(Can, alpha*al/255);
	Can.save();
	button10.initPaint(Can);
	button10.touchRect.resetRect();
	Can.getMatrix().mapRect(button10.touchRect.RectF);
	Can.restore();
	Can.save();
	button9.paint(Can, alpha*al/255);
	Can.save();
	button9.initPaint(Can);
	button9.touchRect.resetRect();
	Can.getMatrix().mapRect(button9.touchRect.RectF);
	Can.restore();
	Can.save();
	button8.paint(Can, alpha*al/255);
	Can.save();
	button8.initPaint(Can);
	button8.touchRect.resetRect();
	Can.getMatrix().mapRect(button8.touchRect.RectF);
	Can.restore();
	Can.save();
	button7.paint(Can, alpha*al/255);
	Can.save();
	button7.initPaint(Can);
	button7.touchRect.resetRect();
	Can.getMatrix().mapRect(button7.touchRect.RectF);
	Can.restore();
	Can.save();
	button6.paint(Can, alpha*al/255);
	Can.save();
	button6.initPaint(Can);
	button6.touchRect.resetRect();
	Can.getMatrix().mapRect(button6.touchRect.RectF);
	Can.restore();
	Can.save();
	button5.paint(Can, alpha*al/255);
	Can.save();
	button5.initPaint(Can);
	button5.touchRect.resetRect();
	Can.getMatrix().mapRect(button5.touchRect.RectF);
	Can.restore();
	Can.save();
	button4.paint(Can, alpha*al/255);
	Can.save();
	button4.initPaint(Can);
	button4.touchRect.resetRect();
	Can.getMatrix().mapRect(button4.touchRect.RectF);
	Can.restore();
	Can.save();
	button3.paint(Can, alpha*al/255);
	Can.save();
	button3.initPaint(Can);
	button3.touchRect.resetRect();
	Can.getMatrix().mapRect(button3.touchRect.RectF);
	Can.restore();
	Can.save();
	button2.paint(Can, alpha*al/255);
	Can.save();
	button2.initPaint(Can);
	button2.touchRect.resetRect();
	Can.getMatrix().mapRect(button2.touchRect.RectF);
	Can.restore();

	Can.save();
	button1.paint(Can, alpha*al/255);
	Can.save();
	button1.initPaint(Can);
	button1.touchRect.resetRect();
	Can.getMatrix().mapRect(button1.touchRect.RectF);
	Can.restore();
	
	/* begin bitmap */
	if(bitmap11.visible==true)bitmap11.bitmap=StaticBitmap.getBitmap(bitmap11.mName);
	// The drawable is re-fetched by name from StaticBitmap on each paint, but only while the
	// bitmap is visible; a hidden bitmap keeps whatever reference it last had.
	Can.save();
	bitmap11.paint(Can, alpha*al/255);
	if(bitmap10.visible==true)bitmap10.bitmap=StaticBitmap.getBitmap(bitmap10.mName);
	Can.save();
	bitmap10.paint(Can, alpha*al/255);
	if(bitmap9.visible==true)bitmap9.bitmap=StaticBitmap.getBitmap(bitmap9.mName);
	Can.save();
	bitmap9.paint(Can, alpha*al/255);
	if(bitmap8.visible==true)bitmap8.bitmap=StaticBitmap.getBitmap(bitmap8.mName);
	Can.save();
	bitmap8.paint(Can, alpha*al/255);
	if(bitmap7.visible==true)bitmap7.bitmap=StaticBitmap.getBitmap(bitmap7.mName);
	Can.save();
	bitmap7.paint(Can, alpha*al/255);
	if(bitmap6.visible==true)bitmap6.bitmap=StaticBitmap.getBitmap(bitmap6.mName);
	Can.save();
	bitmap6.paint(Can, alpha*al/255);
	if(bitmap5.visible==true)bitmap5.bitmap=StaticBitmap.getBitmap(bitmap5.mName);
	Can.save();
	bitmap5.paint(Can, alpha*al/255);
	if(bitmap4.visible==true)bitmap4.bitmap=StaticBitmap.getBitmap(bitmap4.mName);
	Can.save();
	bitmap4.paint(Can, alpha*al/255);
	if(bitmap3.visible==true)bitmap3.bitmap=StaticBitmap.getBitmap(bitmap3.mName);
	Can.save();
	bitmap3.paint(Can, alpha*al/255);
	if(bitmap2.visible==true)bitmap2.bitmap=StaticBitmap.getBitmap(bitmap2.mName);
	Can.save();
	bitmap2.paint(Can, alpha*al/255);
	if(bitmap1.visible==true)bitmap1.bitmap=StaticBitmap.getBitmap(bitmap1.mName);
	Can.save();
	bitmap1.paint(Can, alpha*al/255);
	if(bitmap0.visible==true)bitmap0.bitmap=StaticBitmap.getBitmap(bitmap0.mName);
	Can.save();
	bitmap0.paint(Can, alpha*al/255);
	}
	// Runs whether or not this clip is visible.
	super.paint(Can,al);
	}
	@Override
	public void initPaint(Canvas Can){
	super.initPaint(Can);
	}
	@Override
	public void maskPaint(Canvas Can,Matrix mat){
	// The parent's maskPaint runs first, and the children receive maskMx rather than the incoming
	// mat. The bitmaps get no maskPaint call here.
	super.maskPaint(Can,mat);
	if(visible==true){
	button1.maskPaint(Can,maskMx);
	button2.maskPaint(Can,maskMx);
	button3.maskPaint(Can,maskMx);
	button4.maskPaint(Can,maskMx);
	button5.maskPaint(Can,maskMx);
	button6.maskPaint(Can,maskMx);
	button7.maskPaint(Can,maskMx);
	button8.maskPaint(Can,maskMx);
	button9.maskPaint(Can,maskMx);
	button10.maskPaint(Can,maskMx);
	button11.maskPaint(Can,maskMx);
	button12.maskPaint(Can,maskMx);
	}
	}
	// Show the frame for the saved background choice; frame 1 when none is saved.
	public void applyRootBgFrame(){
	// The lookup returns -1 when nothing is saved. Otherwise the saved value n maps to frame n+1,
	// for example 5 to frame 6, the same frame a release on button5 stops on.
	if(getIntData("rootbg")==-1)
	gotoAndStop(1);
	else
	gotoAndStop(getIntData("rootbg")+1);
	}
	@Override
	public void onTouchEvent(MotionEvent event){
	if(visible==true){
	// The press branches change nothing. Only the release branches act, once the release passes
	// Utils.touch_interval.
	if(button1.touchRect.onPress(event))
	switch(button1.display){
	case 0:
	break;
	}
	if(button1.touchRect.onRelease(event,Utils.touch_interval))
	switch(button1.display){
	case 0:
	// Saving first makes the choice survive a restart: on frame 1, applyRootBgFrame reads 1 back
	// and goes to frame 2, the frame set just below.
	setIntData("rootbg",1);
	gotoAndStop(2);
	break;
	}
	// onAction is handed the child clip itself, after this clip has handled press and release for
	// the same event.
	button1.touchRect.onAction(event,button1);

	if(button2.touchRect.onPress(event))
	switch(button2.display){
	case 0:
	break;
	case 1:
	break;
	}
	if(button2.touchRect.onRelease(event,Utils.touch_interval))
	switch(button2.display){
	case 0:
	setIntData("rootbg",2);
	gotoAndStop(3);
	break;
	case 1:
	setIntData("rootbg",2);
	gotoAndStop(3);
	break;
	}
	button2.touchRect.onAction(event,button2);

	if(button3.touchRect.onPress(event))
	switch(button3.display){
	case 0:
	break;
	case 1:
	break;
	}
	if(button3.touchRect.onRelease(event,Utils.touch_interval))
	switch(button3.display){
	case 0:
	setIntData("rootbg",3);
	gotoAndStop(4);
	break;
	case 1:
	setIntData("rootbg",3);
	gotoAndStop(4);
	break;
	}
	button3.touchRect.onAction(event,button3);

	if(button4.touchRect.onPress(event))
	switch(button4.display){
	case 0:
	break;
	case 1:
	break;
	}
	if(button4.touchRect.onRelease(event,Utils.touch_interval))
	switch(button4.display){
	case 0:
	setIntData("rootbg",4);
	gotoAndStop(5);
	break;
	case 1:
	setIntData("rootbg",4);
	gotoAndStop(5);
	break;
	}
	button4.touchRect.onAction(event,button4);

	if(button5.touchRect.onPress(event))
	switch(button5.display){
	case 0:
	break;
	case 1:
	break;
	}
	if(button5.touchRect.onRelease(event,Utils.touch_interval))
	switch(button5.display){
	case 0:
	setIntData("rootbg",5);
	gotoAndStop(6);
	break;
	case 1:
	setIntData("rootbg",5);
	gotoAndStop(6);
	break;
	}
	button5.touchRect.onAction(event,button5);

	if(button6.touchRect.onPress(event))
	switch(button6.display){
	case 0:
	break;
	case 1:
	break;
	}
	if(button6.touchRect.onRelease(event,Utils.touch_interval))
	switch(button6.display){
	case 0:
	setIntData("rootbg",6);
	gotoAndStop(7);
	break;
	case 1:
	setIntData("rootbg",6);
	gotoAndStop(7);
	break;
	}
	button6.touchRect.onAction(event,button6);

	if(button7.touchRect.onPress(event))
	switch(button7.display){
	case 0:
	break;
	case 1:
	break;
	}
	if(button7.touchRect.onRelease(event,Utils.touch_interval))
	switch(button7.display){
	case 0:
	setIntData("rootbg",7);
	gotoAndStop(8);
	break;
	case 1:
	setIntData("rootbg",7);
	gotoAndStop(8);
	break;
	}
	button7.touchRect.onAction(event,button7);

	if(button8.touchRect.onPress(event))
	switch(button8.display){
	case 0:
	break;
	case 1:
	break;
	}
	if(button8.touchRect.onRelease(event,Utils.touch_interval))
	switch(button8.display){
	case 0:
	setIntData("rootbg",8);
	gotoAndStop(9);
	break;
	case 1:
	setIntData("rootbg",8);
	gotoAndStop(9);
	break;
	}
	button8.touchRect.onAction(event,button8);

	if(button9.touchRect.onPress(event))
	switch(button9.display){
	case 0:
	break;
	case 1:
	break;
	}
	if(button9.touchRect.onRelease(event,Utils.touch_interval))
	switch(button9.display){
	case 0:
	setIntData("rootbg",9);
	gotoAndStop(10);
	break;
	case 1:
	setIntData("rootbg",9);
	gotoAndStop(10);
	break;
	}
	button9.touchRect.onAction(event,button9);

	if(button10.touchRect.onPress(event))
	switch(button10.display){
	case 0:
	break;
	case 1:
	break;
	}
	if(button10.touchRect.onRelease(event,Utils.touch_interval))
	switch(button10.display){
	case 0:
	setIntData("rootbg",10);
	gotoAndStop(11);
	break;
	case 1:
	setIntData("rootbg",10);
	gotoAndStop(11);
	break;
	}
	button10.touchRect.onAction(event,button10);

	if(button11.touchRect.onPress(event))
	switch(button11.display){
	case 0:
	break;
	case 1:
	break;
	}
	if(button11.touchRect.onRelease(event,Utils.touch_interval))
	switch(button11.display){
	case 0:
	setIntData("rootbg",11);
	gotoAndStop(12);
	break;
	case 1:
	setIntData("rootbg",11);
	gotoAndStop(12);
	break;
	}
	button11.touchRect.onAction(event,button11);

	if(button12.touchRect.onPress(event))
	switch(button12.display){
	case 0:
	break;
	}
	if(button12.touchRect.onRelease(event,Utils.touch_interval))
	switch(button12.display){
	case 0:
	// Highest choice: 12 maps to frame 13, the last of _totalframes.
	setIntData("rootbg",12);
	gotoAndStop(13);
	break;
	}
	button12.touchRect.onAction(event,button12);

	// Every child clip also gets the raw event, after this clip has tested all twelve touch
	// rectangles.
	button1.onTouchEvent(event);
	button2.onTouchEvent(event);
	button3.onTouchEvent(event);
	button4.onTouchEvent(event);
	button5.onTouchEvent(event);
	button6.onTouchEvent(event);
	button7.onTouchEvent(event);
	button8.onTouchEvent(event);
	button9.onTouchEvent(event);
	button10.onTouchEvent(event);
	button11.onTouchEvent(event);
	button12.onTouchEvent(event);
	}
	// The parent's touch handling runs even when this clip is hidden.
	super.onTouchEvent(event);
	}
}
