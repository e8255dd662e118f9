package com.LanvaRia.AdsClasses;

/**
 * Ad network keys read by the ad managers. Each placeholder must be replaced with a real ID before
 * that network can serve ads.
 */
public final class Config_Android
{
    public static final Boolean Sample = false;
	
 
    /**
     * NOOK BN EAN code
     */
    public static final String kNOOK_EAN = "YOUR_NOOK_EAN";   
	

	/**
     * Mopub Banner Ad Unit ID
     */
	public static final String kMOPUB_BANNER_ID = "YOUR_MOPUB_BANNER_ID";    
    /**
     * Mopub Interstitial Ad Unit ID
     */
    public static final String kMOPUB_INTERSTITIAL_ID = "YOUR_MOPUB_INTERSTITIAL_ID";
    
    /**
     * Mopub Tablet Banner Ad Unit ID
     */
	public static final String kMOPUB_BANNER_ID_TAB = "YOUR_MOPUB_BANNER_ID_TAB";    
    
    
    	
    /**
     * AdColony app id
     */   
    public static final String kADCOLONY_APP_ID = "YOUR_ADCOLONY_APP_ID";
    /**
     * AdColony zone id for video ad
     */
    public static final String kADCOLONY_ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
	
    /**
     * Greystripe editor id
     */
	public static final String kGREYSTRIPE_ID = "YOUR_GREYSTRIPE_ID";
    
	

    /**
     * Millennial banner app id
     */
    public static final String kMILLENNIAL_BANNER_APP_ID = "YOUR_MILLENNIAL_BANNER_APP_ID";
    
    /**
     * Millennial interstitial app id
     */
    public static final String kMILLENNIAL_INTERSTITIAL_APP_ID = "YOUR_MILLENNIAL_INTERSTITIAL_APP_ID";
	
    /**
     * AdMob id
     */
	public static final String kADMOB_ID = "YOUR_ADMOB_ID";

}
