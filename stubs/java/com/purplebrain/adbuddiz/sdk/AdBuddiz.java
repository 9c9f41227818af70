// Stand-in for the AdBuddiz SDK (stubs/, see README): no network; calls are logged under the tag
// "AdBuddiz".
package com.purplebrain.adbuddiz.sdk;

import android.app.Activity;
import android.util.Log;

public class AdBuddiz {
	private static final AdBuddiz instance = new AdBuddiz();
	private Activity activity;
	private boolean cached;

	public static AdBuddiz getInstance() {
		return instance;
	}

	public void cacheAds(Activity activity) {
		Log.i("AdBuddiz", "cacheAds " + activity);
		cached = true;
	}

	public void onStart(Activity activity) {
		this.activity = activity;
	}

	public void showAd() {
		Log.i("AdBuddiz", cached && activity != null ? "showAd " + activity : "showAd: no ad cached");
	}
}
