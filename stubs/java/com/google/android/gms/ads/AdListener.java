// Stand-in for the AdMob SDK's AdListener (stubs/, see README).
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdOpened() {}
	public void onAdLeftApplication() {}
}
