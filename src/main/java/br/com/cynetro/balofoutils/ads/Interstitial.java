/*
 * Base for full-screen ad networks: UtilActivity keeps the one whose getInterstitialType matches
 * AdsConsts, calling init in onCreate and deinit in onDestroy.
 */
package br.com.cynetro.balofoutils.ads;

import android.app.Activity;

public abstract class Interstitial {
	public abstract void init(Activity activity);
	public abstract void deinit();
	public abstract void showAd();
	public abstract int getInterstitialType();
	public abstract String getInterstitialName();
}
