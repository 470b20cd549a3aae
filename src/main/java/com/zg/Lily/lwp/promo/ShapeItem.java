/*
 * Builds one closed, filled contour through zContour.FormatSharp. It has five vertices, each with
 * a straight-edge flag and three control points, one fill value and no offset, all scaled by
 * Utils.ratio when it is constructed.
 */
package com.zg.Lily.lwp.promo;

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
		// Utils.ratio is read here, so the shape must be built after the ratio is set; SettingView
		// sets it to 1 before building root.
		this.FormatSharp(_vx,_vy,_li,_cx,_cy,0.000000f,0.000000f,_co,Utils.ratio);
	}
}
