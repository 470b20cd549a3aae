package com.zg.Lily.lwp.promo;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class ShapeItem extends zContour {

	public ShapeItem(){
		// The settings stage's backdrop, a placeholder for its missing art: the whole 720 x 1300
		// stage centred on root's (360, 650) offset; the fifth point repeats the first to close it.
		float[][] _vx={{360.000000f,-360.000000f,-360.000000f,360.000000f,360.000000f} };
		float[][] _vy={{-650.000000f,-650.000000f,650.000000f,650.000000f,-650.000000f} };
		boolean[][] _li={{true,true,true,true,true} };
		float[][][] _cx={{{360.000000f,360.000000f,360.000000f},{360.000000f,0.000000f,-360.000000f},{-360.000000f,-360.000000f,-360.000000f},{-360.000000f,0.000000f,360.000000f},{360.000000f,360.000000f,360.000000f}} };
		float[][][] _cy={{{-650.000000f,-650.000000f,-650.000000f},{-650.000000f,-650.000000f,-650.000000f},{-650.000000f,0.000000f,650.000000f},{650.000000f,650.000000f,650.000000f},{650.000000f,0.000000f,-650.000000f}} };
		int[] _co={-2431250 };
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
