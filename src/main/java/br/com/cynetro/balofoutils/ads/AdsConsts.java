/*
 * Fixed ad network ids and keys, a switch for banner debug logging, and two mutable type numbers
 * that UtilActivity compares with each network's getBannerType and getInterstitialType when the
 * activity is created.
 */
package br.com.cynetro.balofoutils.ads;

public class AdsConsts {
	public static final String ADMOB_APP_ID = "your-admob-ad-unit-id";
	public static final String TAPJOY_APP_ID = "your-tapjoy-app-id";
	public static final String TAPJOY_SECRET_KEY = "your-tapjoy-secret-key";
	public static final boolean DEBUG_BANNERS = false;
	// null: no non-rewarded currency configured
	public static final String TAPJOY_NON_REWARDED_ID = null;

	/**
	 * The game may set these before the start runs: 1 is AdMobBanner, 4 TapjoyBanner; 1 is
	 * HeyzapInterstitial, 4 AdBuddizInterstitial, 8 TapjoyInterstitial.
	 */
	public static int BANNER_TYPE = 1;
	public static int INTERSTITIAL_TYPE = 1;
}
