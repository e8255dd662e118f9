/*
 * Robolectric tests of the interstitial waterfall behind AdManager.showInterstitialAd. They run
 * against SDK classes whose static flags say which network has an ad ready and whose static
 * counters record shows, displays, fetches and loads. Each test starts a WeWax activity, which
 * sets the manager up, and noAdReady clears the flags afterwards, since statics outlive a test.
 * Checks compare counter changes around one call.
 */
package com.LanvaRia.AdsClasses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.galnorex.wewax.WeWax;
import com.greystripe.sdk.GSFullscreenAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.millennialmedia.android.MMInterstitial;
import com.mopub.mobileads.MoPubInterstitial;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest
{
	@Before
	public void start()
	{
		Robolectric.buildActivity(WeWax.class).setup();
	}

	@After
	public void noAdReady()
	{
		AdColonyVideoAd.m_ready = false;
		GSFullscreenAd.m_adReady = false;
		MMInterstitial.m_available = false;
		MoPubInterstitial.m_ready = false;
	}

	private static int[] requests()
	{
		// Four show counters in waterfall order, then the fetch and load counters;
		// assertShowInterstitialRequests takes its seven values in this order.
		return new int[] { AdColonyVideoAd.m_shows, GSFullscreenAd.m_displays, MMInterstitial.m_displays, MoPubInterstitial.m_shows,
				GSFullscreenAd.m_fetches, MMInterstitial.m_fetches, MoPubInterstitial.m_loads };
	}

	/** Shows an interstitial and checks which networks were shown and which asked for an ad. */
	private static void assertShowInterstitialRequests(int... p_added)
	{
		int[] expected = requests();
		// Fewer than seven values in p_added throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < expected.length; i++)
			expected[i] += p_added[i];
		AdManager.showInterstitialAd("");
		assertArrayEquals(expected, requests());
	}

	private static boolean noAdLogged()
	{
		return ShadowLog.getLogsForTag("S6Logger").stream().anyMatch(p_log -> p_log.msg.equals("S6Logger: No available Interstitial ad to show"));
	}

	@Test
	public void startAdManagerAfterInitializeSetsNothingUpAgain()
	{
		// The manager keeps one MoPubInterstitial; neither startAdManager nor a second activity
		// replaces it.
		MoPubInterstitial first = InterstitialAdManager.getMopubAd();
		assertNotNull(first);

		AdManager.startAdManager("");
		Robolectric.buildActivity(WeWax.class).setup();
		assertSame(first, InterstitialAdManager.getMopubAd());
	}

	@Test
	public void withNoAdReadyEachNetworkFetchesAndMopubLoads()
	{
		// ready checks: a Greystripe fetch, a Millennial fetch, a MoPub load; then MoPub's show loads again
		assertShowInterstitialRequests(0, 0, 0, 0, 1, 1, 2);
		assertTrue(noAdLogged());
	}

	@Test
	public void theFirstReadyNetworkShowsAndTheLaterOnesDont()
	{
		// With all four ready, AdColony shows first. Turning each off shows the next, and every
		// network passed over that can fetch does so. Millennial's display comes with one
		// Greystripe fetch, MoPub's show comes with one Greystripe and one Millennial fetch, and a
		// ready MoPub is not loaded.
		AdColonyVideoAd.m_ready = true;
		GSFullscreenAd.m_adReady = true;
		MMInterstitial.m_available = true;
		MoPubInterstitial.m_ready = true;
		assertShowInterstitialRequests(1, 0, 0, 0, 0, 0, 0);
		AdColonyVideoAd.m_ready = false;
		assertShowInterstitialRequests(0, 1, 0, 0, 0, 0, 0);
		GSFullscreenAd.m_adReady = false;
		assertShowInterstitialRequests(0, 0, 1, 0, 1, 0, 0);
		MMInterstitial.m_available = false;
		assertShowInterstitialRequests(0, 0, 0, 1, 1, 1, 0);
		assertFalse(noAdLogged());
	}

	@Test
	public void mopubLoadedWhileNotReadyShowsAnInterstitial()
	{
		// A MoPub load report makes the manager try a show; with no flag set, it logs that none is
		// available.
		InterstitialAdManager.getRef().onInterstitialLoaded(InterstitialAdManager.getMopubAd());

		assertTrue(noAdLogged());
	}

	@Test
	public void runAsAnActivityItPausesAndResumesAdColony()
	{
		ActivityController<InterstitialAdManager> controller = Robolectric.buildActivity(InterstitialAdManager.class).setup();

		controller.pause();
		assertTrue(AdColony.m_paused);
		controller.resume();
		assertFalse(AdColony.m_paused);
	}
}
