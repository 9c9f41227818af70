/*
 * Loads and shows a Tapjoy full-screen ad. init connects to Tapjoy and immediately requests an ad
 * with this object as notifier, so the ad is prefetched before showAd asks the SDK to display it.
 * The response and failure callbacks are empty, so the class keeps no state about whether a load
 * succeeded.
 */
package br.com.cynetro.balofoutils.ads.imp;

import android.app.Activity;

import br.com.cynetro.balofoutils.ads.AdsConsts;
import br.com.cynetro.balofoutils.ads.Interstitial;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyFullScreenAdNotifier;

import java.util.Hashtable;

public class TapjoyInterstitial extends Interstitial implements TapjoyFullScreenAdNotifier {

	@Override
	public void init(Activity activity) {
		Hashtable<String, String> connectFlags = new Hashtable<String, String>();
        if(AdsConsts.DEBUG_BANNERS){
            TapjoyConnect.enableLogging( true );
            connectFlags.put( "enable_logging", "true" );
        }		
		TapjoyConnect.requestTapjoyConnect(activity.getApplicationContext(), AdsConsts.TAPJOY_APP_ID, AdsConsts.TAPJOY_SECRET_KEY, connectFlags);
		// A null non-rewarded currency ID picks the plain request, otherwise the request is made
		// for that currency.
		if( AdsConsts.TAPJOY_NON_REWARDED_ID == null ){
			TapjoyConnect.getTapjoyConnectInstance().getFullScreenAd(this);
		}else{
			TapjoyConnect.getTapjoyConnectInstance().getFullScreenAdWithCurrencyID( AdsConsts.TAPJOY_NON_REWARDED_ID, this);
		}
		
	}
	
	@Override
	public void deinit() {
	}

	@Override
	public void showAd() {
		// Displays whatever the SDK fetched after init; the request issued there must come first.
		TapjoyConnect.getTapjoyConnectInstance().showFullScreenAd();
	}

	@Override
	public int getInterstitialType() {
		return 8;
	}

	@Override
	public String getInterstitialName() {
		return "TapjoyInterstitial";
	}

	@Override
	public void getFullScreenAdResponse() {
		
	}

	@Override
	public void getFullScreenAdResponseFailed(int error) {
		
	}

}
