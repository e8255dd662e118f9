// Stand-in for the MoPub ad SDK: the base of a custom-event interstitial, which MoPub creates by
// class name and drives through these methods.
package com.mopub.mobileads;

import android.content.Context;

import java.util.Map;

public abstract class CustomEventInterstitial
{
	public interface CustomEventInterstitialListener
	{
		void onInterstitialLoaded();

		void onInterstitialFailed(MoPubErrorCode p_errorCode);
	}

	protected abstract void loadInterstitial(Context p_context, CustomEventInterstitialListener p_listener, Map<String, Object> p_localExtras, Map<String, String> p_serverExtras);

	protected abstract void showInterstitial();

	protected abstract void onInvalidate();
}
