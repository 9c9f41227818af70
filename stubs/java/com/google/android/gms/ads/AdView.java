// Stand-in for the AdMob SDK's AdView (stubs/, see README): no network; each call that would reach
// the ad server or change the ad's life is logged under the tag "AdView".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	private String adUnitId;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) { adSize = size; }
	public void setAdUnitId(String id) { adUnitId = id; }
	/**
	 * Never called here, unlike the SDK, which reports ad events to it.
	 */
	public void setAdListener(AdListener listener) { adListener = listener; }

	public void loadAd(AdRequest request) {
		Log.i("AdView", "loadAd " + adUnitId + " " + adSize);
	}

	public void pause() { Log.i("AdView", "pause"); }
	public void resume() { Log.i("AdView", "resume"); }
	public void destroy() { Log.i("AdView", "destroy"); }
}
