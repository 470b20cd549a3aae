/*
 * Stand-in for the runtime library cn.zg.graph.libs, which can't be had. Written from the calls
 * that this project's clips make (see README, stubs/), with only the members that they use.
 */
package cn.zg.graph.libs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;

import java.util.Random;

/**
 * Base of every clip: a timeline placed on its parent's timeline, drawn on a Canvas in pixels.
 * Translations are in design units and are multiplied by the RATIO handed down through logic.
 */
public class zMovieClip {

	/** The app's context (resources, saved settings, starting activities); set by the starts. */
	public static Context context;
	/** Closes the settings screen; set by the settings screen. */
	public static Runnable finisher;

	private static final Random RANDOM = new Random();
	private static final String DATA = "zg_data";

	public int _totalframes = 1, _currentframe = 1, CID, defFlag, display, alpha = 255;
	public boolean visible = true;
	public zMovieClip _parent;
	public Matrix maskMx = new Matrix();
	public TouchRect touchRect;

	/** The placement on the parent: row-major 3 x 3, translation in design units. */
	final float[] place = { 1, 0, 0, 0, 1, 0, 0, 0, 1 };
	/** Offset in design units that the touch managers add to the placement. */
	float touchX, touchY;
	float ratio = 1;
	boolean playing = true;

	private int[] frames, firstFrames, loops;
	private float[][] matrices;
	private int[] alphas;
	private final Matrix matrix = new Matrix();

	/** Frame k of the parent shows this clip with row frames[k-1]-1, or hides it where that is 0. */
	public void FormatFrame(int[] frames, float[][] matrices, int[] alphas) {
		this.frames = frames;
		this.matrices = matrices;
		this.alphas = alphas;
		placeOn(1);
	}

	/** The same for a graphic symbol, whose own frame follows the parent's (see logicG). */
	public void FormatFrame(int[] frames, int[] firstFrames, int[] loops, float[][] matrices, int[] alphas) {
		this.firstFrames = firstFrames;
		this.loops = loops;
		FormatFrame(frames, matrices, alphas);
	}

	/** Applies defFlag: 0 plays and loops the clip's own timeline, any other flag holds it. */
	public void init() {
		setFlag(defFlag);
	}

	public void setFlag(int flag) {
		playing = flag == 0;
	}

	public void script() {
	}

	public int logic(int parentFrame, float RATIO) {
		ratio = RATIO;
		placeOn(parentFrame);
		if (playing)
			_currentframe = _currentframe % _totalframes + 1;
		return _currentframe;
	}

	/** Loop mode 2 holds the first frame; any other mode plays on from it, looping. */
	public int logicG(int parentFrame, float RATIO) {
		ratio = RATIO;
		int k = placeOn(parentFrame);
		if (k > 0) {
			int start = parentFrame;
			while (start > 1 && frames[start - 2] == k)
				start--;
			int played = loops[k - 1] == 2 ? 0 : parentFrame - start;
			_currentframe = (firstFrames[k - 1] - 1 + played) % _totalframes + 1;
		}
		return _currentframe;
	}

	/** Sets visible, display, the placement and alpha for the parent's frame; returns the row + 1. */
	private int placeOn(int parentFrame) {
		if (frames == null) {
			visible = true;
			return 0;
		}
		int k = parentFrame >= 1 && parentFrame <= frames.length ? frames[parentFrame - 1] : 0;
		display = k - 1;
		visible = k > 0;
		if (visible) {
			System.arraycopy(matrices[k - 1], 0, place, 0, 9);
			alpha = alphas[k - 1];
		}
		return k;
	}

	/** Restores the canvas that the parent saved right before calling paint. */
	public void paint(Canvas c, int parentAlpha) {
		c.restore();
	}

	/** Concatenates the clip's placement, translation times RATIO, onto the canvas. */
	public void initPaint(Canvas c) {
		c.concat(placement());
	}

	private Matrix placement() {
		float[] m = place.clone();
		m[2] = (m[2] + touchX) * ratio;
		m[5] = (m[5] + touchY) * ratio;
		matrix.setValues(m);
		return matrix;
	}

	public void maskPaint(Canvas c, Matrix m) {
		maskMx.set(m);
		maskMx.preConcat(placement());
	}

	public void onTouchEvent(MotionEvent event) {
	}

	/** Hooks of the roots, called by zTouchManager at the end of a gesture. */
	public void onTouch() {
	}

	public void touchLeft() {
	}

	public void touchRight() {
	}

	public void gotoAndStop(int frame) {
		_currentframe = Math.max(1, Math.min(frame, _totalframes));
		playing = false;
	}

	public void stop() {
		playing = false;
	}

	/** Places the clip at design y. */
	public void _y(float y, float RATIO) {
		ratio = RATIO;
		place[5] = y;
	}

	public int random(int n) {
		return RANDOM.nextInt(n);
	}

	/** A saved setting, or -1 where none is saved. */
	public int getIntData(String key) {
		return context.getSharedPreferences(DATA, Context.MODE_PRIVATE).getInt(key, -1);
	}

	public void setIntData(String key, int value) {
		context.getSharedPreferences(DATA, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
	}

	public void getURL(String url) {
		start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	/** Starts the app pkg where it is installed, else opens url. */
	public void getUrlMM(String pkg, String url) {
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(pkg);
		if (launch != null)
			start(launch);
		else
			getURL(url);
	}

	/** Shows the date: the system's date settings. */
	public void skipDate() {
		start(new Intent(Settings.ACTION_DATE_SETTINGS));
	}

	private static void start(Intent intent) {
		context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/** Closes the settings screen; name says which clip asked. */
	public void finishfla(String name) {
		finisher.run();
	}

	public String getName(zMovieClip mc) {
		return mc.getClass().getSimpleName();
	}

	/** Spends the event: whoever sees it after this sees it cancelled. */
	public void FailEvent(MotionEvent event) {
		event.setAction(MotionEvent.ACTION_CANCEL);
	}
}
