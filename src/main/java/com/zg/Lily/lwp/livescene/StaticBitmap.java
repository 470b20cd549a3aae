/*
 * Keeps the scene's bitmaps as static state, shared by every caller in the process. Two
 * independent stores exist. The first is a set of fixed fields that initBitmap fills eagerly and
 * removeBitmap releases. The second is a string-keyed cache that getBitmap fills lazily from the
 * resource and config tables set up by initBiamapName. getBitmap marks each key it serves in
 * FrameArray; RecoverBitmap then recycles cached bitmaps whose keys carry no mark. initBiamapName
 * must run before getBitmap, because getBitmap reads the tables for its key.
 */
package com.zg.Lily.lwp.livescene;

import android.graphics.Bitmap;

import com.zg.Lily.lwp.promo.Utils;
import cn.zg.graph.libs.BitmapManager;

import com.zg.Lily.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class StaticBitmap
{
	/**
	 * Fixed bitmaps bi0 to bi35 are independent of BitArray: the cache key "bi5" loads its own
	 * Bitmap from the same drawable as this field, so releasing one leaves the other untouched.
	 */
	public static Bitmap bi0;
	public static Bitmap	 bi1;
	public static Bitmap	 bi2;
	public static Bitmap	 bi3;
	public static Bitmap	 bi4;
	public static Bitmap	 bi5;
	public static Bitmap	 bi6;
	public static Bitmap	 bi7;
	public static Bitmap	 bi8;
	public static Bitmap	 bi9;
	public static Bitmap	 bi10;
	public static Bitmap	 bi11;
	public static Bitmap	 bi12;
	public static Bitmap	 bi13;
	public static Bitmap	 bi14;
	public static Bitmap	 bi15;
	public static Bitmap	 bi16;
	public static Bitmap	 bi17;
	public static Bitmap	 bi18;
	public static Bitmap	 bi19;
	public static Bitmap	 bi20;
	public static Bitmap	 bi21;
	public static Bitmap	 bi22;
	public static Bitmap	 bi23;
	public static Bitmap	 bi24;
	public static Bitmap	 bi25;
	public static Bitmap	 bi26;
	public static Bitmap	 bi27;
	public static Bitmap	 bi28;
	public static Bitmap	 bi29;
	public static Bitmap	 bi30;
	public static Bitmap	 bi31;
	public static Bitmap	 bi32;
	public static Bitmap	 bi33;
	public static Bitmap	 bi34;
	public static Bitmap	 bi35;
	/**
	 * Maps each cache key to the drawable resource id that getBitmap decodes for it.
	 */
	public static HashMap<String, Integer>				ResArray	=	new HashMap<String, Integer>();
	/**
	 * Cache of decoded bitmaps. Insertion order follows each key's first request. A null value
	 * means not yet loaded or released, and getBitmap reloads it.
	 */
	public static LinkedHashMap<String, Bitmap>	BitArray	= new LinkedHashMap<String, Bitmap>();
	/**
	 * Maps each cache key to an index into config; a key missing here makes getBitmap fail.
	 */
	public static HashMap<String, Integer>				ConArray	=	new HashMap<String, Integer>();
	/**
	 * Keys that getBitmap has served. RecoverBitmap spares any key with an entry here and recycles
	 * the rest.
	 */
	public static LinkedHashMap<String, Boolean>	FrameArray	= new LinkedHashMap<String, Boolean>();
	/**
	 * Index 0 decodes with ARGB_8888 at 4 bytes per pixel with alpha; index 1 decodes with RGB_565
	 * at 2 bytes per pixel with no alpha.
	 */
	public static Bitmap.Config[] config = { Bitmap.Config.ARGB_8888, Bitmap.Config.RGB_565 };
	/**
	 * Loads only fields that are still null, so a repeat call fills gaps without reloading. Every
	 * field uses ARGB_8888. Unlike getBitmap, an OutOfMemoryError here is not caught and stops the
	 * remaining loads.
	 */
	public static void initBitmap()
	{
if(bi0 == null)
bi0 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi0, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi1 == null)
bi1 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi1, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi2 == null)
bi2 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi2, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi3 == null)
bi3 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi3, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi4 == null)
bi4 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi4, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi5 == null)
bi5 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi5, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi6 == null)
bi6 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi6, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi7 == null)
bi7 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi7, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi8 == null)
bi8 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi8, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi9 == null)
bi9 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi9, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi10 == null)
bi10 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi10, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi11 == null)
bi11 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi11, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi12 == null)
bi12 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi12, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi13 == null)
bi13 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi13, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi14 == null)
bi14 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi14, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi15 == null)
bi15 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi15, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi16 == null)
bi16 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi16, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi17 == null)
bi17 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi17, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi18 == null)
bi18 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi18, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi19 == null)
bi19 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi19, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi20 == null)
bi20 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi20, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi21 == null)
bi21 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi21, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi22 == null)
bi22 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi22, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi23 == null)
bi23 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi23, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi24 == null)
bi24 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi24, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi25 == null)
bi25 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi25, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi26 == null)
bi26 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi26, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi27 == null)
bi27 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi27, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi28 == null)
bi28 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi28, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi29 == null)
bi29 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi29, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi30 == null)
bi30 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi30, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi31 == null)
bi31 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi31, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi32 == null)
bi32 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi32, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi33 == null)
bi33 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi33, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi34 == null)
bi34 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi34, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
if(bi35 == null)
bi35 = BitmapManager.loadBitmapById(R.drawable.lws01004_bi35, Utils.ratio, 73, Bitmap.Config.ARGB_8888);
	}
	/**
	 * Returns the cached bitmap for pid, loading it when the entry is missing or was cleared to
	 * null by RecoverBitmap or removeBitmap; null while it does not fit in memory.
	 */
	public static Bitmap getBitmap(String pid)
	{
		Bitmap bit = BitArray.get(pid);
		// The mark is set before loading, so a key whose load failed still counts as requested and
		// RecoverBitmap leaves it alone.
		FrameArray.put(pid, true);
		if(bit == null)
		{
			// retry after a GC a few times; if it still does not fit, it stays null until the next call
			for(int tries = 0; tries < 3; tries++)
			{
				try
				{
					// For "bi3" after initBiamapName, this decodes resource lws01004_bi3 with
					// config[0], ARGB_8888. An unregistered pid makes ConArray.get return null,
					// and unboxing that index throws NullPointerException, which escapes because
					// only OutOfMemoryError is caught.
					bit = BitmapManager.loadBitmapById(ResArray.get(pid), Utils.ratio, 73, config[ConArray.get(pid)]);
					break;
				}
				catch (OutOfMemoryError e)
				{
					e.printStackTrace();
					System.gc();
				}
			}
		}
		// Even a null result is stored, so the key exists in BitArray afterwards and RecoverBitmap
		// and removeBitmap visit it.
		BitArray.put(pid, bit);
		return bit;
	}
	/**
	 * Recycles every cached bitmap whose key has no FrameArray entry and sets its value to null.
	 * The key stays, so a later getBitmap reloads it.
	 */
	public static void RecoverBitmap()
	{
		for(String pid : BitArray.keySet())
		{
			Bitmap bit = BitArray.get(pid);
			if(FrameArray.get(pid) == null)
			{
				if(bit != null && bit.isRecycled() == false)bit.recycle();
				// Replacing the value of an existing key is not a structural change in an
				// insertion-ordered LinkedHashMap, so iterating keySet here does not throw
				// ConcurrentModificationException.
				BitArray.put(pid, null);
			}
		}
	}
	/**
	 * Registers keys bi0 through bi48, each with config index 0. It empties BitArray, ResArray and
	 * ConArray, but FrameArray keeps its marks from earlier calls.
	 */
	public static void initBiamapName()
	{
		ResArray.clear();
		BitArray.clear();
		ConArray.clear();
		ResArray.put("bi0", R.drawable.lws01004_bi0);
		ConArray.put("bi0", 0);
		ResArray.put("bi1", R.drawable.lws01004_bi1);
		ConArray.put("bi1", 0);
		ResArray.put("bi2", R.drawable.lws01004_bi2);
		ConArray.put("bi2", 0);
		ResArray.put("bi3", R.drawable.lws01004_bi3);
		ConArray.put("bi3", 0);
		ResArray.put("bi4", R.drawable.lws01004_bi4);
		ConArray.put("bi4", 0);
		ResArray.put("bi5", R.drawable.lws01004_bi5);
		ConArray.put("bi5", 0);
		ResArray.put("bi6", R.drawable.lws01004_bi6);
		ConArray.put("bi6", 0);
		ResArray.put("bi7", R.drawable.lws01004_bi7);
		ConArray.put("bi7", 0);
		ResArray.put("bi8", R.drawable.lws01004_bi8);
		ConArray.put("bi8", 0);
		ResArray.put("bi9", R.drawable.lws01004_bi9);
		ConArray.put("bi9", 0);
		ResArray.put("bi10", R.drawable.lws01004_bi10);
		ConArray.put("bi10", 0);
		ResArray.put("bi11", R.drawable.lws01004_bi11);
		ConArray.put("bi11", 0);
		ResArray.put("bi12", R.drawable.lws01004_bi12);
		ConArray.put("bi12", 0);
		ResArray.put("bi13", R.drawable.lws01004_bi13);
		ConArray.put("bi13", 0);
		ResArray.put("bi14", R.drawable.lws01004_bi14);
		ConArray.put("bi14", 0);
		ResArray.put("bi15", R.drawable.lws01004_bi15);
		ConArray.put("bi15", 0);
		ResArray.put("bi16", R.drawable.lws01004_bi16);
		ConArray.put("bi16", 0);
		ResArray.put("bi17", R.drawable.lws01004_bi17);
		ConArray.put("bi17", 0);
		ResArray.put("bi18", R.drawable.lws01004_bi18);
		ConArray.put("bi18", 0);
		ResArray.put("bi19", R.drawable.lws01004_bi19);
		ConArray.put("bi19", 0);
		ResArray.put("bi20", R.drawable.lws01004_bi20);
		ConArray.put("bi20", 0);
		ResArray.put("bi21", R.drawable.lws01004_bi21);
		ConArray.put("bi21", 0);
		ResArray.put("bi22", R.drawable.lws01004_bi22);
		ConArray.put("bi22", 0);
		ResArray.put("bi23", R.drawable.lws01004_bi23);
		ConArray.put("bi23", 0);
		ResArray.put("bi24", R.drawable.lws01004_bi24);
		ConArray.put("bi24", 0);
		ResArray.put("bi25", R.drawable.lws01004_bi25);
		ConArray.put("bi25", 0);
		ResArray.put("bi26", R.drawable.lws01004_bi26);
		ConArray.put("bi26", 0);
		ResArray.put("bi27", R.drawable.lws01004_bi27);
		ConArray.put("bi27", 0);
		ResArray.put("bi28", R.drawable.lws01004_bi28);
		ConArray.put("bi28", 0);
		ResArray.put("bi29", R.drawable.lws01004_bi29);
		ConArray.put("bi29", 0);
		ResArray.put("bi30", R.drawable.lws01004_bi30);
		ConArray.put("bi30", 0);
		ResArray.put("bi31", R.drawable.lws01004_bi31);
		ConArray.put("bi31", 0);
		ResArray.put("bi32", R.drawable.lws01004_bi32);
		ConArray.put("bi32", 0);
		ResArray.put("bi33", R.drawable.lws01004_bi33);
		ConArray.put("bi33", 0);
		ResArray.put("bi34", R.drawable.lws01004_bi34);
		ConArray.put("bi34", 0);
		ResArray.put("bi35", R.drawable.lws01004_bi35);
		ConArray.put("bi35", 0);
		// Keys bi36 to bi48 exist only as cache keys; no fixed field matches them.
		ResArray.put("bi36", R.drawable.lws01004_bi36);
		ConArray.put("bi36", 0);
		ResArray.put("bi37", R.drawable.lws01004_bi37);
		ConArray.put("bi37", 0);
		ResArray.put("bi38", R.drawable.lws01004_bi38);
		ConArray.put("bi38", 0);
		ResArray.put("bi39", R.drawable.lws01004_bi39);
		ConArray.put("bi39", 0);
		ResArray.put("bi40", R.drawable.lws01004_bi40);
		ConArray.put("bi40", 0);
		ResArray.put("bi41", R.drawable.lws01004_bi41);
		ConArray.put("bi41", 0);
		ResArray.put("bi42", R.drawable.lws01004_bi42);
		ConArray.put("bi42", 0);
		ResArray.put("bi43", R.drawable.lws01004_bi43);
		ConArray.put("bi43", 0);
		ResArray.put("bi44", R.drawable.lws01004_bi44);
		ConArray.put("bi44", 0);
		ResArray.put("bi45", R.drawable.lws01004_bi45);
		ConArray.put("bi45", 0);
		ResArray.put("bi46", R.drawable.lws01004_bi46);
		ConArray.put("bi46", 0);
		ResArray.put("bi47", R.drawable.lws01004_bi47);
		ConArray.put("bi47", 0);
		ResArray.put("bi48", R.drawable.lws01004_bi48);
		ConArray.put("bi48", 0);
	}
	/**
	 * Releases both stores. A fixed field is set to null only when it is recycled here, so
	 * initBitmap reloads exactly those fields.
	 */
	public static void removeBitmap()
	{
		if(bi0 != null && bi0.isRecycled() == false){bi0.recycle();bi0 = null;}
		if(bi1 != null && bi1.isRecycled() == false){bi1.recycle();bi1 = null;}
		if(bi2 != null && bi2.isRecycled() == false){bi2.recycle();bi2 = null;}
		if(bi3 != null && bi3.isRecycled() == false){bi3.recycle();bi3 = null;}
		if(bi4 != null && bi4.isRecycled() == false){bi4.recycle();bi4 = null;}
		if(bi5 != null && bi5.isRecycled() == false){bi5.recycle();bi5 = null;}
		if(bi6 != null && bi6.isRecycled() == false){bi6.recycle();bi6 = null;}
		if(bi7 != null && bi7.isRecycled() == false){bi7.recycle();bi7 = null;}
		if(bi8 != null && bi8.isRecycled() == false){bi8.recycle();bi8 = null;}
		if(bi9 != null && bi9.isRecycled() == false){bi9.recycle();bi9 = null;}
		if(bi10 != null && bi10.isRecycled() == false){bi10.recycle();bi10 = null;}
		if(bi11 != null && bi11.isRecycled() == false){bi11.recycle();bi11 = null;}
		if(bi12 != null && bi12.isRecycled() == false){bi12.recycle();bi12 = null;}
		if(bi13 != null && bi13.isRecycled() == false){bi13.recycle();bi13 = null;}
		if(bi14 != null && bi14.isRecycled() == false){bi14.recycle();bi14 = null;}
		if(bi15 != null && bi15.isRecycled() == false){bi15.recycle();bi15 = null;}
		if(bi16 != null && bi16.isRecycled() == false){bi16.recycle();bi16 = null;}
		if(bi17 != null && bi17.isRecycled() == false){bi17.recycle();bi17 = null;}
		if(bi18 != null && bi18.isRecycled() == false){bi18.recycle();bi18 = null;}
		if(bi19 != null && bi19.isRecycled() == false){bi19.recycle();bi19 = null;}
		if(bi20 != null && bi20.isRecycled() == false){bi20.recycle();bi20 = null;}
		if(bi21 != null && bi21.isRecycled() == false){bi21.recycle();bi21 = null;}
		if(bi22 != null && bi22.isRecycled() == false){bi22.recycle();bi22 = null;}
		if(bi23 != null && bi23.isRecycled() == false){bi23.recycle();bi23 = null;}
		if(bi24 != null && bi24.isRecycled() == false){bi24.recycle();bi24 = null;}
		if(bi25 != null && bi25.isRecycled() == false){bi25.recycle();bi25 = null;}
		if(bi26 != null && bi26.isRecycled() == false){bi26.recycle();bi26 = null;}
		if(bi27 != null && bi27.isRecycled() == false){bi27.recycle();bi27 = null;}
		if(bi28 != null && bi28.isRecycled() == false){bi28.recycle();bi28 = null;}
		if(bi29 != null && bi29.isRecycled() == false){bi29.recycle();bi29 = null;}
		if(bi30 != null && bi30.isRecycled() == false){bi30.recycle();bi30 = null;}
		if(bi31 != null && bi31.isRecycled() == false){bi31.recycle();bi31 = null;}
		if(bi32 != null && bi32.isRecycled() == false){bi32.recycle();bi32 = null;}
		if(bi33 != null && bi33.isRecycled() == false){bi33.recycle();bi33 = null;}
		if(bi34 != null && bi34.isRecycled() == false){bi34.recycle();bi34 = null;}
		if(bi35 != null && bi35.isRecycled() == false){bi35.recycle();bi35 = null;}
		// Cache keys stay in place with null values, so the next getBitmap for each key decodes it
		// again. Puts on existing keys keep the iteration valid.
		for(String pid : BitArray.keySet())
		{
			Bitmap bit = BitArray.get(pid);
			if(bit != null && bit.isRecycled() == false)bit.recycle();
			BitArray.put(pid, null);
		}
		// Requests a collection so the memory freed by recycling can be reclaimed before new
		// loads.
		System.gc();
	}
}
