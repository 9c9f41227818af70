// Stand-in for the Tapjoy SDK's TapjoyConnect (stubs/, see README): no network; calls to the
// server are logged under the tag "TapjoyConnect", and ads are answered later on the main looper.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Hashtable;

public class TapjoyConnect {
	private static final String TAG = "TapjoyConnect";
	private static TapjoyConnect instance;
	private final Handler main = new Handler(Looper.getMainLooper());
	private final Context context;
	private String displayAdSize = "320x50";
	private boolean fullScreenAdReady;

	private TapjoyConnect(Context context) {
		this.context = context;
	}

	public static void requestTapjoyConnect(Context context, String appId, String secretKey, Hashtable<String, String> flags) {
		Log.i(TAG, "requestTapjoyConnect " + appId + " " + secretKey + " " + flags);
		instance = new TapjoyConnect(context);
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public static void enableLogging(boolean enable) {
		Log.i(TAG, "enableLogging " + enable);
	}

	public void sendShutDownEvent() { Log.i(TAG, "sendShutDownEvent"); }
	public void enableDisplayAdAutoRefresh(boolean enable) { Log.i(TAG, "enableDisplayAdAutoRefresh " + enable); }
	public void setDisplayAdSize(String size) { displayAdSize = size; }

	public void getDisplayAd(TapjoyDisplayAdNotifier notifier) {
		getDisplayAdWithCurrencyID(null, notifier);
	}

	/**
	 * Always answers with a WebView that loads nothing, sized from displayAdSize; unlike the
	 * Tapjoy SDK, this stub never calls getDisplayAdResponseFailed.
	 */
	public void getDisplayAdWithCurrencyID(String currencyId, final TapjoyDisplayAdNotifier notifier) {
		Log.i(TAG, "getDisplayAd " + displayAdSize + " " + currencyId);
		final String[] size = displayAdSize.split("x");
		main.post(() -> {
			WebView ad = new WebView(context) {
				@Override
				public void setInitialScale(int scaleInPercent) {
					Log.i(TAG, "display ad initial scale " + scaleInPercent);
					super.setInitialScale(scaleInPercent);
				}
			};
			ad.setLayoutParams(new ViewGroup.LayoutParams(Integer.parseInt(size[0]), Integer.parseInt(size[1])));
			notifier.getDisplayAdResponse(ad);
		});
	}

	public void showOffers() {
		showOffersWithCurrencyID(null, false);
	}

	/**
	 * Only logs and ignores selector, whereas the Tapjoy SDK opens its offer wall here.
	 */
	public void showOffersWithCurrencyID(String currencyId, boolean selector) {
		Log.i(TAG, "showOffers " + currencyId);
	}

	public void getFullScreenAd(TapjoyFullScreenAdNotifier notifier) {
		getFullScreenAdWithCurrencyID(null, notifier);
	}

	/**
	 * Always succeeds; unlike the Tapjoy SDK, this stub never calls getFullScreenAdResponseFailed.
	 */
	public void getFullScreenAdWithCurrencyID(String currencyId, final TapjoyFullScreenAdNotifier notifier) {
		Log.i(TAG, "getFullScreenAd " + currencyId);
		main.post(() -> {
			fullScreenAdReady = true;
			notifier.getFullScreenAdResponse();
		});
	}

	public void showFullScreenAd() {
		Log.i(TAG, fullScreenAdReady ? "showFullScreenAd" : "showFullScreenAd: no ad fetched");
	}
}
