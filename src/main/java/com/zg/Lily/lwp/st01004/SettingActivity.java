/*
 * Shows the settings screen by using a new SettingView, built on this activity, as its whole
 * content.
 */
package com.zg.Lily.lwp.st01004;

import android.app.Activity;
import android.os.Bundle;

import com.zg.Lily.lwp.promo.SettingView;

/** The wallpaper's settings screen: promo.root in a SettingView; its exit button closes it. */
public class SettingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new SettingView(this));
	}
}
