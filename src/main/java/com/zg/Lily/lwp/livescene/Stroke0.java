/*
 * Defines a fixed stroke shape: four entries whose coordinates all lie on the outline of a 48 by
 * 26 box. The constructor builds the shape data and passes it, scaled by Utils.ratio, to
 * zStroke.FormatSharp. Every other method delegates directly to zStroke.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.zg.Lily.lwp.promo.Utils;
import cn.zg.graph.libs.zStroke;

public class Stroke0 extends zStroke
{
	public Stroke0()
	{
		// The two endpoint values of each entry are corners of the box; entry 0 gives (48,26) and
		// (0,26).
		float[][] _vx = { { 48.0f, 0.0f }, { 0.0f, 48.0f }, { 48.0f, 48.0f }, { 0.0f, 0.0f } };
		float[][] _vy = { { 26.0f, 26.0f }, { 0.0f, 0.0f }, { 0.0f, 26.0f }, { 26.0f, 0.0f } };
		boolean[][] _li = { { true, true }, { true, true }, { true, true }, { true, true } };
		// Each entry holds two three-point runs along box edges, with 24 and 13 as the midpoints.
		// In entry 0, the first run goes (48,0), (48,13), (48,26), and the second goes (48,26),
		// (24,26), (0,26).
		float[][][] _cx = {	{ { 48.0f, 48.0f, 48.0f }, { 48.0f, 24.0f, 0.0f } },
											{ { 0.0f, 0.0f, 0.0f }, { 0.0f, 24.0f, 48.0f } },
											{ { 0.0f, 24.0f, 48.0f }, { 48.0f, 48.0f, 48.0f } },
											{ { 48.0f, 24.0f, 0.0f }, { 0.0f, 0.0f, 0.0f } } };
		float[][][] _cy = {	{ { 0.0f, 13.0f, 26.0f }, { 26.0f, 26.0f, 26.0f } },
											{ { 26.0f, 13.0f, 0.0f }, { 0.0f, 0.0f, 0.0f } },
											{ { 0.0f, 0.0f, 0.0f }, { 0.0f, 13.0f, 26.0f } },
											{ { 26.0f, 26.0f, 26.0f }, { 26.0f, 13.0f, 0.0f } } };
		// All four entries are opaque black, since the 0xff alpha byte is set, with a size of 1.0.
		int[] _co = { 0xff000000, 0xff000000, 0xff000000, 0xff000000 };
		float[] _si = { 1.0f, 1.0f, 1.0f, 1.0f };
		// Cap and join are passed as enum ordinals rather than enum values, one per entry, in the
		// same order as the other arrays.
		int[] _cp = { Paint.Cap.ROUND.ordinal(), Paint.Cap.ROUND.ordinal(), Paint.Cap.ROUND.ordinal(), Paint.Cap.ROUND.ordinal() };
		int[] _jo = { Paint.Join.ROUND.ordinal(), Paint.Join.ROUND.ordinal(), Paint.Join.ROUND.ordinal(), Paint.Join.ROUND.ordinal() };
		// The shape is built once in the constructor, so init has nothing left to set up.
		FormatSharp(_vx, _vy, _li, _cx, _cy, _co, _si, _cp, _jo, Utils.ratio);
	}

	@Override
	public void init()
	{
	}

	@Override
	public void FormatSharp(float[][] vx, float[][] vy, boolean[][] il, float[][][] cx, float[][][] cy, int[] color, float[] size, int[] cap, int[] join, float RATIO)
	{
		super.FormatSharp(vx, vy, il, cx, cy, color, size, cap, join, RATIO);
	}

	@Override
	public void setFlag(int flag)
	{
		super.setFlag(flag);
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		super.onTouchEvent(event);
	}

	@Override
	public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
	}

	@Override
	public int logic(int tFrame, float RATIO)
	{
		return super.logic(tFrame, RATIO);
	}

	@Override
	public void paint(Canvas Can, int al)
	{
		super.paint(Can, al);
	}
}
