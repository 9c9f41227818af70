/*
 * Provides an AdMob banner as an AdView that init builds and hands back to the caller for
 * placement. showAd toggles the view's visibility and issues a fresh ad request on each show, but
 * only when init found a WebView database. pause, resume and deinit forward lifecycle events to
 * the view, and every method except init does nothing until init has created it.
 */
package br.com.cynetro.balofoutils.ads.imp;

import android.app.Activity;
import android.view.View;
import android.webkit.WebViewDatabase;

import br.com.cynetro.balofoutils.ads.AdsConsts;
import br.com.cynetro.balofoutils.ads.Banner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdMobBanner extends Banner {
	private AdView adView = null;
	private int showAdsCount;
	private int touchedCount;
	private boolean canShowAds;

	@Override
	public View init(Activity activity) {
		 WebViewDatabase webViewDB = WebViewDatabase.getInstance(activity);
		 // The banner renders through WebView, so a missing WebView database disables loading
		 // while still letting the view be hidden.
		 canShowAds = (webViewDB != null);		
		Debug("init() - can show ads? "+canShowAds);	
		
		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AdsConsts.ADMOB_APP_ID);

		// The listener only counts opened ads and taps that left the app; it never changes
		// visibility.
		adView.setAdListener(new AdListener(){
			public void onAdOpened(){
				showAdsCount++;
			}
			public void onAdLeftApplication(){
				touchedCount++;
			}
		});

		return adView;
	}

	@Override
	public void deinit() {
		Debug("deinit()");
		if(adView != null){
			adView.destroy();
			adView = null;
		}  
	}

	@Override
	public void setRefresh(int seconds) {
		Debug("refresh rate changed to "+seconds+" seconds");
	}

	@Override
	public void showAd(boolean show) {
		if(adView != null){
			// Hiding works regardless of canShowAds; showing also loads a new AdRequest each time
			// it is called.
			if(!show){
				adView.setVisibility(View.GONE);
			}else if(canShowAds){
				Debug("showing ads...");
				adView.setVisibility(View.VISIBLE);
				AdRequest req = new AdRequest.Builder().build();
				adView.loadAd(req);
			}
		}
	}

	@Override	public int getBannerType() {return 1;}
	@Override	public String getBannerName() {return "AdMobBanner";}

	@Override public void pause() {if(adView != null) adView.pause();}
	@Override public void resume() {if(adView != null) adView.resume();}
}
