/*
 * Loads full-screen ads from AdColony, Greystripe, Millennial and MoPub, and shows the first one
 * that is ready. initialize stores the activity, locks it to portrait and sets up each network
 * with one shared instance as the listener. The AdColony step also records whether the device is a
 * tablet, which the banner manager uses for its size and ad unit. showInterstitialAd first asks
 * the last three networks to fetch when they have nothing ready, then tries the networks in a
 * fixed order. All state is static and shared by every caller.
 */
package com.LanvaRia.AdsClasses;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import com.greystripe.sdk.GSAd;
import com.greystripe.sdk.GSAdErrorCode;
import com.greystripe.sdk.GSAdListener;
import com.greystripe.sdk.GSFullscreenAd;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;
import com.jirbo.adcolony.AdColonyVideoAd;
import com.millennialmedia.android.MMAd;
import com.millennialmedia.android.MMException;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;
import com.millennialmedia.android.RequestListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubInterstitial.InterstitialAdListener;

public class InterstitialAdManager extends Activity implements GSAdListener,AdColonyV4VCListener,InterstitialAdListener,RequestListener
{
    private static  GSFullscreenAd m_greystripeInterstitial=null;
    private static MMInterstitial m_millennialInterstitial=null;
    private static MoPubInterstitial m_moPubInterstitial=null;
    private static AdColonyVideoAd m_adColonyInterstitial=null;
    private static Activity m_activity=null;
    /**
     * Created once and registered as the listener with every network, so it must exist before any
     * create step runs.
     */
    private static InterstitialAdManager m_adDelegate=null; 
    
    private static boolean m_isMillennialReady=false;
    private static boolean m_isGreystripeReady=false; 
    /**
     * Starts true and is cleared only in createAdcolony, so reads before initialize report a
     * tablet.
     */
    private static Boolean m_isTablet=true;
     
       
    static public void initialize(Activity p_activity)
    {
        if(m_adDelegate==null)
            m_adDelegate=new InterstitialAdManager();
        
        m_activity=p_activity;
        // Portrait is requested here for every device; createAdcolony requests it again only for
        // phones.
        m_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        // The create steps read m_activity and m_adDelegate, so they must follow the two
        // assignments above.
        createAdcolony();
        createGreyStripe();
        createMillennial();
        createMopub();
        
        
    }
    
    static public void showInterstitialAd()
    {
        m_activity.runOnUiThread(new Runnable() {
            public void run() {
            	
            // These calls only start fetches for networks with nothing ready. Their results are
            // not used, because each show step below checks readiness again.
            isGreyStripeFetchReady();
            isMillennialFetchReady();
        	isMopubReady();
            
            // Try each network in order until one shows an ad
            if (!showAdColony() && !showGreyStripe() && !showMillennial() && !showMopubAds()) {
                S6Utils.log("No available Interstitial ad to show");
            }
            }});
    }
    static public InterstitialAdManager getRef()
    {
        return m_adDelegate;
    }

    
    /************* CREATE FUNCTIONS ***************/
    static public void createAdcolony()
    {
        AdColony.configure(m_activity, "1.0", Config_Android.kADCOLONY_APP_ID, Config_Android.kADCOLONY_ZONE_ID);
        AdColony.addV4VCListener(m_adDelegate);
        // On a phone this requests portrait and clears the tablet flag; on a tablet the flag stays
        // true.
        if(!AdColony.isTablet())
        {
           m_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
           m_isTablet=false;
            
        }        
        m_adColonyInterstitial= new AdColonyVideoAd(Config_Android.kADCOLONY_ZONE_ID);
    }
    
    static public void createGreyStripe()
    {
        m_greystripeInterstitial = new GSFullscreenAd(m_activity);
        m_greystripeInterstitial.addListener(m_adDelegate); 
        // If an ad is already cached the flag is set at once. Otherwise a fetch starts, and
        // onFetchedAd sets the flag later.
        if (!m_greystripeInterstitial.isAdReady())
        {
            m_greystripeInterstitial.fetch();
        }
        else
        {
            m_isGreystripeReady=true;
        }
    }
    static public void createMillennial()
    {
        MMSDK.initialize(m_activity);
        m_millennialInterstitial = new MMInterstitial(m_activity);
        // The request carries no targeting data. A fresh request is also built before each later
        // fetch in isMillennialFetchReady.
        MMRequest request = new MMRequest();
        m_millennialInterstitial.setMMRequest(request);
        m_millennialInterstitial.setApid(Config_Android.kMILLENNIAL_INTERSTITIAL_APP_ID);
        m_millennialInterstitial.setListener(m_adDelegate);

        
    }
    static public void createMopub()
    {
        m_moPubInterstitial = new MoPubInterstitial(m_activity,Config_Android.kMOPUB_INTERSTITIAL_ID);
        m_moPubInterstitial.setInterstitialAdListener(m_adDelegate);
        // Starts loading right away; MoPub reports the result through the interstitial listener
        // methods below.
        m_moPubInterstitial.load();
        
    }
    
    @Override
    public void MMAdOverlayClosed(MMAd arg0) {
        
    }

    @Override
    public void MMAdOverlayLaunched(MMAd arg0) {
        
    }

    @Override
    public void MMAdRequestIsCaching(MMAd arg0) {
        
    }

