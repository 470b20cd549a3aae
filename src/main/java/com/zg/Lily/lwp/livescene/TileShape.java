package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.zg.Lily.lwp.promo.Utils;
import cn.zg.graph.libs.zContour;

public class TileShape extends zContour {

	public TileShape(){
		// A 25 x 23 rectangle; the fifth point repeats the first. TimedShapeClip offsets it by
		// half of each side, 12.5 and 11.5.
		float[][] _vx={{0.000000f,0.000000f,25.000000f,25.000000f,0.000000f} };
		float[][] _vy={{0.000000f,23.000000f,23.000000f,0.000000f,0.000000f} };
		boolean[][] _li={{true,true,true,true,true} };
		// Middle values sit midway between the ends, e.g. 12.5 between 0 and 25; keep all three in
		// step.
		float[][][] _cx={{{0.000000f,12.500000f,25.000000f},{0.000000f,0.000000f,0.000000f},{25.000000f,12.500000f,0.000000f},{25.000000f,25.000000f,25.000000f},{0.000000f,12.500000f,25.000000f}} };
		float[][][] _cy={{{0.000000f,0.000000f,0.000000f},{23.000000f,11.500000f,0.000000f},{23.000000f,23.000000f,23.000000f},{0.000000f,11.500000f,23.000000f},{0.000000f,0.000000f,0.000000f}} };
		int[] _co={-16777114 };		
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
