/*
 * Robolectric tests of the two MoPub custom events serving Greystripe ads. Each is driven by
 * calling its Greystripe callbacks directly, with a RecordingListener in MoPub's place. Static SDK
 * counters are read before each action and compared after it.
 */
package com.LanvaRia.ww;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.LanvaRia.AdsClasses.BannerAdManager;
import com.galnorex.wewax.WeWax;
import com.greystripe.sdk.GSAdErrorCode;
import com.greystripe.sdk.GSFullscreenAd;
import com.greystripe.sdk.GSMobileBannerAdView;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MopubDelegateTest
{
	@Test
	public void interstitialDelegateFetchesReportsAndDisplaysAGreystripeAd()
	{
		WeWax activity = Robolectric.buildActivity(WeWax.class).setup().get();
		RecordingListener listener = new RecordingListener();
		MopubInterstitialDelegate delegate = new MopubInterstitialDelegate();
		int fetches = GSFullscreenAd.m_fetches;
		int displays = GSFullscreenAd.m_displays;

		delegate.loadInterstitial(activity, listener, new HashMap<String, Object>(), new HashMap<String, String>());
		assertEquals(fetches + 1, GSFullscreenAd.m_fetches);
		// Reports reach the listener in call order, and Greystripe's NO_AD becomes
		// ADAPTER_NOT_FOUND.
		delegate.onFetchedAd(null);
		delegate.onFailedToFetchAd(null, GSAdErrorCode.NO_AD);
		assertEquals(Arrays.asList("loaded", "failed ADAPTER_NOT_FOUND"), listener.m_events);

		// Showing leads to exactly one Greystripe display.
		delegate.showInterstitial();
		assertEquals(displays + 1, GSFullscreenAd.m_displays);
	}

	@Test
	public void bannerDelegateJoinsBannerAdManagerAndReportsItsGreystripeBanner()
	{
		WeWax activity = Robolectric.buildActivity(WeWax.class).setup().get();
		RecordingListener listener = new RecordingListener();
		int refreshes = GSMobileBannerAdView.m_refreshes;

		MopubBannerDelegate delegate = new MopubBannerDelegate();
		// Construction alone, before any load, registers the delegate.
		assertTrue(BannerAdManager.m_customEvent.contains(delegate));
		delegate.loadBanner(activity, listener, new HashMap<String, Object>(), new HashMap<String, String>());
		assertEquals(refreshes + 1, GSMobileBannerAdView.m_refreshes);

		// A failure leaves getdidload false; only onFetchedAd sets it, and later failures would
		// not clear it.
		delegate.onFailedToFetchAd(null, GSAdErrorCode.NO_AD);
		assertFalse(delegate.getdidload());
		delegate.onFetchedAd(null);
		assertTrue(delegate.getdidload());
		assertEquals(Arrays.asList("failed ADAPTER_NOT_FOUND", "loaded"), listener.m_events);

		// MoPub receives the very Greystripe view the delegate listens to, so onInvalidate must
		// take the delegate off that view's listener list.
		GSMobileBannerAdView banner = (GSMobileBannerAdView) listener.m_banner;
		assertTrue(banner.m_listeners.contains(delegate));
		delegate.onInvalidate();
		assertFalse(banner.m_listeners.contains(delegate));
	}
}
