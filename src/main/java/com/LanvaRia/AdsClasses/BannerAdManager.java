/*
 * Shows a MoPub banner pinned to the top or bottom of the activity's content frame, and lets a
 * Greystripe banner fill it as a custom event. initialize builds the MoPubView at a density-scaled
 * size, adds it to the content frame and restores the side last recorded in AdManager. The
 * position, show and hide methods then adjust that single view on the UI thread. The class is also
 * the listener for both SDKs: a Greystripe fetch hands its view to the MoPubView, and a failed
 * MoPub load triggers a reload.
 */
package com.LanvaRia.AdsClasses;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.LanvaRia.ww.MopubBannerDelegate;
import com.greystripe.sdk.GSAd;
import com.greystripe.sdk.GSAdErrorCode;
import com.greystripe.sdk.GSAdListener;
import com.greystripe.sdk.GSMobileBannerAdView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MoPubView.BannerAdListener;
import com.galnorex.wewax.WeWax;

import java.util.ArrayList;

public class BannerAdManager extends Activity implements GSAdListener,BannerAdListener
{
	private static MoPubView m_mopubView=null;
	private static GSMobileBannerAdView m_greystripeBannerAd=null;
	private static Activity m_activity=null;
	/**
	 * The single instance used only as the listener for both SDKs. It is created once and kept
	 * across later initialize calls.
	 */
	private static BannerAdManager m_adDelegate=null;
	private static LayoutParams m_bannerParam=null;
	private static FrameLayout m_appLayout=null;
	private static Boolean m_isBottom=false;
	/**
	 * Delegates whose loaded flag forces a fixed 320 by 50 layout. The list is replaced with an
	 * empty one on each initialize.
	 */
	public static ArrayList<MopubBannerDelegate> m_customEvent;
	
	/**
	 * Banner size in pixels, truncated to whole numbers in initialize.
	 */
	public static float m_width=0,m_height=0;
	public FrameLayout getFrameLayout()
	{							
		return m_appLayout;
	}
	public MoPubView getMopubViews()
	{							
		return m_mopubView;
	}
	public static void initialize(Activity p_activity)
	{	
		if(m_adDelegate==null)	
			m_adDelegate=new BannerAdManager();
				
		m_activity=p_activity;		
		
		m_customEvent=new ArrayList<MopubBannerDelegate>();
		
		DisplayMetrics metrics = WeWax.getActivity().getResources().getDisplayMetrics();
		
		// Example: a phone with density 2.0 gets 320*2.0 = 640 by 50*2.0 = 100 pixels; a tablet at
		// density 1.5 gets 728*1.5 = 1092 by 90*1.5 = 135.
		m_width = getSize(true) *  metrics.density;
		m_height = getSize(false) *  metrics.density;
		
		m_width=(int)m_width;

		m_height=(int)m_height;

		// On a repeat call the old view is removed from the layout and destroyed before a new one
		// replaces it. At this point m_appLayout still holds the frame from the previous call.
		if(m_mopubView!=null)
		{
			m_appLayout.removeView(m_mopubView);
			m_mopubView.destroy();
		}
		m_mopubView = new MoPubView(m_activity);
		
		m_bannerParam = new LayoutParams((int)m_width,(int)m_height);
		
		m_mopubView.setAdUnitId(getMopubId());
        m_mopubView.setBannerAdListener(m_adDelegate);
        m_mopubView.loadAd();
        // The Greystripe banner is only created and given this listener here; it reaches the
        // screen later through onFetchedAd.
        m_adDelegate.addgreystripeView(new GSMobileBannerAdView(m_activity, Config_Android.kGREYSTRIPE_ID));
        
		// Must be set before the position call below, which updates the view inside this frame.
		m_appLayout = m_activity.findViewById(android.R.id.content);		
		m_bannerParam.gravity=Gravity.CENTER|Gravity.TOP;

		m_appLayout.addView(m_mopubView,m_bannerParam);
		
		// Reapplies the side stored in AdManager so a rebuilt banner keeps its top or bottom
		// placement.
		if(AdManager.getPos())
			setBannerPositionBottom("0.0");	
		else
			setBannerPositionTop("0.0");	
			
	}
	
