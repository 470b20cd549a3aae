/*
 * Gives a wallpaper engine a SurfaceHolder backed by one ARGB_8888 bitmap. lockCanvas hands out a
 * fresh Canvas on that bitmap, so whatever the engine draws stays in it, and unlockCanvasAndPost
 * has nothing to post. Sizing, format and callback calls do nothing, and getSurface gives null.
 */
package com.zg.Lily.lwp.st01004;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/** The host's surface for the wallpaper under Robolectric: every frame is drawn into one bitmap. */
public class BitmapSurface implements SurfaceHolder {

	public final Bitmap bitmap;

	public BitmapSurface(int width, int height) {
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	@Override
	public Canvas lockCanvas() {
		return new Canvas(bitmap);
	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		// The dirty rect is ignored: the whole bitmap can be drawn on, and pixels left undrawn
		// keep the previous frame.
		return lockCanvas();
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
	}

	@Override
	public Rect getSurfaceFrame() {
		// Always the bitmap's own size, because setFixedSize is ignored.
		return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	@Override
	public Surface getSurface() {
		return null;
	}

	@Override
	public void addCallback(Callback callback) {
	}

	@Override
	public void removeCallback(Callback callback) {
	}

	@Override
	public boolean isCreating() {
		return false;
	}

	@Override
	public void setType(int type) {
	}

	@Override
	public void setFixedSize(int width, int height) {
	}

	@Override
	public void setSizeFromLayout() {
	}

	@Override
	public void setFormat(int format) {
	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
	}
}
