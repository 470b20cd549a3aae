/*
 * Stand-in for the runtime library cn.zg.graph.libs, which can't be had. Written from the calls
 * that this project's clips make (see README, stubs/), with only the members that they use.
 */
package cn.zg.graph.libs;

import android.graphics.Paint;

/** A stroked shape: zContour's geometry left open, each path with its own width, cap and join. */
public class zStroke extends zContour {

	private float[] sizes;
	private int[] caps, joins;

	/** size, cap and join per path; cap and join are ordinals of Paint.Cap and Paint.Join. */
	public void FormatSharp(float[][] vx, float[][] vy, boolean[][] il, float[][][] cx, float[][][] cy,
			int[] color, float[] size, int[] cap, int[] join, float RATIO) {
		paths = paths(vx, vy, il, cx, cy, RATIO, false);
		colors = color;
		sizes = new float[size.length];
		for (int i = 0; i < size.length; i++)
			sizes[i] = size[i] * RATIO;
		caps = cap;
		joins = join;
		paint.setStyle(Paint.Style.STROKE);
	}

	@Override
	void style(int i) {
		paint.setStrokeWidth(sizes[i]);
		paint.setStrokeCap(Paint.Cap.values()[caps[i]]);
		paint.setStrokeJoin(Paint.Join.values()[joins[i]]);
	}
}
