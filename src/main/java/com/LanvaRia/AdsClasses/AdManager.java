/*
 * Static front for the app's ads. It stores the host activity, starts the interstitial and banner
 * managers on the UI thread, and forwards show, hide and position calls to them. Call initialize
 * or startAdManager before any forwarding method, because those methods rely on the state the
 * managers set up.
 */
package com.LanvaRia.AdsClasses;

import android.app.Activity;

public class AdManager extends Activity
{     
    private static Activity m_appActivity=null;
    /**
     * Stays true until the interstitial manager is first started. Both initialize and
     * startAdManager clear it, so the interstitial side is set up at most once per process.
     */
    private static Boolean m_switch=true;
    /**
     * The last banner side chosen, true for bottom. BannerAdManager reads it on initialize so a
     * rebuilt banner goes back to the same side.
     */
    private static Boolean m_BannerPos=false;
    static public void initialize(Activity p_activity)
    {
    	m_appActivity=p_activity;
    	S6Utils.log("Android AdManager Initialized "+m_appActivity);
    	m_appActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(m_switch)
                {
                     m_switch=false;
                     InterstitialAdManager.initialize(m_appActivity);
                }
                // The banner is rebuilt on every call and runs after the interstitial start, so
                // the tablet flag that start sets is already in place when the banner picks its
                // size.
                BannerAdManager.initialize(m_appActivity);
            }
        });

    }
    
    static public void startAdManager(String p_)
    {
    	m_appActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(m_switch)
                {
                     m_switch=false;
                     InterstitialAdManager.initialize(m_appActivity);
                }
            }
        });
    }
    static public void setBannerPositionTop(String p_)
    {
    	BannerAdManager.setBannerPositionTop(p_);
    }
    static public void setBannerPositionBottom(String p_)
    {
    	BannerAdManager.setBannerPositionBottom(p_);
    }
    static public void showInterstitialAd(String p_)
    {	
    	InterstitialAdManager.showInterstitialAd();	
    }
    static public void showBannerAds(String p_)
    {
    	BannerAdManager.showBannerAds(p_);
    }    
    static public void hideBannerAds(String p_)
    {
    	BannerAdManager.hideBannerAds(p_);   	
    }
    static public void setBannerPos(Boolean p_bool)
    {
    	m_BannerPos=p_bool;
    }
    static public Boolean getPos()
    {
    	return m_BannerPos;
    }    
}
