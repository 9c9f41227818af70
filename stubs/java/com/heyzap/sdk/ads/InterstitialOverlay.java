// Stand-in for the Heyzap interstitial (stubs/, see README): logs the display under the tag
// "InterstitialOverlay".
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialOverlay {
	public static void display(Activity activity) {
		Log.i("InterstitialOverlay", "display " + activity);
	}
}
