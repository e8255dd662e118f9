// Stand-in for the AdColony ad SDK: hears of rewards for watched videos.
package com.jirbo.adcolony;

public interface AdColonyV4VCListener
{
	void onAdColonyV4VCReward(AdColonyV4VCReward p_reward);
}
