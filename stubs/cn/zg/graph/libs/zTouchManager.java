/*
 * Stand-in for the runtime library cn.zg.graph.libs, which can't be had. Written from the calls
 * that this project's clips make (see README, stubs/), with only the members that they use.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves the registered clips with a swipe, within limits, and tells the root how a gesture ended:
 * touchLeft or touchRight for a swipe of SWIPE pixels or more, onTouch for anything shorter.
 */
public class zTouchManager {

	static final float SWIPE = 50;

	public zMovieClip root;
	private final List<Touch> touches = new ArrayList<Touch>();
	private boolean down;
	private float downX, downY;

	private static class Touch {
		zMovieClip mc;
		int time, max, tmode;
		float range, ratio, x, y, targetX, targetY;
	}

	/**
	 * While a finger is down, mc moves toward the finger's travel (pixels divided by ratio), held
	 * to max design units along tmode's axis (0 across, 1 up and down, any other both); range > 0
	 * is the travel that takes it to max, 0 moves it one to one. Each frame it covers 1/time of the
	 * way left, and once the finger lifts it goes back the same way.
	 */
	public void RegisterTouch(zMovieClip mc, int time, int max, int tmode, float range, float ratio) {
		Touch t = new Touch();
		t.mc = mc;
		t.time = Math.max(1, time);
		t.max = max;
		t.tmode = tmode;
		t.range = range;
		t.ratio = ratio;
		touches.add(t);
	}

	public void onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			down = true;
			downX = event.getX();
			downY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			if (down) {
				float dx = event.getX() - downX;
				if (dx <= -SWIPE)
					root.touchLeft();
				else if (dx >= SWIPE)
					root.touchRight();
				else
					root.onTouch();
			}
			down = false;
			break;
		case MotionEvent.ACTION_CANCEL:
			down = false;
			break;
		}
	}

	/** Turns the finger's travel into where each registered clip is headed. */
	public void addTouchToScreen(MotionEvent event) {
		for (Touch t : touches) {
			t.targetX = down && t.tmode != 1 ? limit(event.getX() - downX, t) : 0;
			t.targetY = down && t.tmode != 0 ? limit(event.getY() - downY, t) : 0;
		}
	}

	private static float limit(float travel, Touch t) {
		float d = travel / t.ratio;
		if (t.range > 0)
			d = d * t.max / t.range;
		return Math.max(-t.max, Math.min(t.max, d));
	}

	/** One painted frame: each registered clip moves on toward where it is headed. */
	public void Step(Canvas c, int alpha) {
		for (Touch t : touches) {
			t.x += (t.targetX - t.x) / t.time;
			t.y += (t.targetY - t.y) / t.time;
			t.mc.touchX = t.x;
			t.mc.touchY = t.y;
		}
	}
}