	public void addgreystripeView(GSMobileBannerAdView p_viewGreystripe)
	{
		m_greystripeBannerAd=p_viewGreystripe;
		m_greystripeBannerAd.addListener(this);
	}
	
	/**
	 * The argument is ignored; the banner is always placed with a zero margin.
	 */
	static public void setBannerPositionTop(String p_)
	{	
		m_isBottom=false;	
		AdManager.setBannerPos(m_isBottom);
		setBannerPositionTopWithPadding("0.0");
	}
	static public void setBannerPositionBottom(String p_)
	{	
		m_isBottom=true;
		AdManager.setBannerPos(m_isBottom);
		setBannerPositionBottomWithPadding("0.0");
	}	
	
	/**
	 * Parses the padding as a float and truncates it to whole pixels, so "12.7" gives a 12-pixel
	 * top margin. Non-numeric text makes Float.parseFloat throw before any layout change is
	 * posted.
	 */
	static public void setBannerPositionTopWithPadding(String p_padding)
	{
		m_isBottom=false;	
		AdManager.setBannerPos(m_isBottom);
		
		// Both runnables go through runOnUiThread in this order, so the activity fallback is
		// applied before the layout update.
		WeWax.getActivity().runOnUiThread(new Runnable() {
            public void run() {               
            	if(m_activity==null)
            		m_activity = WeWax.getActivity();	
            }
        });
		
    	final float paddingTop=Float.parseFloat(p_padding);  	
		WeWax.getActivity().runOnUiThread(new Runnable() {
            public void run() 
            {
            	m_activity = WeWax.getActivity();  
            	m_bannerParam.gravity=Gravity.CENTER|Gravity.TOP;
    			
    			m_bannerParam.width=(int)m_width;
    			m_bannerParam.height=(int)m_height;
            	m_bannerParam.topMargin=(int)paddingTop;
            	
            	    			            	
            	// If any delegate reports it has loaded, the fixed 320 by 50 pixels replaces the
            	// density-scaled size, with no density scaling applied.
            	for(int i=0;i<m_customEvent.size();i++)
        		{
            		MopubBannerDelegate delegate=m_customEvent.get(i); 
        			if(delegate.getdidload() )
        			{
        				m_bannerParam.width=320;
        				m_bannerParam.height=50;
        			}
        		}    
            	
            	
            	// updateViewLayout needs the MoPubView to already be a child of m_appLayout, which
            	// initialize ensures.
            	m_appLayout.updateViewLayout(m_mopubView, m_bannerParam);
            	m_mopubView.refreshDrawableState();
            }

            
        });
	}		
	
	static public void setBannerPositionBottomWithPadding(String p_padding)
	{
		m_isBottom=true;	
		AdManager.setBannerPos(m_isBottom);
		
		WeWax.getActivity().runOnUiThread(new Runnable() {
            public void run() {               
            	if(m_activity==null)
            		m_activity = WeWax.getActivity();	
            }
        });	
		
		final float paddingBottom=Float.parseFloat(p_padding);
    	WeWax.getActivity().runOnUiThread(new Runnable() {
            public void run() {            	
            
            	 // Same steps as the top variant, but with bottom gravity and the padding used as
            	 // the bottom margin.
            	 m_bannerParam.gravity=Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM;
     			
     			m_bannerParam.width=(int)m_width;
     			m_bannerParam.height=(int)m_height;
            	m_bannerParam.bottomMargin=(int)paddingBottom;
            	
            	
            	for(int i=0;i<m_customEvent.size();i++)
    			{
    				    MopubBannerDelegate delegate=m_customEvent.get(i); 
    				    if(delegate.getdidload())
    				    {
    				    	m_bannerParam.width=320;
    	        			m_bannerParam.height=50;
    				    }
    				    
    			}
            	
            	m_appLayout.updateViewLayout(m_mopubView, m_bannerParam);
            	m_mopubView.refreshDrawableState();
            }
        });
	}
	
