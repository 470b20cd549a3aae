/*
 * Stand-in for the runtime library cn.zg.graph.libs, which can't be had. Written from the calls
 * that this project's clips make (see README, stubs/), with only the members that they use.
 */
package cn.zg.graph.libs;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/** Drag effect: the registered clips follow a finger dragged anywhere on the screen. */
public class zTouchFollow {

	private final List<Follow> follows = new ArrayList<Follow>();
	private float downX, downY;

	private static class Follow {
		zMovieClip mc;
		boolean tmove;
		float sx, sy, startX, startY;
	}

	/**
	 * mc moves by the finger's travel, pixels divided by sx and sy; with tmove it stays where the
	 * drag leaves it, else it goes back when the finger lifts.
	 */
	public void RegisterTouch(zMovieClip mc, boolean tmove, float sx, float sy) {
		Follow f = new Follow();
		f.mc = mc;
		f.tmove = tmove;
		f.sx = sx;
		f.sy = sy;
		follows.add(f);
	}

	public void addTouchToScreen(MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
			downY = event.getY();
		}
		for (Follow f : follows) {
			if (action == MotionEvent.ACTION_DOWN) {
				f.startX = f.mc.touchX;
				f.startY = f.mc.touchY;
			} else if (action == MotionEvent.ACTION_MOVE || f.tmove && action == MotionEvent.ACTION_UP) {
				f.mc.touchX = f.startX + (event.getX() - downX) / f.sx;
				f.mc.touchY = f.startY + (event.getY() - downY) / f.sy;
			} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
				f.mc.touchX = f.startX;
				f.mc.touchY = f.startY;
			}
		}
	}
}
