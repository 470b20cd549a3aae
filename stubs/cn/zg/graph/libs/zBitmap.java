/*
 * Stand-in for the runtime library cn.zg.graph.libs, which can't be had. Written from the calls
 * that this project's clips make (see README, stubs/), with only the members that they use.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** A bitmap on the timeline; its parent sets bitmap from StaticBitmap while it is visible. */
public class zBitmap extends zMovieClip {

	public String mName;
	public Bitmap bitmap;
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public zBitmap(String name) {
		mName = name;
	}

	@Override
	public void paint(Canvas c, int parentAlpha) {
		if (visible && bitmap != null) {
			initPaint(c);
			paint.setAlpha(alpha * parentAlpha / 255);
			c.drawBitmap(bitmap, 0, 0, paint);
		}
		super.paint(c, parentAlpha);
	}
}
