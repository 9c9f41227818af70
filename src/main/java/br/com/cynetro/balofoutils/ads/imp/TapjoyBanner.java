/*
 * Shows Tapjoy display ads inside a caller-supplied ViewGroup. init computes a 320x50 dp target
 * size and connects to Tapjoy but returns no view; showAd(true) starts an asynchronous request
 * with this object as notifier, and the SDK later delivers the ad view to getDisplayAdResponse,
 * which scales it to the target width and swaps it into the ViewGroup. setViewGroup must be called
 * before the first response arrives. showOfferWall is a static entry point that opens the offer
 * wall with the same currency choice as the banner.
 */
package br.com.cynetro.balofoutils.ads.imp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import br.com.cynetro.balofoutils.ads.AdsConsts;
import br.com.cynetro.balofoutils.ads.Banner;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyDisplayAdNotifier;

import java.util.Hashtable;

public class TapjoyBanner extends Banner implements TapjoyDisplayAdNotifier {
	private View adView;
	private ViewGroup viewGroup;
    int width = 0;
    int height = 0;
	@Override
	public View init(Activity activity) {
		Debug("init()");
		float scale = activity.getResources().getDisplayMetrics().density;
		// Converts dp to pixels with rounding; at density 1.5, width is (int)(480 + 0.5) = 480 and
		// height (int)(75 + 0.5) = 75.
		width = (int) (320 * scale + 0.5f);
		height = (int) (50 * scale + 0.5f);
		
		Hashtable<String, String> connectFlags = new Hashtable<String, String>();
        if(AdsConsts.DEBUG_BANNERS){
            TapjoyConnect.enableLogging( true );
            connectFlags.put( "enable_logging", "true" );
        }		
		TapjoyConnect.requestTapjoyConnect(activity.getApplicationContext(), AdsConsts.TAPJOY_APP_ID, AdsConsts.TAPJOY_SECRET_KEY, connectFlags);
		// the ad view arrives later through getDisplayAdResponse()
		adView = null;
		return null;
	}	
	
	/**
	 * Must be set before any ad response, since getDisplayAdResponse removes and adds views on
	 * this group.
	 */
	public void setViewGroup( ViewGroup vg ){
		viewGroup = vg;
	}
	
	@Override
	public void deinit() {
		Debug("deinit()");
		TapjoyConnect.getTapjoyConnectInstance().sendShutDownEvent();
	}
	@Override
	public void setRefresh(int seconds) {
		Debug("refresh rate changed to "+seconds+" seconds");
	}
	@Override
	public void showAd(boolean show) {
		if(show){
			TapjoyConnect.getTapjoyConnectInstance().enableDisplayAdAutoRefresh(true);
			TapjoyConnect.getTapjoyConnectInstance().setDisplayAdSize("640x100");
			// A null currency ID selects the plain request; otherwise the ad is tied to that
			// currency.
			if( AdsConsts.TAPJOY_NON_REWARDED_ID == null ){
				TapjoyConnect.getTapjoyConnectInstance().getDisplayAd(this);
			}else{
				TapjoyConnect.getTapjoyConnectInstance().getDisplayAdWithCurrencyID(AdsConsts.TAPJOY_NON_REWARDED_ID, this);
			}
		}else{
			Debug(">>>>>>>>>>>>  Show( false )");
			if(adView != null){
				adView.setVisibility(View.INVISIBLE);
			}			
		}
	}
	
	public static void showOfferWall(){
		if( AdsConsts.TAPJOY_NON_REWARDED_ID == null ){
			TapjoyConnect.getTapjoyConnectInstance().showOffers();
		}else{
			TapjoyConnect.getTapjoyConnectInstance().showOffersWithCurrencyID(AdsConsts.TAPJOY_NON_REWARDED_ID, false);
		}
	}
	

	@Override	public int getBannerType() {return 4;}
	@Override	public String getBannerName() {return "TapjoyBanner";}

	
    public void getDisplayAdResponse(View view) {
        Debug( ">>>>>> getDisplayAdResponse()" );        
        
        // A new view replaces the old one in the group after scaling; a repeat of the same view is
        // only made visible again.
        if(view != adView){
        	viewGroup.removeView(adView);
        	adView = scaleDisplayAd(view, width);
        	viewGroup.addView(adView);
        }
        adView.setVisibility( View.VISIBLE );
    }	
    public void getDisplayAdResponseFailed(String error) {
        Debug( ">>>>>> getDisplayAdResponseFailed()" );
    }	
    
    /**
     * Only shrinks: views no wider than targetWidth come back unchanged, and a wider one is
     * treated as a WebView.
     */
    public static View scaleDisplayAd(View adView, int targetWidth) {
        int adWidth = adView.getLayoutParams().width;
        int adHeight = adView.getLayoutParams().height;
        
        if(adWidth > targetWidth)
        {
            // Zoom percent for the WebView; a 640-wide ad at target 480 gives (int)(0.75 * 100) =
            // 75.
            int scale = (int) ((double) targetWidth / adWidth * 100d);
            
            ((WebView)adView).getSettings().setSupportZoom(true);
            ((WebView)adView).setPadding(0, 0, 0, 0);
            ((WebView)adView).setVerticalScrollBarEnabled(false);
            ((WebView)adView).setHorizontalScrollBarEnabled(false);
            
            
            ((WebView)adView).setInitialScale(scale);
            
            // Keeps the aspect ratio with integer math: a 640x100 ad at width 480 becomes 480 x
            // (480*100/640) = 75.
            RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(targetWidth, (targetWidth*adHeight)/adWidth );
            adView.setLayoutParams(layout);
        }
        
        return adView;
    }	
    
}
