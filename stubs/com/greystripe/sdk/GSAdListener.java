// Stand-in for the Greystripe ad SDK: the listener that the game's ad classes implement.
package com.greystripe.sdk;

public interface GSAdListener
{
	void onFetchedAd(GSAd p_ad);

	void onFailedToFetchAd(GSAd p_ad, GSAdErrorCode p_errorCode);

	void onAdClickthrough(GSAd p_ad);

	void onAdDismissal(GSAd p_ad);

	void onAdCollapse(GSAd p_ad);

	void onAdExpansion(GSAd p_ad);
}
