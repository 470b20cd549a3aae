/*
 * Hosts the settings root in an Android view and runs its timeline with a tick that posts itself
 * again. The constructor stores the activity where the shared Utils and zMovieClip code can reach
 * it, including a finisher that closes it. onSizeChanged computes the scale and, on the first size
 * only, builds root and starts stepping. Each step runs root.logic, asks for a redraw and reposts
 * after Utils.fps milliseconds, and onDraw paints root under that scale.
 */
package com.zg.Lily.lwp.promo;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.zg.Lily.lwp.livescene.StaticBitmap;

import cn.zg.graph.libs.zMovieClip;

/**
 * The settings screen's view. promo.root is built in design units (Utils.ratio 1, as its touch
 * rects are) and drawn with the canvas scaled from Utils.FLA_Width to the view's width.
 */
public class SettingView extends View {

	root root;
	float scale;
	private final Runnable tick = new Runnable() {
		public void run() {
			step();
		}
	};

	public SettingView(final Activity activity) {
		super(activity);
		Utils.Context = activity;
		Utils.settingView = this;
		zMovieClip.context = activity.getApplicationContext();
		zMovieClip.finisher = new Runnable() {
			public void run() {
				activity.finish();
			}
		};
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// For example, a 540-wide view over an FLA_Width of 720 gives 0.75, and a 1200 height then
		// gives a bottom of 1600.
		scale = w / Utils.FLA_Width;
		// The view's edges in design units: root keeps the exit button at the bottom one.
		Utils.top = 0;
		Utils.bottom = h / scale;
		if (root == null) {
			Utils.ratio = 1;
			StaticBitmap.initBiamapName();
			root = new root();
			step();
		}
	}

	void step() {
		// Removing the pending tick first leaves a single tick queued, whether step is called from
		// onSizeChanged or from the runnable.
		removeCallbacks(tick);
		root.logic(1, Utils.ratio);
		invalidate();
		postDelayed(tick, (long) Utils.fps);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Utils.FLA_Color);
		if (root == null)
			return;
		canvas.save();
		canvas.scale(scale, scale);
		canvas.save();
		root.paint(canvas, 255);
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (root != null)
			root.onTouchEvent(event);
		return true;
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(tick);
		super.onDetachedFromWindow();
	}
}