	static public void showBannerAds(String p_)
	{		
		WeWax.getActivity().runOnUiThread(new Runnable() {
            public void run() {               
            	if(m_activity==null)
            		m_activity = WeWax.getActivity();	
            }
        });
		
		WeWax.getActivity().runOnUiThread(new Runnable() {
            public void run() {
        	    // VISIBLE here and INVISIBLE in hideBannerAds only toggle drawing; the view keeps
        	    // its place and size in the layout.
        	    m_mopubView.setVisibility(View.VISIBLE);         	   
            }
        });
	}
	
	static public void hideBannerAds(String p_)
	{		
		WeWax.getActivity().runOnUiThread(new Runnable() {
            public void run() {               
            	if(m_activity==null)
            		m_activity = WeWax.getActivity();	
            }
        });
		
		WeWax.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                m_mopubView.setVisibility(View.INVISIBLE);             
            }
        });
	}
	
	static public void refreshGreystripeAd()
	{
		WeWax.getActivity().runOnUiThread(new Runnable() {
            public void run() {               
            	if(m_activity==null)
            		m_activity = WeWax.getActivity();	
            }
        });	
		// Runs on the calling thread rather than inside the posted runnable, and needs initialize
		// to have created the Greystripe view.
		m_greystripeBannerAd.refresh();
	}	
	
	@Override
	public void onFailedToFetchAd(GSAd ad, GSAdErrorCode errorCode) {
		Log.i("GS Mopub", "GS Mopub: onFailedToFetchAd Error: " + errorCode.name());
	}

	@Override
	public void onAdClickthrough(GSAd ad) {
		
	}

	@Override
	public void onAdDismissal(GSAd ad) {
		
	}

	@Override
	public void onFetchedAd(GSAd ad) {
		Log.i("GS Mopub", "GS Mopub: onFetchedAd");
		
		// Reports the custom event as loaded to the MoPubView, then puts the Greystripe view in as
		// its content.
		m_mopubView.customEventDidLoadAd();
		
		m_mopubView.setAdContentView(m_greystripeBannerAd);
	}

	@Override
	public void onAdCollapse(GSAd ad) {
		
	}

	@Override
	public void onAdExpansion(GSAd ad) {
		
	}	
	
	static public Activity getActivity()
	{ 
		return m_activity; 		
	}
	
	
	static public MoPubView getMopubView()
	{ 
		return m_mopubView; 
	}
	@Override
	public void onBannerLoaded(MoPubView banner) {
		 S6Utils.log("SET BANNER AD POSITION TOP");
		
	}
	@Override
	public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
		S6Utils.log("onBannerFailed");
        // Each failure immediately requests another ad, so loading repeats until one succeeds.
        m_mopubView.loadAd();
	}
	@Override
	public void onBannerClicked(MoPubView banner) {
		S6Utils.log("SET BANNER AD POSITION TOP");
		
	}
	@Override
	public void onBannerExpanded(MoPubView banner) {
		S6Utils.log("SET BANNER AD POSITION TOP");
		
	}
	@Override
	public void onBannerCollapsed(MoPubView banner) {
		S6Utils.log("SET BANNER AD POSITION TOP");
		
	}	
    
	static public Boolean getIsBottom()
	{ 
		return m_isBottom; 
	}
	
	/**
	 * Picks the tablet ad unit when InterstitialAdManager reports a tablet. That flag starts true
	 * and becomes false only once its AdColony setup detects a phone.
	 */
	static public String getMopubId()
    {
    	String str=Config_Android.kMOPUB_BANNER_ID;
		if(InterstitialAdManager.getIsTablet())
		{	
			str=Config_Android.kMOPUB_BANNER_ID_TAB;
		}	
    	return str;	
    }
	
	/**
	 * Returns dp values: 320 by 50 on phones and 728 by 90 on tablets. The starting 320 is always
	 * overwritten by one of the branches.
	 */
	static public float getSize(Boolean p_iswidth)
    {
    	float size=320;		
		if(p_iswidth)
		{
			if(!InterstitialAdManager.getIsTablet())
			{	
				size=320;
			}
			else
			{
				size=728;				
			}	
		}
		else
		{
			if(!InterstitialAdManager.getIsTablet())
			{
				size=50;
			}
			else
			{
				size=90;				
			}	
		}
    	return size;	
    }

}
