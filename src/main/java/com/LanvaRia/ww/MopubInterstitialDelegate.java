/*
 * Adapts a Greystripe fullscreen ad into a MoPub custom interstitial. loadInterstitial keeps
 * MoPub's listener, builds the ad, registers itself for callbacks and starts a fetch. Greystripe
 * then calls onFetchedAd or onFailedToFetchAd, and each reports to MoPub. MoPub must load before
 * it calls showInterstitial or onInvalidate.
 */
package com.LanvaRia.ww;

import android.app.Activity;
import android.content.Context;

import com.LanvaRia.AdsClasses.InterstitialAdManager;
import com.LanvaRia.AdsClasses.S6Utils;
import com.greystripe.sdk.GSAd;
import com.greystripe.sdk.GSAdErrorCode;
import com.greystripe.sdk.GSAdListener;
import com.greystripe.sdk.GSFullscreenAd;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.MoPubErrorCode;

import java.util.Map;

public class MopubInterstitialDelegate extends CustomEventInterstitial implements GSAdListener
{
	private CustomEventInterstitialListener m_listener;
	
	/**
	 * Static, so every instance shares the ad created by the latest load.
	 */
	private static GSFullscreenAd m_greystripeInterstitial = null;
	private static Activity m_activity = null;
	
	public MopubInterstitialDelegate()
	{
		m_activity = InterstitialAdManager.getActivity();
	}
	
	@Override
	public void loadInterstitial(Context context, CustomEventInterstitialListener customEventInterstitialListener, Map<String, Object> localExtras, Map<String, String> serverExtras)
	{
		// Kept before fetching so the fetch callbacks can report through it.
		m_listener = customEventInterstitialListener;
		
		m_greystripeInterstitial = new GSFullscreenAd(context, "YOUR_GREYSTRIPE_APP_ID");
		m_greystripeInterstitial.addListener(this);
		// The result arrives later through onFetchedAd or onFailedToFetchAd.
		m_greystripeInterstitial.fetch();
	}

	@Override
	public void showInterstitial()
	{
		// The field stays null until loadInterstitial has run.
		m_greystripeInterstitial.display();
	}

	@Override
	public void onInvalidate()
	{
		// Detaches this object so later Greystripe callbacks no longer reach it.
		m_greystripeInterstitial.removeListener(this);
	}

	@Override
	public void onAdClickthrough(GSAd ad)
	{
		
	}

	@Override
	public void onAdCollapse(GSAd ad)
	{
		
	}

	@Override
	public void onAdDismissal(GSAd ad)
	{
		
	}

	@Override
	public void onAdExpansion(GSAd ad)
	{
		
	}

	@Override
	public void onFailedToFetchAd(GSAd ad, GSAdErrorCode gsErrorCode)
	{
		MoPubErrorCode errorCode = MoPubErrorCode.ADAPTER_NOT_FOUND;
		
		// Every Greystripe error is reported to MoPub with the same code
		switch(gsErrorCode)
        {
        default:
            
        	S6Utils.log("Log error  greystripe delegate");
            m_listener.onInterstitialFailed(errorCode);
        }					
	}

	@Override
	public void onFetchedAd(GSAd ad)
	{
		m_listener.onInterstitialLoaded();
	}
}
