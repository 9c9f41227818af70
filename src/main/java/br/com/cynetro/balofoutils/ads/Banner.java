/*
 * Base for banner networks: UtilActivity keeps the one whose getBannerType matches AdsConsts, adds
 * the view from init when it is not null, shows it, and forwards pause, resume and deinit.
 */
package br.com.cynetro.balofoutils.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public abstract class Banner {

	/**
	 * Returns the view the start adds to its layout, or null when the ad view arrives later.
	 */
	public abstract View init(Activity activity);
	public abstract void deinit();
	public abstract void setRefresh(int seconds);
	public abstract void showAd(boolean show);
	public abstract int getBannerType();
	public abstract String getBannerName();

	/**
	 * No-ops unless overridden; UtilActivity calls them on every onPause and onResume.
	 */
	public void pause() {}
	public void resume() {}

	protected void Debug(String message) {
		if(AdsConsts.DEBUG_BANNERS){
			Log.d(getBannerName(), message);
		}
	}
}
