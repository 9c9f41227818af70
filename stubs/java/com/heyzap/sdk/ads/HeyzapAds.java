// Stand-in for the Heyzap ads SDK (stubs/, see README): logs the start under the tag "HeyzapAds".
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.util.Log;

public class HeyzapAds {
	public static void start(Activity activity) {
		Log.i("HeyzapAds", "start " + activity);
	}
}
