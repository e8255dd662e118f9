// Stand-in for the MoPub ad SDK (com.mopub.mobileads): why an ad failed.
package com.mopub.mobileads;

public enum MoPubErrorCode
{
	/**
	 * MoPub's own enum has more codes, NO_FILL among them.
	 */
	ADAPTER_NOT_FOUND
}
