/*
 * Builds a single 480 by 854 rectangular outline for zContour in the constructor and adds no
 * behaviour of its own; LiveRoot uses it as the footer layer, painted beneath every clip.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.zg.Lily.lwp.promo.Utils;
import cn.zg.graph.libs.zContour;

public class FullScreenShape extends zContour {

	/**
	 * The outline starts and ends at (0,0), running down to (0,854), across to (480,854) and up to
	 * (480,0); each triple steps from its point to the previous one, e.g. y 854, 427, 0 for the
	 * second.
	 */
	public FullScreenShape(){
		float[][] _vx={{0.0f,0.0f,480.0f,480.0f,0.0f} };
		float[][] _vy={{0.0f,854.0f,854.0f,0.0f,0.0f} };
		boolean[][] _li={{true,true,true,true,true} };
		float[][][] _cx={{{0.0f,240.0f,480.0f},{0.0f,0.0f,0.0f},{480.0f,240.0f,0.0f},{480.0f,480.0f,480.0f},{0.0f,240.0f,480.0f}} };
		float[][][] _cy={{{0.0f,0.0f,0.0f},{854.0f,427.0f,0.0f},{854.0f,854.0f,854.0f},{0.0f,427.0f,854.0f},{0.0f,0.0f,0.0f}} };
		int[] _co={-1 };		
		this.FormatSharp(_vx,_vy,_li,_cx,_cy,0.0f,0.0f,_co,Utils.ratio);		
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
