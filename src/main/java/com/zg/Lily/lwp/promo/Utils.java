/*
 * Holds process-wide static state shared by the clips: screen and stage sizes, frame timing,
 * bitmap config aliases and scroll offsets. It also keeps the touch interval, action strings and
 * three sets of twenty general slots. Apart from the bitmap configs, nothing is final or
 * synchronized, so each value is whatever the last writer stored. getScreenIndex derives a
 * home-screen index from the offset fields.
 */
package com.zg.Lily.lwp.promo;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class Utils
{
	/**
	 * A field named Context; inside this class, a bare Context in an expression resolves to this
	 * field, not the type.
	 */
	static Context Context;
	
	public static int Width,Height;
	public static int screenWidth,screenHeight;
	public static float top,bottom;

	public static float ratio;
	public static float FLA_Width = 720;
	public static float FLA_Height = 1300;
	public static int FLA_Color = 0xffffffff;
	public static float FLA_FPS = 6;

	/**
	 * BC8_ holds ARGB_4444, like BC4 and BC4_. Only BC8 gives ARGB_8888, and BC5 and BC5_ both
	 * give RGB_565.
	 */
	public static final Bitmap.Config BC8  = Bitmap.Config.ARGB_8888;//8888
	public static final Bitmap.Config BC8_ = Bitmap.Config.ARGB_4444;
	public static final Bitmap.Config BC4  = Bitmap.Config.ARGB_4444;//4444
	public static final Bitmap.Config BC4_ = Bitmap.Config.ARGB_4444;//4444
	public static final Bitmap.Config BC5  = Bitmap.Config.RGB_565;//565
	public static final Bitmap.Config BC5_ = Bitmap.Config.RGB_565;//565

	public static boolean isWakeUp = false;
	public static float xOffset;
	public static float yOffset;
	
	public static float xOffsetStep;
	public static float yOffsetStep;
	
	public static int xPixelOffset = 0;
	public static int yPixelOffset = 0;

	/**
	 * A frame period in milliseconds rather than a rate: 1000 / 6 ≈ 166.67. It is computed once
	 * when the class loads, after FLA_FPS is set, so later writes to FLA_FPS leave it unchanged.
	 */
	public static float fps = 1000f / FLA_FPS;
	public static boolean isWidth = false;
	/**
	 * The promo clips pass this to TouchRect.onRelease, so changing it changes when a release
	 * counts for every button using it.
	 */
	public static int touch_interval = 20;
	public static int DEBUG_TOUCH_COLOR = 0x6600FFCC;

	public static SettingView settingView;
	
	public static String getModle(){//Retrieving phone model
		return android.os.Build.MODEL;
	}
	
	/**
	 * Precondition: xOffsetStep must be nonzero, because 1 / xOffsetStep feeds every step. For
	 * example, a step of 0.25 and an offset of 0.5 give 4 screens, index 2 and centre 2, so the
	 * result is 2 + 15 - 2 = 15. With 5 screens, the centre rounds 2.5 up to 3.
	 */
	static public float getScreenIndex() {
		float screen_num = Math.round(1 / xOffsetStep);//number of home screens
		float screen_index = Math.round(Math.round(1 / xOffsetStep) * xOffset);// compute current screen index
		float screen_center = Math.round(screen_num / 2);// middle screen
		return (screen_index + 15) - screen_center;// index relative to the middle screen, offset by 15

	}

	/**
	 * Twenty slots each of boolean, int and float, starting at true, 1 and 1; this class only
	 * declares them.
	 */
	static public boolean bo_vaule_001 = true;
	static public boolean bo_vaule_002 = true;
	static public boolean bo_vaule_003 = true;
	static public boolean bo_vaule_004 = true;
	static public boolean bo_vaule_005 = true;
	static public boolean bo_vaule_006 = true;
	static public boolean bo_vaule_007 = true;
	static public boolean bo_vaule_008 = true;
	static public boolean bo_vaule_009 = true;
	static public boolean bo_vaule_010 = true;
	static public boolean bo_vaule_011 = true;
	static public boolean bo_vaule_012 = true;
	static public boolean bo_vaule_013 = true;
	static public boolean bo_vaule_014 = true;
	static public boolean bo_vaule_015 = true;
	static public boolean bo_vaule_016 = true;
	static public boolean bo_vaule_017 = true;
	static public boolean bo_vaule_018 = true;
	static public boolean bo_vaule_019 = true;
	static public boolean bo_vaule_020 = true;

	static public int in_vaule_001 = 1;
	static public int in_vaule_002 = 1;
	static public int in_vaule_003 = 1;
	static public int in_vaule_004 = 1;
	static public int in_vaule_005 = 1;
	static public int in_vaule_006 = 1;
	static public int in_vaule_007 = 1;
	static public int in_vaule_008 = 1;
	static public int in_vaule_009 = 1;
	static public int in_vaule_010 = 1;
	static public int in_vaule_011 = 1;
	static public int in_vaule_012 = 1;
	static public int in_vaule_013 = 1;
	static public int in_vaule_014 = 1;
	static public int in_vaule_015 = 1;
	static public int in_vaule_016 = 1;
	static public int in_vaule_017 = 1;
	static public int in_vaule_018 = 1;
	static public int in_vaule_019 = 1;
	static public int in_vaule_020 = 1;

	static public float fl_vaule_001 = 1;
	static public float fl_vaule_002 = 1;
	static public float fl_vaule_003 = 1;
	static public float fl_vaule_004 = 1;
	static public float fl_vaule_005 = 1;
	static public float fl_vaule_006 = 1;
	static public float fl_vaule_007 = 1;
	static public float fl_vaule_008 = 1;
	static public float fl_vaule_009 = 1;
	static public float fl_vaule_010 = 1;
	static public float fl_vaule_011 = 1;
	static public float fl_vaule_012 = 1;
	static public float fl_vaule_013 = 1;
	static public float fl_vaule_014 = 1;
	static public float fl_vaule_015 = 1;
	static public float fl_vaule_016 = 1;
	static public float fl_vaule_017 = 1;
	static public float fl_vaule_018 = 1;
	static public float fl_vaule_019 = 1;
	static public float fl_vaule_020 = 1;

	static public int index = 0;
	
	/**
	 * Action names kept as mutable statics rather than constants, so any code can reassign them at
	 * run time.
	 */
	public static String ACTION_UPDATE_FACE = "com.zg.Lily_1004.update.face";
	public static String ACTION_TOUCHER = "com.zg.Lily.lwp.st01004.toucher";
	public static String ACTION_FINISH = "com.zg.Lily.lwp.st01004.finish";
	public static String ACTION_UPDATE = "com.zg.Lily.lwp.st01004.update";
	
	public static String ACTION_DIALOG_SCREEN_OFF_TIMEOUT = "com.zg.Lily.lwp.st01004.action.DIALOG_SCREEN_OFF_TIMEOUT";
	public static String ACTION_DIALOG_SACING = "com.zg.Lily.lwp.st01004.action.DIALOG_SACING";

	
}
