/*
 * Robolectric tests of banner placement through BannerAdManager and AdManager, read back from the
 * FrameLayout params of the shared MoPubView that each WeWax start builds. They check the edge,
 * the pixel padding and the size, hiding and showing, and the banner callbacks. The saved edge
 * outlives an activity, so backToTheTop resets it after every test.
 */
package com.LanvaRia.AdsClasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.LanvaRia.ww.MopubBannerDelegate;
import com.LanvaRia.ww.RecordingListener;
import com.galnorex.wewax.WeWax;
import com.greystripe.sdk.GSMobileBannerAdView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest
{
	@After
	public void backToTheTop()
	{
		AdManager.setBannerPositionTop("");
	}

	private static FrameLayout.LayoutParams bannerParams()
	{
		return (FrameLayout.LayoutParams) BannerAdManager.getMopubView().getLayoutParams();
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void positionTakesThePaddingKeepsTheEdgeAndShrinksOnceACustomEventLoaded()
	{
		// At xhdpi the density is 2, so the banner is 320 × 2 = 640 pixels wide while no custom
		// event has loaded.
		WeWax activity = Robolectric.buildActivity(WeWax.class).setup().get();
		assertEquals(640, bannerParams().width);

		// The fraction is dropped and the padding is not scaled by density: 12.5 at density 2
		// gives a bottom margin of 12, not 25.
		BannerAdManager.setBannerPositionBottomWithPadding("12.5");
		assertTrue(AdManager.getPos());
		assertEquals(Gravity.BOTTOM, bannerParams().gravity & Gravity.VERTICAL_GRAVITY_MASK);
		assertEquals(12, bannerParams().bottomMargin);

		// the next initialize builds a new banner at the saved edge
		Robolectric.buildActivity(WeWax.class).setup();
		assertEquals(Gravity.BOTTOM, bannerParams().gravity & Gravity.VERTICAL_GRAVITY_MASK);

		// Building a delegate adds it to BannerAdManager.m_customEvent. Once its onFetchedAd has
		// run, the next positioning sets the banner to 320 by 50 pixels, unscaled.
		MopubBannerDelegate delegate = new MopubBannerDelegate();
		delegate.loadBanner(activity, new RecordingListener(), new HashMap<String, Object>(), new HashMap<String, String>());
		delegate.onFetchedAd(null);
		BannerAdManager.setBannerPositionTopWithPadding("7");
		assertEquals(Gravity.TOP, bannerParams().gravity & Gravity.VERTICAL_GRAVITY_MASK);
		assertEquals(7, bannerParams().topMargin);
		assertEquals(320, bannerParams().width);
		assertEquals(50, bannerParams().height);
	}

	@Test
	public void nonNumericPaddingThrowsAfterTheEdgeIsStored()
	{
		Robolectric.buildActivity(WeWax.class).setup();

		// The edge is stored before the padding is parsed, so the failed parse still leaves getPos
		// true, the bottom edge.
		assertThrows(NumberFormatException.class, () -> BannerAdManager.setBannerPositionBottomWithPadding("ten"));
		assertTrue(AdManager.getPos());
	}

	@Test
	public void hideThenShowTheBanner()
	{
		Robolectric.buildActivity(WeWax.class).setup();

		AdManager.hideBannerAds("");
		assertEquals(View.INVISIBLE, BannerAdManager.getMopubView().getVisibility());
		AdManager.showBannerAds("");
		assertEquals(View.VISIBLE, BannerAdManager.getMopubView().getVisibility());
	}

	@Test
	public void bannerCallbacksRefreshShowGreystripeAndReloadAfterAFailure()
	{
		WeWax activity = Robolectric.buildActivity(WeWax.class).setup().get();
		MoPubView view = BannerAdManager.getMopubView();
		// The same BannerAdManager listens to the MoPub view and to Greystripe.
		BannerAdManager delegate = (BannerAdManager) view.m_bannerAdListener;
		int refreshes = GSMobileBannerAdView.m_refreshes;

		activity.gsBannerCustomEvent(view);
		assertEquals(refreshes + 1, GSMobileBannerAdView.m_refreshes);

		delegate.onFetchedAd(null);
		assertTrue(view.m_customEventLoaded);
		// setAdContentView clears the view first, so the Greystripe banner is its only child.
		GSMobileBannerAdView greystripe = (GSMobileBannerAdView) view.getChildAt(0);
		assertSame(delegate, greystripe.m_listeners.get(0));

		int loads = MoPubView.m_loads;
		delegate.onBannerFailed(view, MoPubErrorCode.ADAPTER_NOT_FOUND);
		assertEquals(loads + 1, MoPubView.m_loads);
	}
}
