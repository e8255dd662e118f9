/*
 * Robolectric tests of the game's WeWax activity. Starting it places the shared MoPub banner in
 * the content view, pausing and resuming it pauses and resumes the background music, and openEAN
 * starts a view intent for the url given.
 */
package com.galnorex.wewax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.LanvaRia.AdsClasses.BannerAdManager;
import com.LanvaRia.AdsClasses.InterstitialAdManager;
import com.mopub.mobileads.MoPubView;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WeWaxTest
{
	@Test
	public void startAddsThePhoneBannerAtTheTop()
	{
		WeWax activity = Robolectric.buildActivity(WeWax.class).setup().get();

		MoPubView banner = BannerAdManager.getMopubView();
		// The banner is a direct child of android.R.id.content, so its params are FrameLayout
		// params carrying the gravity.
		assertSame(activity.findViewById(android.R.id.content), banner.getParent());
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(Gravity.TOP, params.gravity & Gravity.VERTICAL_GRAVITY_MASK);
		// At Robolectric's default mdpi density a dp is one pixel, so the width is 320; at xhdpi
		// it is 640.
		assertEquals(320, params.width);
		assertEquals(50, params.height);
		assertEquals("YOUR_MOPUB_BANNER_ID", banner.m_adUnitId);
		// the interstitial set-up, which asks for portrait, runs once, on the first activity started
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, InterstitialAdManager.getActivity().getRequestedOrientation());
	}

	@Test
	public void pauseAndResumeTheBackgroundMusic()
	{
		ActivityController<WeWax> controller = Robolectric.buildActivity(WeWax.class).setup();

		// The helper class here only keeps a flag, so these asserts show that the activity's
		// onPause and onResume reach it.
		controller.pause();
		assertTrue(Cocos2dxHelper.m_backgroundMusicPaused);
		controller.resume();
		assertFalse(Cocos2dxHelper.m_backgroundMusicPaused);
	}

	@Test
	public void openEANOpensTheUrl()
	{
		WeWax activity = Robolectric.buildActivity(WeWax.class).setup().get();

		activity.openEAN("https://example.com/ean/2940000000000");

		// Robolectric records started activities instead of launching them; this takes the one
		// openEAN started.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://example.com/ean/2940000000000"), intent.getData());
	}
}
