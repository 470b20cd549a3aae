/*
 * Builds a closed, filled rectangle contour through zContour.FormatSharp, scaled by Utils.ratio
 * when it is constructed. The middle control points sit at the edges' midpoints, such as (0, -90)
 * on the top edge and (-75, 0) on the left, so the sides stay straight.
 */
package com.zg.Lily.lwp.promo;

import cn.zg.graph.libs.zContour;

public class shape2 extends zContour {

	public shape2(){
		// ActionButton's hit area: a 150 x 180 rectangle centred on the button's (75, 90) offset;
		// the fifth point repeats the first to close it.
		float[][] _vx={{75.000000f,-75.000000f,-75.000000f,75.000000f,75.000000f} };
		float[][] _vy={{-90.000000f,-90.000000f,90.000000f,90.000000f,-90.000000f} };
		boolean[][] _li={{true,true,true,true,true} };
		float[][][] _cx={{{75.000000f,75.000000f,75.000000f},{75.000000f,0.000000f,-75.000000f},{-75.000000f,-75.000000f,-75.000000f},{-75.000000f,0.000000f,75.000000f},{75.000000f,75.000000f,75.000000f}} };
		float[][][] _cy={{{-90.000000f,-90.000000f,-90.000000f},{-90.000000f,-90.000000f,-90.000000f},{-90.000000f,0.000000f,90.000000f},{90.000000f,90.000000f,90.000000f},{90.000000f,0.000000f,-90.000000f}} };
		int[] _co={-6710887 };
		// Utils.ratio is read at this point, so the size follows the ratio that is in force when
		// the shape is built.
		this.FormatSharp(_vx,_vy,_li,_cx,_cy,0.000000f,0.000000f,_co,Utils.ratio);
	}
}
