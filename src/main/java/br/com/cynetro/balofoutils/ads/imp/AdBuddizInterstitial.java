/*
 * Wraps the AdBuddiz SDK singleton as an Interstitial: init caches ads and starts the SDK for the
 * given activity, and showAd asks that singleton to display one.
 */
package br.com.cynetro.balofoutils.ads.imp;

import android.app.Activity;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class AdBuddizInterstitial extends br.com.cynetro.balofoutils.ads.Interstitial {
	@Override
	public void init(Activity activity) {
		AdBuddiz.getInstance().cacheAds(activity);
		AdBuddiz.getInstance().onStart(activity);
	}	
	@Override
	public void deinit() {
	}
	@Override
	public void showAd() {
		AdBuddiz.getInstance().showAd();
	}
	@Override
	public int getInterstitialType() {return 4;}
	@Override
	public String getInterstitialName() {return "AdBuddizInterstitial";}
}
