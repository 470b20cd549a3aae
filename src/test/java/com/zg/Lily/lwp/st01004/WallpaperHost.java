/*
 * Drives LiveWallpaper's engine by hand in the order the system would. The service is created
 * through Robolectric, and its engine gets onCreate, surface created, surface changed with the
 * bitmap's size and RGBA_8888, then visibility. The test then feeds tap events to onTouchEvent,
 * advances the clock, prints any launched activities and saves the very bitmap the engine drew
 * into.
 */
package com.zg.Lily.lwp.st01004;

import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the live wallpaper under Robolectric, Android's host here (see README): the service, its
 * engine on a surface of -Dsize=WxH made visible, -Dtaps="x,y ..." sent as touches after the first
 * frame, then -Dframes=N frames; the last frame goes to target/wallpaper.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperHost {

	/** The wallpaper's engine on the surface, made visible: its first frame is drawn. */
	public static WallpaperService.Engine start(BitmapSurface surface) {
		int width = surface.bitmap.getWidth(), height = surface.bitmap.getHeight();
		// setupService creates the service and runs its onCreate. The engine comes straight from
		// onCreateEngine rather than from a system binding, so each lifecycle call below has to be
		// made here.
		WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaper.class).onCreateEngine();
		engine.onCreate(surface);
		engine.onSurfaceCreated(surface);
		// The engine is told the bitmap's own size, so what it draws for that size fills the
		// bitmap exactly.
		engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
		return engine;
	}

	@Test
	public void run() throws Exception {
		String[] size = System.getProperty("size", "720x1280").split("x");
		BitmapSurface surface = new BitmapSurface(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
		WallpaperService.Engine engine = start(surface);
		for (float[] p : Host.points(System.getProperty("taps", "")))
			for (MotionEvent e : Host.tap(p[0], p[1]))
				engine.onTouchEvent(e);
		Host.frames(Integer.getInteger("frames", 12));
		Host.started();
		// No copy is taken: the saved image is whatever the engine drew into the bitmap last.
		System.out.println("saved " + Host.save(surface.bitmap, "wallpaper.png"));
	}
}
