/*
 * Game activity whose class loads the native library game, and whose onCreate makes a
 * RelativeLayout the content, starts the Facebook, Heyzap and sound mixer helpers, then picks one
 * banner and one interstitial by the AdsConsts type numbers. Pause and resume go to the banner and
 * switch sound output off and on, and destroy tears down ads, sound and Facebook. Login results
 * reach the active Facebook Session through onActivityResult.
 */
package br.com.cynetro.balofoutils.gameservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import br.com.cynetro.balofoutils.ads.AdsConsts;
import br.com.cynetro.balofoutils.ads.Banner;
import br.com.cynetro.balofoutils.ads.Interstitial;
import br.com.cynetro.balofoutils.ads.imp.AdBuddizInterstitial;
import br.com.cynetro.balofoutils.ads.imp.AdMobBanner;
import br.com.cynetro.balofoutils.ads.imp.HeyzapInterstitial;
import br.com.cynetro.balofoutils.ads.imp.TapjoyBanner;
import br.com.cynetro.balofoutils.ads.imp.TapjoyInterstitial;
import br.com.cynetro.balofoutils.sfx.SoundMixerThread;
import br.com.cynetro.balofoutils.social.FacebookManager;
import br.com.cynetro.balofoutils.social.HeyzapManager;

import com.facebook.Session;

public class UtilActivity extends Activity {

	static {
		System.loadLibrary("game");
	}

	/**
	 * Null when no candidate's type equals AdsConsts.BANNER_TYPE; each later use checks for that.
	 */
	protected Banner banner;
	protected Interstitial interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		setContentView(layout);
		FacebookManager.init(this);
		HeyzapManager.init(this);
		SoundMixerThread.init();

		// Every candidate is constructed but only a match is kept; if two matched, the later one
		// in the array would win. Setting AdsConsts after onCreate has no effect.
		for (Banner b : new Banner[] { new AdMobBanner(), new TapjoyBanner() }) {
			if (b.getBannerType() == AdsConsts.BANNER_TYPE) banner = b;
		}
		for (Interstitial i : new Interstitial[] { new HeyzapInterstitial(), new AdBuddizInterstitial(), new TapjoyInterstitial() }) {
			if (i.getInterstitialType() == AdsConsts.INTERSTITIAL_TYPE) interstitial = i;
		}
		if (banner != null) {
			View adView = banner.init(this);
			if (adView != null) layout.addView(adView);
			// TapjoyBanner gets the layout too; the ads test finds its view there only after the
			// main looper has run.
			if (banner instanceof TapjoyBanner) ((TapjoyBanner) banner).setViewGroup(layout);
			banner.showAd(true);
		}
		if (interstitial != null) interstitial.init(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (banner != null) banner.pause();
		SoundMixerThread.enableOutput(false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (banner != null) banner.resume();
		SoundMixerThread.enableOutput(true);
	}

	@Override
	protected void onDestroy() {
		if (banner != null) banner.deinit();
		if (interstitial != null) interstitial.deinit();
		SoundMixerThread.deinit();
		FacebookManager.deinit();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Session starts its login with startActivityForResult on this activity, so the result
		// must come back here for the session to open or fail.
		if (Session.getActiveSession() != null) {
			Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
		}
	}
}
