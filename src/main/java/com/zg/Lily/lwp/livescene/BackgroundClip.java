/*
 * Shows one of twelve background choices, picked by the stored "rootbg" value, on a thirteen-frame
 * timeline. The constructor places every choice on its own single frame, and init sets each
 * child's defFlag before the base init runs. Each tick, logic syncs the frame from the stored
 * value first, then advances this clip, then hands the resulting _currentframe to every child, so
 * only the matching choice is visible. paint fetches each visible bitmap's image from StaticBitmap
 * again before drawing it.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Canvas;
import android.graphics.Matrix;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * MainScene's background layer. Frame k+1 shows the saved background choice k ("rootbg") at the
 * layer's origin; frame 1 shows nothing. Choices 2 to 7 are BitmapClip14 to 19, the others show
 * the image that the settings' grid shows for them.
 */
public class BackgroundClip extends zMovieClip {
	public LiveRoot _root = LiveRoot._root;
	zMovieClip[] choices = { new zBitmap("bi33"), new BitmapClip14(), new BitmapClip15(), new BitmapClip16(),
			new BitmapClip17(), new BitmapClip18(), new BitmapClip19(), new zBitmap("bi40"), new zBitmap("bi41"),
			new zBitmap("bi42"), new zBitmap("bi43"), new zBitmap("bi44") };

	public BackgroundClip() {
		_totalframes = 13;
		CID = 98633;
		placeChoices();
		init();
	}

	public void placeChoices() {
		float[][] matrices = { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f } };
		int[] alphas = { 255 };
		for (int k = 1; k <= choices.length; k++) {
			// Shown on frame k+1 only.
			int[] frames = new int[_totalframes];
			// The array index is zero-based, so index k is frame k+1: choice 1 lands on frame 2
			// and choice 12 on frame 13, which leaves frame 1 empty.
			frames[k] = 1;
			choices[k - 1].FormatFrame(frames, matrices, alphas);
			choices[k - 1]._parent = this;
		}
	}

	@Override
	public void init() {
		for (zMovieClip choice : choices) {
			// Bitmaps stay where they are put; the clips play their own timelines.
			choice.defFlag = choice instanceof zBitmap ? 3 : 0;
			choice.init();
		}
		super.init();
	}

	@Override
	public void script() {
		syncRootBgFrame();
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();
		// The frame handed to the children is read after super.logic, so it already reflects the
		// gotoAndStop that script made on this same tick.
		int re = super.logic(tFrame, RATIO);
		for (zMovieClip choice : choices)
			choice.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			for (zMovieClip choice : choices) {
				if (choice.visible && choice instanceof zBitmap)
					((zBitmap) choice).bitmap = StaticBitmap.getBitmap(((zBitmap) choice).mName);
				Can.save();
				// Opacity composes: at alpha 128 and al 255, each child gets 128 * 255 / 255 =
				// 128.
				choice.paint(Can, alpha * al / 255);
			}
		}
		super.paint(Can, al);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			for (zMovieClip choice : choices)
				choice.maskPaint(Can, maskMx);
		}
	}

	// Stores choice 1 on first use; otherwise shows the saved choice, on every tick, so that a
	// choice made in the settings shows once the wallpaper runs again.
	public void syncRootBgFrame() {
		// -1 is read as never stored. On that tick the frame is not changed; the next tick reads
		// the stored 1 and moves to frame 2.
		if (getIntData("rootbg") == -1) {
			setIntData("rootbg", 1);
		} else {
			gotoAndStop(getIntData("rootbg") + 1);
		}
	}
}
