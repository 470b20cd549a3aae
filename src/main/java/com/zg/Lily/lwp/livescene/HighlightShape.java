/*
 * Holds a fixed 38 by 18 rectangle outline that the constructor hands to zContour; it uses the
 * same corner order as ButtonShape but is 11 units shorter, and every override merely forwards to
 * the zContour version.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.zg.Lily.lwp.promo.Utils;
import cn.zg.graph.libs.zContour;

public class HighlightShape extends zContour {

	/**
	 * Points go (38,18), (38,0), (0,0), (0,18), (38,18); each _cx/_cy triple steps from its point
	 * to the previous one through the midpoint, such as y 0, 9, 18 on the right edge. init stays
	 * empty, so this constructor is all the setup.
	 */
	public HighlightShape(){
		float[][] _vx={{38.000000f,38.000000f,0.000000f,0.000000f,38.000000f} };
		float[][] _vy={{18.000000f,0.000000f,0.000000f,18.000000f,18.000000f} };
		boolean[][] _li={{true,true,true,true,true} };
		float[][][] _cx={{{38.000000f,19.000000f,0.000000f},{38.000000f,38.000000f,38.000000f},{0.000000f,19.000000f,38.000000f},{0.000000f,0.000000f,0.000000f},{38.000000f,19.000000f,0.000000f}} };
		float[][][] _cy={{{18.000000f,18.000000f,18.000000f},{0.000000f,9.000000f,18.000000f},{0.000000f,0.000000f,0.000000f},{18.000000f,9.000000f,0.000000f},{18.000000f,18.000000f,18.000000f}} };
		int[] _co={-256 };		
		this.FormatSharp(_vx,_vy,_li,_cx,_cy,0.000000f,0.000000f,_co,Utils.ratio);	
	}
	
	@Override
	public void init(){
	}

	@Override
	public void FormatSharp(float[][] vx, float[][] vy, boolean[][] il,
			float[][][] cx, float[][][] cy, float width, float height,
			int[] color, float RATIO) {
		super.FormatSharp(vx, vy, il, cx, cy, width, height, color, RATIO);
	}
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	@Override
	public void onTouchEvent(MotionEvent event){
		super.onTouchEvent(event);
	}
	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	@Override
	public int logic(int tFrame,float RATIO){
		return super.logic(tFrame,RATIO);

	}
	@Override
	public void paint(Canvas Can,int al){
		super.paint(Can,al);
	}
}
