/*
 * Drives the wallpaper through Robolectric with native graphics. Each test starts an engine on a
 * 720 x 1280 bitmap surface through WallpaperHost, advances frames with Host.frames, sends touches
 * and offsets, and compares surface pixels with reference colours from StaticBitmap images. The
 * constants are pixel positions of clock digits and layers at ratio 1. The helpers read a surface
 * pixel, read an image's reference colour, and copy the clock button's touch rect.
 */
package com.zg.Lily.lwp.livescene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.provider.Settings;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.zg.Lily.lwp.promo.Utils;
import com.zg.Lily.lwp.st01004.BitmapSurface;
import com.zg.Lily.lwp.st01004.Host;
import com.zg.Lily.lwp.st01004.WallpaperHost;

import java.util.Calendar;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The live wallpaper, started as the system starts it, and the public calls of LiveRoot and StaticBitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

	// On a 720-pixel surface the ratio is 1: these are the clock panel's places in pixels.
	static final int DIGIT_Y = 124, HOUR_X = 59, HOUR2_X = 82, MINUTE_X = 138, MINUTE2_X = 162;
	static final int COLON_X = 111, DATE_Y = 159, MONTH_X = 32, MONTH2_X = 45, DAY_X = 79, DAY2_X = 93;
	static final int WEEKDAY_X = 157, WEEKDAY_Y = 161;
	// Inside the clock panel, MainScene's background and foreground layers, and the overlay.
	public static final int PANEL_X = 200, PANEL_Y = 110, BACK_X = 140, BACK_Y = 50;
	public static final int FRONT_X = 195, FRONT_Y = 466, OVERLAY_X = 36, OVERLAY_Y = 390;

	BitmapSurface surface = new BitmapSurface(720, 1280);
	WallpaperService.Engine engine;
	LiveRoot root;

	@Before
	public void start() {
		engine = WallpaperHost.start(surface);
		// LiveRoot._root is read after the start, so it refers to the root the new engine built.
		root = LiveRoot._root;
	}

	int pixel(int x, int y) {
		return surface.bitmap.getPixel(x, y);
	}

	static int colour(String name) {
		Bitmap b = StaticBitmap.getBitmap(name);
		// Row 1 at mid-width serves as each image's reference colour, and the drawn pixel must
		// match it exactly.
		return b.getPixel(b.getWidth() / 2, 1);
	}

	static int digit(int value) {
		// Digit images follow on from bi20: digit 0 is bi20 and digit 7 is bi27.
		return colour("bi" + (20 + value));
	}

	static void send(WallpaperService.Engine engine, MotionEvent... events) {
		for (MotionEvent e : events)
			engine.onTouchEvent(e);
	}

	RectF clockRect() {
		// This returns a copy, so a later frame that moves the rect does not change a value
		// already taken.
		return new RectF(root.mainScreenClip.button.touchRect.RectF);
	}

	@Test
	public void drawsTheClockWithTheCurrentTimeAndDate() {
		Calendar before = Calendar.getInstance();
		Host.frames(1);
		Calendar after = Calendar.getInstance();
		int[][] expected = { { HOUR_X, DIGIT_Y, Calendar.HOUR_OF_DAY, 10 }, { HOUR2_X, DIGIT_Y, Calendar.HOUR_OF_DAY, 1 },
				{ MINUTE_X, DIGIT_Y, Calendar.MINUTE, 10 }, { MINUTE2_X, DIGIT_Y, Calendar.MINUTE, 1 },
				{ MONTH_X, DATE_Y, Calendar.MONTH, 10 }, { MONTH2_X, DATE_Y, Calendar.MONTH, 1 },
				{ DAY_X, DATE_Y, Calendar.DAY_OF_MONTH, 10 }, { DAY2_X, DATE_Y, Calendar.DAY_OF_MONTH, 1 } };
		for (int[] e : expected) {
			// Calendar.MONTH counts from 0, so 1 is added: March, held as 2, is shown as 03.
			int month = e[2] == Calendar.MONTH ? 1 : 0;
			// The time both before and after the frame is accepted, so a minute that turns over
			// meanwhile passes. For example, minute 47 gives digit 4 with divisor 10 and digit 7
			// with divisor 1.
			int a = digit((before.get(e[2]) + month) / e[3] % 10), b = digit((after.get(e[2]) + month) / e[3] % 10);
			int p = pixel(e[0], e[1]);
			assertTrue("digit at " + e[0] + "," + e[1], p == a || p == b);
		}
		int weekday = pixel(WEEKDAY_X, WEEKDAY_Y);
		assertTrue(weekday == colour("bi" + before.get(Calendar.DAY_OF_WEEK))
				|| weekday == colour("bi" + after.get(Calendar.DAY_OF_WEEK)));
		// the footer shape fills the stage, the cleared surface the rest
		assertEquals(Color.WHITE, pixel(600, 1200));

		// The colon shows for 24 frames of 48, then the panel shows through.
		assertEquals(colour("bi30"), pixel(COLON_X, DIGIT_Y));
		Host.frames(24);
		assertEquals(colour("bi0"), pixel(COLON_X, DIGIT_Y));
		Host.frames(24);
		assertEquals(colour("bi30"), pixel(COLON_X, DIGIT_Y));

		// Hidden, nothing is drawn; visible again, it draws on.
		engine.onVisibilityChanged(false);
		assertFalse(Utils.isWakeUp);
		// The surface is blackened so that any drawing while hidden would show at the sampled
		// point.
		surface.bitmap.eraseColor(Color.BLACK);
		Host.frames(5);
		assertEquals(Color.BLACK, pixel(600, 1200));
		engine.onVisibilityChanged(true);
		assertTrue(Utils.isWakeUp);
		// No frame is advanced here, because becoming visible calls drawFrame at once.
		assertEquals(Color.WHITE, pixel(600, 1200));
	}

	@Test
	public void tapOnTheClockPanelShowsTheDate() {
		Application app = RuntimeEnvironment.getApplication();
		// (300, 500) lies outside the clock's touch rect, so no activity starts; (100, 140) lies
		// inside it and opens the date settings.
		send(engine, Host.tap(300, 500));
		assertNull(shadowOf(app).getNextStartedActivity());
		send(engine, Host.tap(100, 140));
		assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
	}

	@Test
	public void freshWallpaperSavesTheFirstChoicesAndShowsThem() {
		// A fresh engine has stored 1 for each key, as the layer clips' sync methods do on their
		// first tick.
		for (String key : new String[] { "time", "rootbg", "btn", "open" })
			assertEquals(key, 1, root.getIntData(key));
		assertEquals(colour("bi0"), pixel(PANEL_X, PANEL_Y));
		assertEquals(colour("bi33"), pixel(BACK_X, BACK_Y));
		assertNotEquals(Color.WHITE, pixel(FRONT_X, FRONT_Y));
		assertEquals(Color.BLACK, pixel(OVERLAY_X, OVERLAY_Y));
	}

	@Test
	public void touchesAndOffsetsReachTheScene() {
		// The engine copies every offset argument into Utils before it touches the root.
		engine.onOffsetsChanged(0.5f, 0f, 0.25f, 0f, -360, 0);
		assertEquals(0.5f, Utils.xOffset, 0f);
		assertEquals(0.25f, Utils.xOffsetStep, 0f);
		assertEquals(-360, Utils.xPixelOffset);
		assertEquals(15f, Utils.getScreenIndex(), 0f);

		// With false, the clip goes back to its rest place when the drag ends, as the last
		// assertion checks.
		root.RegisterTouchFollow(root.mainScreenClip, false);
		RectF rest = clockRect();
		MotionEvent[] drag = Host.drag(300, 600, 350, 620);
		// Only the down and move events are sent at first; while the finger is held, the clip
		// follows the drag's 50 x 20 change.
		send(engine, drag[0], drag[1]);
		Host.frames(1);
		assertEquals(rest.left + 50, clockRect().left, 0.01f);
		assertEquals(rest.top + 20, clockRect().top, 0.01f);
		send(engine, drag[2]);
		Host.frames(1);
		assertEquals(rest, clockRect());
	}

	@Test
	public void registerTouchMovesAClipWithASwipeWithinItsLimit() {
		// A 200-pixel horizontal swipe moves the clip only 50 across, and the 100-pixel vertical
		// part is ignored.
		root.RegisterTouch(root.mainScreenClip, 0, 1, 50);
		RectF rest = clockRect();
		MotionEvent[] swipe = Host.drag(100, 600, 300, 700);
		send(engine, swipe[0], swipe[1]);
		// Step moves it after a frame is painted: the next frame shows it
		Host.frames(2);
		// across only, and no further than 50
		assertEquals(rest.left + 50, clockRect().left, 0.01f);
		assertEquals(rest.top, clockRect().top, 0.01f);
		send(engine, swipe[2]);
		Host.frames(2);
		assertEquals(rest, clockRect());
	}

	@Test
	public void registerTouchFollowKeepsWhereTheDragLeavesIt() {
		root.RegisterTouchFollow(root.mainScreenClip, true);
		RectF rest = clockRect();
		// All three events are sent, release included; with true, the clip stays 40 right and 30
		// down after release.
		send(engine, Host.drag(300, 600, 340, 630));
		Host.frames(1);
		assertEquals(rest.left + 40, clockRect().left, 0.01f);
		assertEquals(rest.top + 30, clockRect().top, 0.01f);
	}

	@Test
	public void staticBitmapLoadsCachesAndFrees() throws Exception {
		// Ratio 0.5 halves every loaded image: a drawable 101 pixels wide comes back 51 wide after
		// rounding.
		Utils.ratio = 0.5f;
		StaticBitmap.initBiamapName();
		for (int i = 0; i <= 48; i++) {
			String name = "bi" + i;
			Bitmap b = StaticBitmap.getBitmap(name);
			Bitmap drawable = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(),
					StaticBitmap.ResArray.get(name));
			assertEquals(name, Math.round(drawable.getWidth() * 0.5f), b.getWidth());
			assertSame(b, StaticBitmap.getBitmap(name));
		}
		// RecoverBitmap frees what was not asked for since FrameArray was last cleared
		Bitmap kept = StaticBitmap.getBitmap("bi1"), freed = StaticBitmap.getBitmap("bi2");
		// Clearing FrameArray starts a new record of requests. Only bi1 is asked for after it, so
		// RecoverBitmap frees bi2 and keeps bi1.
		StaticBitmap.FrameArray.clear();
		StaticBitmap.getBitmap("bi1");
		StaticBitmap.RecoverBitmap();
		assertFalse(kept.isRecycled());
		assertTrue(freed.isRecycled());
		assertNull(StaticBitmap.BitArray.get("bi2"));
		assertNotNull(StaticBitmap.getBitmap("bi2"));
		// removeBitmap frees everything; getBitmap loads again
		StaticBitmap.initBitmap();
		// initBitmap fills fixed fields such as bi35, which removeBitmap also recycles and sets to
		// null.
		Bitmap fixed = StaticBitmap.bi35;
		assertNotNull(fixed);
		StaticBitmap.removeBitmap();
		assertTrue(kept.isRecycled());
		assertTrue(fixed.isRecycled());
		assertNull(StaticBitmap.bi35);
		assertNotEquals(kept, StaticBitmap.getBitmap("bi1"));
		assertFalse(StaticBitmap.getBitmap("bi1").isRecycled());
		// a bitmap too large for memory gives null after a few tries instead of retrying forever
		Utils.ratio = 1e6f;
		// This runs on another thread with a 60-second bound, so a retry loop that never ended
		// would fail by timeout instead of hanging the run.
		assertNull(CompletableFuture.supplyAsync(() -> StaticBitmap.getBitmap("bi3")).get(60, TimeUnit.SECONDS));
	}
}
