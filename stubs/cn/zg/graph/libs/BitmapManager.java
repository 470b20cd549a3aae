/*
 * Stand-in for the runtime library cn.zg.graph.libs, which can't be had. Written from the calls
 * that this project's clips make (see README, stubs/), with only the members that they use.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Loads the app's drawables for StaticBitmap. */
public class BitmapManager {

	/** The drawable decoded in config and scaled by ratio; quality (always 73) is not used. */
	public static Bitmap loadBitmapById(int resId, float ratio, int quality, Bitmap.Config config) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = config;
		options.inScaled = false;
		Bitmap b = BitmapFactory.decodeResource(zMovieClip.context.getResources(), resId, options);
		int w = Math.max(1, Math.round(b.getWidth() * ratio));
		int h = Math.max(1, Math.round(b.getHeight() * ratio));
		return w == b.getWidth() && h == b.getHeight() ? b : Bitmap.createScaledBitmap(b, w, h, true);
	}
}
