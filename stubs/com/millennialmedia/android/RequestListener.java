// Stand-in for the Millennial Media ad SDK: the listener that InterstitialAdManager implements.
package com.millennialmedia.android;

public interface RequestListener
{
	void MMAdOverlayClosed(MMAd p_ad);

	void MMAdOverlayLaunched(MMAd p_ad);

	void MMAdRequestIsCaching(MMAd p_ad);

	void onSingleTap(MMAd p_ad);

	void requestCompleted(MMAd p_ad);

	void requestFailed(MMAd p_ad, MMException p_exception);
}
