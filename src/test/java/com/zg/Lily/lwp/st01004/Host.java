/*
 * Gives the two Robolectric starts their clock, their input and their output. Time moves only when
 * the main looper is idled for whole frames. Touches are built as down, move and up triplets from
 * parsed "x,y" lists. Results are read back as the activity intents that the app queued and as a
 * PNG written under target. The class keeps no state of its own; all of it lives in Robolectric's
 * environment.
 */
package com.zg.Lily.lwp.st01004;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.zg.Lily.lwp.promo.Utils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** What the host does for the starts and the tests: time, taps and saved frames. */
public class Host {

	/** Runs the main looper for n frames of Utils.fps ms of shadow time. */
	public static void frames(int n) {
		// idleFor runs every task due within the span, and rounding up keeps a fraction of a
		// millisecond from being cut off: were fps 16.5, 3 frames would idle 50 ms, not 49.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) Math.ceil(n * Utils.fps)));
	}

	public static MotionEvent event(int action, long downTime, long time, float x, float y) {
		// The last argument is the meta state, 0 for no modifier keys. All events of one gesture
		// share downTime, so the elapsed time from press to release can be measured.
		return MotionEvent.obtain(downTime, time, action, x, y, 0);
	}

	/** A finger put down at (x1, y1), moved to (x2, y2) and lifted there, 100 ms in all. */
	public static MotionEvent[] drag(float x1, float y1, float x2, float y2) {
		// Event times start at the current shadow uptime, so they agree with the clock that frames
		// advances.
		long t = SystemClock.uptimeMillis();
		return new MotionEvent[] { event(MotionEvent.ACTION_DOWN, t, t, x1, y1),
				event(MotionEvent.ACTION_MOVE, t, t + 50, x2, y2),
				event(MotionEvent.ACTION_UP, t, t + 100, x2, y2) };
	}

	public static MotionEvent[] tap(float x, float y) {
		return drag(x, y, x, y);
	}

	/** "x,y x,y ..." from the command line. */
	public static float[][] points(String list) {
		// A blank list gives no points, instead of one empty item that parseFloat would reject,
		// since splitting an empty string yields one element.
		String[] items = list.trim().isEmpty() ? new String[0] : list.trim().split("\\s+");
		float[][] points = new float[items.length][];
		for (int i = 0; i < items.length; i++) {
			// Each item must be "x,y". A missing y throws ArrayIndexOutOfBoundsException, a
			// non-number throws NumberFormatException, and a third value is ignored; "10,20 5.5,7"
			// gives {{10,20},{5.5,7}}.
			String[] xy = items[i].split(",");
			points[i] = new float[] { Float.parseFloat(xy[0]), Float.parseFloat(xy[1]) };
		}
		return points;
	}

	/** Prints what the app asked the system to start, as the system would start it. */
	public static void started() {
		Intent intent;
		// getNextStartedActivity removes each intent it returns, so every launch is printed once
		// and the queue is left empty.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
			System.out.println("started " + intent);
	}

	public static File save(Bitmap bitmap, String name) throws Exception {
		// Relative to the working directory. The target folder must already exist, or
		// FileOutputStream throws. PNG is lossless, so the quality of 100 has no effect.
		File file = new File("target", name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
