// Stand-in for the AdColony ad SDK: a reward for a watched video.
package com.jirbo.adcolony;

public class AdColonyV4VCReward
{
}
