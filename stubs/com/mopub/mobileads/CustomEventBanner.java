// Stand-in for the MoPub ad SDK: the base of a custom-event banner, which MoPub creates by class
// name and drives through these methods.
package com.mopub.mobileads;

import android.content.Context;
import android.view.View;

import java.util.Map;

public abstract class CustomEventBanner
{
	public interface CustomEventBannerListener
	{
		void onBannerLoaded(View p_bannerView);

		void onBannerFailed(MoPubErrorCode p_errorCode);
	}

	protected abstract void loadBanner(Context p_context, CustomEventBannerListener p_listener, Map<String, Object> p_localExtras, Map<String, String> p_serverExtras);

	protected abstract void onInvalidate();
}
