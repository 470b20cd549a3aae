/*
 * Runs LiveRoot as an Android live wallpaper. Each engine keeps the surface holder, the root and
 * its own ratio. onSurfaceChanged records the size in Utils, derives the ratio from the width,
 * reloads the bitmap names and builds the root once. drawFrame then advances the root one logic
 * step, paints it and reposts itself after Utils.fps milliseconds. Visibility starts and stops
 * that loop, offsets steer the root's screen moves, and onDestroy drops the pending tick and frees
 * the cached bitmaps.
 */
package com.zg.Lily.lwp.st01004;

import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.zg.Lily.lwp.livescene.LiveRoot;
import com.zg.Lily.lwp.livescene.StaticBitmap;
import com.zg.Lily.lwp.promo.Utils;

import cn.zg.graph.libs.zMovieClip;

/** The live wallpaper: livescene.LiveRoot drawn every Utils.fps ms while it is visible. */
public class LiveWallpaper extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new LiveEngine();
	}

	class LiveEngine extends Engine {
		private final Handler handler = new Handler(Looper.getMainLooper());
		private final Runnable tick = new Runnable() {
			public void run() {
				drawFrame();
			}
		};
		private SurfaceHolder holder;
		private LiveRoot root;
		private float ratio;
		private boolean visible;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
			super.onSurfaceChanged(surfaceHolder, format, width, height);
			holder = surfaceHolder;
			Utils.Width = Utils.screenWidth = width;
			Utils.Height = Utils.screenHeight = height;
			// For example, a 720-pixel surface over an FLA_Width of 720 gives a ratio of 1, the
			// scale at which the tests' clock positions are given.
			ratio = width / Utils.FLA_Width;
			Utils.ratio = ratio;
			zMovieClip.context = getApplicationContext();
			StaticBitmap.initBiamapName();
			if (root == null)
				root = new LiveRoot();
			// drawFrame uses both holder and root, so it runs here only after both are set, and
			// only while visible.
			if (visible)
				drawFrame();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			this.visible = visible;
			Utils.isWakeUp = visible;
			if (!visible) {
				handler.removeCallbacks(tick);
			} else if (root != null) {
				// The settings screen draws at its own ratio and leaves its bitmaps in the cache.
				if (Utils.ratio != ratio) {
					Utils.ratio = ratio;
					StaticBitmap.initBiamapName();
				}
				drawFrame();
			}
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			if (root != null)
				root.onTouchEvent(event);
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep,
				int xPixelOffset, int yPixelOffset) {
			// The previous xOffset is kept so that the direction of the change picks the move; an
			// unchanged offset runs only moveScreen.
			float lastOffset = Utils.xOffset;
			Utils.xOffset = xOffset;
			Utils.yOffset = yOffset;
			Utils.xOffsetStep = xOffsetStep;
			Utils.yOffsetStep = yOffsetStep;
			Utils.xPixelOffset = xPixelOffset;
			Utils.yPixelOffset = yPixelOffset;
			if (root == null)
				return;
			if (xOffset < lastOffset)
				root.moveScreenLeft();
			else if (xOffset > lastOffset)
				root.moveScreenRight();
			root.moveScreen();
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(tick);
			StaticBitmap.removeBitmap();
			super.onDestroy();
		}

		void drawFrame() {
			// Clearing the queued tick first means a draw triggered by a surface or visibility
			// change does not start a second loop beside the posted one.
			handler.removeCallbacks(tick);
			root.logic(1, ratio);
			Canvas canvas = holder.lockCanvas();
			if (canvas != null) {
				canvas.drawColor(Utils.FLA_Color);
				canvas.save();
				root.paint(canvas, 255);
				holder.unlockCanvasAndPost(canvas);
			}
			handler.postDelayed(tick, (long) Utils.fps);
		}
	}
}
