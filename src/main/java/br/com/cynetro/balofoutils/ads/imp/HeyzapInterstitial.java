/*
 * Routes interstitial display to HeyzapManager's static showInterstitial; init and deinit hold no
 * state and do nothing.
 */
package br.com.cynetro.balofoutils.ads.imp;

import android.app.Activity;

public class HeyzapInterstitial extends br.com.cynetro.balofoutils.ads.Interstitial {
	@Override
	public void init(Activity activity) {
	
	}

	@Override
	public void deinit() {
	}

	@Override
	public void showAd() {
		br.com.cynetro.balofoutils.social.HeyzapManager.showInterstitial();
	}
	
	@Override
	public int getInterstitialType() {return 1;}
	@Override
	public String getInterstitialName() {return "HeyzapInterstitial";}
}