    @Override
    public void onSingleTap(MMAd arg0) {
        
    }

    @Override
    public void requestCompleted(MMAd arg0) {
        
    }

    @Override
    public void requestFailed(MMAd arg0, MMException arg1) {
        
    }
    
    /************* READY FUNCTIONS ***************/
    static public boolean isGreyStripeFetchReady()
    {
    	// Returns true only when an ad is cached. Otherwise it clears the flag, starts a new fetch
    	// and returns false.
    	boolean tmpReady=false;
        if (!m_greystripeInterstitial.isAdReady())
        {
        	m_isGreystripeReady=false;
            m_greystripeInterstitial.fetch();
        }
        else
        {
        	tmpReady=true;
        }
        return tmpReady;
    }
    static public  boolean isMillennialFetchReady()
    {
        // Returns true when Millennial already has an ad. Otherwise it starts a fetch with a new
        // request and returns false.
        boolean tmpReady=false;
        if (!m_millennialInterstitial.isAdAvailable() && m_millennialInterstitial!= null)
        {
            MMRequest request = new MMRequest();
            m_millennialInterstitial.setMMRequest(request);
            m_millennialInterstitial.fetch();
        }
        else
        {
            tmpReady=true;
        }
        return tmpReady;
    }
    static public boolean isMopubReady()
    {
        // Same pattern for MoPub: it starts a load when nothing is ready and returns true only
        // when an ad is ready.
        boolean tmpReady=false;
        if (!m_moPubInterstitial.isReady())
        { 
            m_moPubInterstitial.load();
        }   
        else 
        { 
            tmpReady=true;
        }
        return tmpReady;   
    }
    
    /************* SHOW FUNCTIONS ***************/
    static public boolean showAdColony()
    {
        boolean tmpReady=false;
        // AdColony has no prefetch step in showInterstitialAd, so it can show only what its SDK
        // has already made ready.
        if(m_adColonyInterstitial.isReady())
        {
            Log.i("Play Ad", "Play Ad AdColony");           
            m_adColonyInterstitial.show();
            S6Utils.log("InterstitialAd Show AdColony");    
            tmpReady=true;
        }
        return tmpReady;
    }
    static public boolean showGreyStripe()
    {
        boolean tmpReady=false;
        if(m_greystripeInterstitial.isAdReady())
        {
            Log.i("Play Ad", "Play Ad Greystripe");
            m_greystripeInterstitial.display();
            S6Utils.log("InterstitialAd Show Greystripe");
            tmpReady=true;   
        }
        return tmpReady;
    }
    static public boolean showMillennial()
    {
        boolean tmpReady=false;
    	if (m_millennialInterstitial.isAdAvailable())
        {
            m_millennialInterstitial.display();
            tmpReady=true;   
        }
        return tmpReady;
    }
    static public boolean showMopubAds()
    {
        boolean tmpReady=false;
    	// Unlike the other show steps, a miss here also starts a MoPub load, so a later call may
    	// find an ad ready.
    	if (m_moPubInterstitial.isReady())
        {
            m_moPubInterstitial.show();
            tmpReady=true;   
        }     
        else  
		{  
    		m_moPubInterstitial.load();
    	}
        return tmpReady;
    }
    //GREYSTRIPE LISTENER
    @Override
    public void onAdDismissal(GSAd arg0) {
    	// The shown ad is spent, so the flag is cleared; the next isGreyStripeFetchReady call
    	// fetches a new one.
    	m_isGreystripeReady=false;
       Log.i("Greystripe Interstitial", "GS Greystripe onAdDismissal");
        
    }

    @Override
    public void onFailedToFetchAd(GSAd arg0, GSAdErrorCode arg1) {
        Log.i("Greystripe Interstitial", "GS Greystripe Failed to fetch ad. Error code: " + arg1.name());    
        m_isGreystripeReady =false;
    }

    @Override
    public void onFetchedAd(GSAd arg0) {
        Log.i("Greystripe Interstitial", "GS Greystripe onFetchedAd: " + arg0);
        m_isGreystripeReady=true;   
    }

    @Override
    public void onAdClickthrough(GSAd arg0) {   
    }
    @Override
    public void onAdCollapse(GSAd arg0) {
        
    }
    @Override
    public void onAdExpansion(GSAd arg0) {
        
    }    
    // MOPUB LISTENER
    static public Activity getActivity()
    { 
        return m_activity;       
    }
    static public MoPubInterstitial getMopubAd(){ return m_moPubInterstitial; }
    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        
    }
    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        if (!m_moPubInterstitial.isReady())
        { 
        	showInterstitialAd();
        }
    }
    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial,
            MoPubErrorCode errorCode) {
    }
    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
    }
    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
    }
    @Override
    protected void onPause() 
    {  
         super.onPause();  
         // Forwards the pause to AdColony; onResume passes the stored activity back to it.
         AdColony.pause(); 
    } 
    @Override
    protected void onResume() 
    {  
         super.onResume();  
         AdColony.resume(m_activity);  
    }  
    
    /**
     * Read by BannerAdManager to choose the banner size and ad unit.
     */
    static public Boolean getIsTablet()
	{ 
		return m_isTablet; 
	}
    
    
	@Override
	public void onAdColonyV4VCReward(AdColonyV4VCReward arg0) {
		
	}

}
