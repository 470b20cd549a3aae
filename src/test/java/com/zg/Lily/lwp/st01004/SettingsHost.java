/*
 * Opens the settings activity under Robolectric the way the picker does. A wallpaper preview is
 * started and hidden first. The activity is then built for a screen whose size in dp equals the
 * requested pixels at mdpi, and its view is drawn into an offscreen bitmap after each frame of
 * shadow time. The test reads the size, taps and frame count from system properties and sends each
 * tap's events to the view. It then prints any launched activities and whether the activity is
 * finishing, and saves the last frame as a PNG.
 */
package com.zg.Lily.lwp.st01004;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.View;

import com.zg.Lily.lwp.promo.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the settings screen under Robolectric, Android's host here (see README), as the system's
 * wallpaper picker opens it, after its preview has run the wallpaper: the activity on a screen of
 * -Dsize=WxH pixels, -Dtaps="x,y ..." sent to its view after the first frame, then
 * -Dframes=N frames; the view goes to target/settings.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsHost {

	/** The picker's preview of the wallpaper, on a surface of the screen's size. */
	public static BitmapSurface previewSurface;
	public static WallpaperService.Engine preview;

	/**
	 * The activity's view on a screen of width x height pixels, its first frame drawn, opened from
	 * the preview, which the settings screen then hides.
	 */
	public static View start(int width, int height) {
		previewSurface = new BitmapSurface(width, height);
		preview = WallpaperHost.start(previewSurface);
		preview.onVisibilityChanged(false);
		// At mdpi one dp is one pixel, so w720dp-h1280dp-mdpi gives a screen of 720 x 1280 pixels.
		RuntimeEnvironment.setQualifiers("w" + width + "dp-h" + height + "dp-mdpi");
		// setup runs create, start, postCreate, resume and visible. The next step reads
		// Utils.settingView, so the activity must have set it by then; if it is still null, frames
		// fails on getWidth.
		Robolectric.buildActivity(SettingActivity.class).setup();
		frames(Utils.settingView, 1);
		return Utils.settingView;
	}

	/** Runs n frames, the view drawn after each as the screen would; returns the last one. */
	public static Bitmap frames(View view, int n) {
		// Sized from the view's laid-out width and height; a width or height of zero makes
		// createBitmap throw. One bitmap is reused and each draw paints over the last, so only the
		// final frame is returned, and n of 0 returns it blank.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		for (int i = 0; i < n; i++) {
			Host.frames(1);
			view.draw(new Canvas(bitmap));
		}
		return bitmap;
	}

	@Test
	public void run() throws Exception {
		// Defaults to 720x1280. The value must be WxH with a lowercase x, or the index or parseInt
		// fails.
		String[] size = System.getProperty("size", "720x1280").split("x");
		View view = start(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
		for (float[] p : Host.points(System.getProperty("taps", "")))
			for (MotionEvent e : Host.tap(p[0], p[1]))
				view.dispatchTouchEvent(e);
		// Every tap is sent before the clock moves on, so the frames show only the taps' combined
		// effect. Defaults to 12 frames.
		Bitmap frame = frames(view, Integer.getInteger("frames", 12));
		Host.started();
		if (((Activity) view.getContext()).isFinishing())
			System.out.println("the settings screen closed");
		System.out.println("saved " + Host.save(frame, "settings.png"));
	}
}
