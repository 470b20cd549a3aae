/*
 * Stand-in for the runtime library cn.zg.graph.libs, which can't be had. Written from the calls
 * that this project's clips make (see README, stubs/), with only the members that they use.
 */
package cn.zg.graph.libs;

import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * A button's hit area. The clips map RectF onto the screen through the canvas on every paint, so
 * the tests below take the event's screen coordinates.
 */
public class TouchRect {

	public RectF RectF;
	private final float left, right, top, bottom;
	private boolean pressed;

	public TouchRect(float left, float right, float top, float bottom) {
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
		RectF = new RectF(left, top, right, bottom);
	}

	public void resetRect() {
		RectF.set(left, top, right, bottom);
	}

	/** A press inside. */
	public boolean onPress(MotionEvent event) {
		if (event.getActionMasked() != MotionEvent.ACTION_DOWN)
			return false;
		pressed = RectF.contains(event.getX(), event.getY());
		return pressed;
	}

	/** A release inside after a press inside, at most interval tenths of a second later: a tap. */
	public boolean onRelease(MotionEvent event, int interval) {
		int action = event.getActionMasked();
		if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL)
			return false;
		boolean tap = pressed && action == MotionEvent.ACTION_UP
				&& RectF.contains(event.getX(), event.getY())
				&& event.getEventTime() - event.getDownTime() <= interval * 100L;
		pressed = false;
		return tap;
	}

	/** Shows the button's states: frame 3 (down) while pressed inside, frame 1 (up) otherwise. */
	public void onAction(MotionEvent event, zMovieClip button) {
		boolean down = pressed && event.getActionMasked() != MotionEvent.ACTION_UP
				&& RectF.contains(event.getX(), event.getY());
		button.gotoAndStop(down ? 3 : 1);
	}
}
