/*
 * Builds a closed, filled rectangle contour through zContour.FormatSharp, scaled by Utils.ratio
 * when it is constructed. Each vertex's middle control point lies on an edge's midpoint, such as
 * (0, -95) on the top edge, so every side stays straight.
 */
package com.zg.Lily.lwp.promo;

import cn.zg.graph.libs.zContour;

public class shape1 extends zContour {

	public shape1(){
		// ButtonItem's hit area: a 720 x 190 rectangle centred on the button's (360, 95) offset;
		// the fifth point repeats the first to close it.
		float[][] _vx={{360.000000f,-360.000000f,-360.000000f,360.000000f,360.000000f} };
		float[][] _vy={{-95.000000f,-95.000000f,95.000000f,95.000000f,-95.000000f} };
		boolean[][] _li={{true,true,true,true,true} };
		float[][][] _cx={{{360.000000f,360.000000f,360.000000f},{360.000000f,0.000000f,-360.000000f},{-360.000000f,-360.000000f,-360.000000f},{-360.000000f,0.000000f,360.000000f},{360.000000f,360.000000f,360.000000f}} };
		float[][][] _cy={{{-95.000000f,-95.000000f,-95.000000f},{-95.000000f,-95.000000f,-95.000000f},{-95.000000f,0.000000f,95.000000f},{95.000000f,95.000000f,95.000000f},{95.000000f,0.000000f,-95.000000f}} };
		// This is the same single fill value that shape2 uses.
		int[] _co={-6710887 };
		this.FormatSharp(_vx,_vy,_li,_cx,_cy,0.000000f,0.000000f,_co,Utils.ratio);
	}
}
