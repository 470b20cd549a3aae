/*
 * Drives the settings screen through Robolectric. SettingsHost.start opens it at a given view
 * size, and the tests work in the 720 x 1300 design, multiplying by scale for both touches and
 * pixel reads. Every tap is followed by a frame, so touch rects are mapped again before the next
 * check. Saved choices are read back through root._root.getIntData, and one test returns to the
 * wallpaper preview to check that the choices reach it.
 */
package com.zg.Lily.lwp.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.zg.Lily.lwp.livescene.StaticBitmap;
import com.zg.Lily.lwp.livescene.WallpaperTest;
import com.zg.Lily.lwp.st01004.Host;
import com.zg.Lily.lwp.st01004.SettingsHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import cn.zg.graph.libs.zMovieClip;

/**
 * The settings screen, started as its activity: its controls, the choices that reach the
 * wallpaper, and promo.root's public calls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {

	View view;
	float scale;

	void start(int width, int height) {
		view = SettingsHost.start(width, height);
		// This is the same scale the view uses: 540 wide over the 720 design gives 0.75, so design
		// point (400, 100) is read at pixel (300, 75).
		scale = width / Utils.FLA_Width;
	}

	/** A tap at a point of the 720 x 1300 design, after a frame has mapped the touch rects. */
	void tap(float x, float y) {
		send(Host.tap(x * scale, y * scale));
		SettingsHost.frames(view, 1);
	}

	void send(MotionEvent... events) {
		for (MotionEvent e : events)
			view.dispatchTouchEvent(e);
	}

	int pixel(Bitmap frame, float x, float y) {
		return frame.getPixel(Math.round(x * scale), Math.round(y * scale));
	}

	static int colour(String name) {
		// Here pixel (2, 2) of an image is its reference colour, not the middle top pixel that
		// WallpaperTest uses.
		return StaticBitmap.getBitmap(name).getPixel(2, 2);
	}

	static ShadowApplication app() {
		return shadowOf(RuntimeEnvironment.getApplication());
	}

	/** A grid cell's middle: cell k of the 4 x 3 grid of 180 that root places at y 250.95. */
	static float[] cell(int k) {
		// Cells run four to a row: cell 5 is column 0, row 1, centred at (90, 520.95), and cell 3
		// is column 2, row 0, at (450, 340.95).
		return new float[] { 180 * ((k - 1) % 4) + 90, 250.95f + 180 * ((k - 1) / 4) + 90 };
	}

	@Test
	public void drawsRootScaledToTheViewWithTheExitButtonAtTheBottom() {
		start(540, 1200);
		// 1200 / 0.75 = 1600, which is the view's bottom edge in design units.
		assertEquals(1600, Utils.bottom, 0.01f);
		Bitmap frame = SettingsHost.frames(view, 1);
		assertEquals(colour("bi0"), pixel(frame, 400, 100));
		// The exit image fills the bottom strip, so it is checked 90 and 10 units above the
		// bottom.
		assertEquals(colour("bi47"), pixel(frame, 270, 1600 - 90));
		assertEquals(colour("bi47"), pixel(frame, 450, 1600 - 10));
		// the placeholder backdrop where nothing else is
		assertEquals(0xFFDAE6EE, pixel(frame, 600, 180));
	}

	@Test
	public void gridCellTappedIsSavedAndShownAsChosen() {
		// the wallpaper's preview saved choice 1
		start(720, 1280);
		float[] five = cell(5), one = cell(1);
		Bitmap frame = SettingsHost.frames(view, 1);
		// Cell 1 shows bi33, the image of BackgroundClip's first choice.
		assertEquals(colour("bi33"), pixel(frame, one[0], one[1]));
		tap(five[0], five[1]);
		// The cell number is stored as it is: tapping cell 5 saves 5.
		assertEquals(5, root._root.getIntData("rootbg"));
		frame = SettingsHost.frames(view, 1);
		assertEquals(colour("bi37"), pixel(frame, five[0], five[1]));
		assertNotEquals(colour("bi33"), pixel(frame, one[0], one[1]));

		// opened again, the screen shows the saved choice
		((Activity) view.getContext()).finish();
		start(720, 1280);
		frame = SettingsHost.frames(view, 1);
		assertEquals(colour("bi37"), pixel(frame, five[0], five[1]));
		assertNotEquals(colour("bi33"), pixel(frame, one[0], one[1]));
	}

	/** Each tap on the toggle at (622, y) turns key over, from the 1 that the preview saved. */
	void toggles(String key, float y) {
		start(720, 1280);
		assertEquals(1, root._root.getIntData(key));
		// x 622 is the column shared by the toggles; only y differs between them.
		tap(622, y);
		assertEquals(2, root._root.getIntData(key));
		tap(622, y);
		assertEquals(1, root._root.getIntData(key));
	}

	@Test
	public void timeToggleSavesTime() {
		toggles("time", 891);
	}

	@Test
	public void foregroundToggleSavesBtn() {
		toggles("btn", 960.65f);
	}

	@Test
	public void sideToggleSavesOpen() {
		toggles("open", 820.35f);
	}

	@Test
	public void choicesMadeHereShowInTheWallpaper() {
		start(720, 1280);
		float[] three = cell(3);
		tap(three[0], three[1]);
		// Each toggle is tapped once, turning it from 1 to 2, which moves the matching layer to
		// frame 3 and hides it.
		tap(622, 891);
		tap(622, 960.65f);
		tap(622, 820.35f);
		// back on the wallpaper: choice 3's placeholder, and no clock panel, foreground or overlay
		((Activity) view.getContext()).finish();
		// On becoming visible, the preview engine takes back its own ratio and reloads bitmap
		// names before drawing, as LiveWallpaper does.
		SettingsHost.preview.onVisibilityChanged(true);
		// Four frames let each layer's script read the new stored values and move to the matching
		// frame.
		Host.frames(4);
		Bitmap wallpaper = SettingsHost.previewSurface.bitmap;
		// Choice 3 is drawn with image bi15 at the background position.
		assertEquals(colour("bi15"), wallpaper.getPixel(WallpaperTest.BACK_X, WallpaperTest.BACK_Y));
		assertEquals(Color.WHITE, wallpaper.getPixel(WallpaperTest.PANEL_X, WallpaperTest.PANEL_Y));
		assertEquals(Color.WHITE, wallpaper.getPixel(WallpaperTest.FRONT_X, WallpaperTest.FRONT_Y));
		assertEquals(Color.WHITE, wallpaper.getPixel(WallpaperTest.OVERLAY_X, WallpaperTest.OVERLAY_Y));
	}

	@Test
	public void exitButtonClosesTheScreenAndSpendsTheTap() {
		start(720, 1280);
		// where the exit button lies over a promotion tile: only the exit acts
		tap(300, 1190);
		assertTrue(((Activity) view.getContext()).isFinishing());
		assertNull(app().getNextStartedActivity());
	}

	@Test
	public void bannerOpensItsAddress() {
		start(720, 1280);
		tap(360, 95);
		Intent intent = app().getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://lwp.example/detailed.php?aid=499", intent.getDataString());
	}

	@Test
	public void promotionTilesStartTheirAppWhereInstalledElseOpenTheAddress() {
		start(720, 1280);
		root r = root._root;
		zMovieClip[] tiles = { r.randomPromo, r.randomFrame, r.randomFrame2, r.rowItem };
		float[] xs = { 552.9f, 376.95f, 214.1f, 42.15f };
		String[] first = { "BeBe.sample", "com.zg.lw.i1202.gun_f1004", "cn.zg.graph.rs7006", "com.zg.lw.i1202.latte02" };
		for (int i = 0; i < tiles.length; i++) {
			// picked at random on the first frame, and kept
			int picked = tiles[i]._currentframe;
			assertTrue(picked >= 2 && picked <= tiles[i]._totalframes);
			Host.frames(3);
			assertEquals(picked, tiles[i]._currentframe);

			// This is the tile's middle, 62.5 right of its left edge at y 1124.5; while nothing is
			// installed, the tap opens a web address.
			tap(xs[i] + 62.5f, 1124.5f);
			Intent intent = app().getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertTrue(intent.getDataString().startsWith("http://"));

			// Frame 2 is the tile's first pick, whose package the first array names; installing it
			// with a launcher activity makes the tap start that app.
			tiles[i].gotoAndStop(2);
			install(first[i]);
			SettingsHost.frames(view, 1);
			tap(xs[i] + 62.5f, 1124.5f);
			assertEquals(first[i], app().getNextStartedActivity().getComponent().getPackageName());
		}
	}

	static void install(String pkg) {
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
	}

	RectF bannerRect() {
		return new RectF(root._root.buttonItem.touchRect.RectF);
	}

	@Test
	public void registerTouchMovesAClipAlongItsAxisWithinItsRange() {
		start(720, 1280);
		RectF rest = bannerRect();
		// up and down, at most 100, reached by a 200-pixel drag, half the way left each frame
		root._root.RegisterTouch(root._root.buttonItem, 1, 2, 100, 200);
		MotionEvent[] swipe = Host.drag(300, 400, 330, 800);
		send(swipe[0], swipe[1]);
		// Twelve frames that each halve the gap leave 100 / 2^12, about 0.02, which is within the
		// 0.1 tolerance of the check.
		SettingsHost.frames(view, 12);
		assertEquals(rest.top + 100, bannerRect().top, 0.1f);
		assertEquals(rest.left, bannerRect().left, 0.01f);
		send(swipe[2]);
		SettingsHost.frames(view, 12);
		assertEquals(rest.top, bannerRect().top, 0.1f);
	}

	@Test
	public void registerTouchFollowMovesAClipWithTheDrag() {
		start(720, 1280);
		RectF rest = bannerRect();
		root._root.RegisterTouchFollow(root._root.buttonItem, false);
		// The drag moves -40 across and +70 down; the clip follows while the finger is held and
		// returns on release because follow is false, and the drag does not reach the exit.
		MotionEvent[] drag = Host.drag(300, 400, 260, 470);
		send(drag[0], drag[1]);
		SettingsHost.frames(view, 1);
		assertEquals(rest.left - 40, bannerRect().left, 0.01f);
		assertEquals(rest.top + 70, bannerRect().top, 0.01f);
		send(drag[2]);
		SettingsHost.frames(view, 1);
		assertEquals(rest, bannerRect());
		assertFalse(((Activity) view.getContext()).isFinishing());
	}
}
