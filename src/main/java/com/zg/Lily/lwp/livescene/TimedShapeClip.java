/*
 * Wraps one TileShape in a four-frame clip and, on frame 1, remembers or restores a frame for its
 * parent. The constructor builds and places the tile, then init sets its defFlag and initializes
 * it; each logic call runs script, advances this clip through super and steps the tile with the
 * new frame. onTouchEvent passes nothing to the tile itself and leaves the rest to super.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class TimedShapeClip extends zMovieClip {
        TileShape tileShape;
        /**
         * Copied from the static field when the instance is created, so a LiveRoot must already be
         * constructed or this stays null.
         */
        public LiveRoot _root=LiveRoot._root;

        public TimedShapeClip(){
                _totalframes=4;
                CID=98637;
                initTileShape();
                init();
        }

        public void initTileShape() {
                int[] frames = { 1, 1, 1, 1 };
                // Translation (12.5, 11.5) is half of the 25 by 23 tile outline.
                float[][] matrices = { { 1.0f, 0.0f, 12.5f, 0.0f, 1.0f, 11.5f, 0.0f, 0.0f, 1.0f } };
                int[] alphas = { 255 };
                tileShape = new TileShape();
                tileShape.FormatFrame(frames, matrices, alphas);
                tileShape._parent = this;
        }

        @Override
        public void init(){
                tileShape.defFlag=3;
                tileShape.init();
                super.init();
        }

        @Override
        public void setFlag(int flag){
                super.setFlag(flag);
        }

        @Override
        public void script(){
                switch(_currentframe){
                case 1:
                        syncTimeFrame();
                        break;
                default:
                        break;
                }
        }

        @Override
        public  int logic(int tFrame,float RATIO){
                // script sees the frame before super.logic advances it, so syncTimeFrame runs
                // whenever a logic call starts on frame 1; logicG skips it.
                script();
                int re=super.logic(tFrame,RATIO);
                 tileShape.logic(_currentframe,RATIO);

                return re;
        }
        @Override
        public int logicG(int tFrame,float RATIO){
                int re=super.logicG(tFrame,RATIO);
                 tileShape.logic(_currentframe,RATIO);

                return re;
        }
        @Override
        public void paint(Canvas Can,int al){
                if(visible){

                initPaint(Can);
                        Can.save();

                         tileShape.paint(Can,alpha*al/255);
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
                if (visible){
                         tileShape.maskPaint(Can,maskMx);

                }
        }
        
        // Stores frame 1 on first use, otherwise moves the parent to the stored frame
        public void syncTimeFrame(){
                // -1 counts as unset: the first call stores 1 without moving anything, and a later
                // call reads 1 back and stops the parent on frame 1.
                if(getIntData("time") == -1){
                        setIntData("time", 1);
                }
                else{
                        _parent.gotoAndStop(getIntData("time"));
                }
        }
        
        @Override
        public void onTouchEvent(MotionEvent event){
                if (visible){
                }
                super.onTouchEvent(event);         
        }
}
