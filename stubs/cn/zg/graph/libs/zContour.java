/*
 * Stand-in for the runtime library cn.zg.graph.libs, which can't be had. Written from the calls
 * that this project's clips make (see README, stubs/), with only the members that they use.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/** A filled shape: one closed path a contour, coordinates times RATIO. */
public class zContour extends zMovieClip {

	Path[] paths;
	int[] colors;
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** width and height, the shape's bounds, are not needed to draw it. */
	public void FormatSharp(float[][] vx, float[][] vy, boolean[][] il, float[][][] cx, float[][][] cy,
			float width, float height, int[] color, float RATIO) {
		paths = paths(vx, vy, il, cx, cy, RATIO, true);
		colors = color;
		paint.setStyle(Paint.Style.FILL);
	}

	/**
	 * Path i runs through the points (vx[i][j], vy[i][j]); segment j, which ends at point j, is a
	 * line where il[i][j], else a curve through the middle values of cx[i][j] and cy[i][j].
	 */
	static Path[] paths(float[][] vx, float[][] vy, boolean[][] il, float[][][] cx, float[][][] cy,
			float r, boolean close) {
		Path[] paths = new Path[vx.length];
		for (int i = 0; i < vx.length; i++) {
			Path p = new Path();
			p.moveTo(vx[i][0] * r, vy[i][0] * r);
			for (int j = 1; j < vx[i].length; j++) {
				float x = vx[i][j], y = vy[i][j];
				if (il[i][j]) {
					p.lineTo(x * r, y * r);
				} else {
					// the control point of the quadratic that passes through the middle value
					float qx = 2 * cx[i][j][1] - (vx[i][j - 1] + x) / 2;
					float qy = 2 * cy[i][j][1] - (vy[i][j - 1] + y) / 2;
					p.quadTo(qx * r, qy * r, x * r, y * r);
				}
			}
			if (close)
				p.close();
			paths[i] = p;
		}
		return paths;
	}

	/** Sets what else path i is drawn with; a fill needs nothing more. */
	void style(int i) {
	}

	@Override
	public void paint(Canvas c, int parentAlpha) {
		if (visible) {
			initPaint(c);
			int a = alpha * parentAlpha / 255;
			for (int i = 0; i < paths.length; i++) {
				paint.setColor(colors[i]);
				paint.setAlpha(Color.alpha(colors[i]) * a / 255);
				style(i);
				c.drawPath(paths[i], paint);
			}
		}
		super.paint(c, parentAlpha);
	}
}
