/*
 * Runs a Cocos2d-x game as an Android activity: it loads the native "game" library, registers
 * itself with AdManager on creation, pauses and resumes background music with the activity
 * lifecycle, publishes itself through a static accessor, and forwards banner refresh and URL
 * opening to ad helper classes.
 */
package com.galnorex.wewax;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.LanvaRia.AdsClasses.AdManager;
import com.LanvaRia.AdsClasses.BannerAdManager;
import com.LanvaRia.AdsClasses.OpenUrl;
import com.mopub.mobileads.MoPubView;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class WeWax extends Cocos2dxActivity {

	private static Activity m_mainActivity = null;
	
	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored before AdManager.initialize so the static accessor returns this activity; until
		// onCreate runs, getActivity returns null.
		m_mainActivity = this;
        AdManager.initialize(m_mainActivity);
	}

	@Override
	public void onPause() {
		super.onPause();
		m_mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				Cocos2dxHelper.pauseBackgroundMusic();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		m_mainActivity.runOnUiThread(new Runnable() {
			public void run() {
				Cocos2dxHelper.resumeBackgroundMusic();
			}
		});
	}
	
	public static Activity getActivity() {
		return m_mainActivity;
	}

	public void gsBannerCustomEvent(MoPubView view) {
		BannerAdManager.refreshGreystripeAd();
		Log.i("GS Mopub", "GS Mopub: refreshGreystripeAd");
	}
	
	public void openEAN(String url)
	{
		OpenUrl.openEAN(url);
	}
}
