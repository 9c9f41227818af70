/*
 * Launches Cocos2dxTest with one AdsConsts banner or interstitial type per test, then drives the
 * chosen ad through the activity's banner and interstitial fields and checks view visibility,
 * layout size and the lines the ad classes log. The types are static and outlive a test, so the
 * @After method puts both back to 1.
 */
package br.com.cynetro.balofoutils.gameservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import br.com.cynetro.balofoutils.ads.AdsConsts;
import br.com.cynetro.balofoutils.ads.imp.TapjoyBanner;
import br.com.cynetro.balofoutils.social.HeyzapManager;
import br.com.cynetro.balofoutils.testing.Launch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@After
	public void defaultNetworks() {
		AdsConsts.BANNER_TYPE = 1;
		AdsConsts.INTERSTITIAL_TYPE = 1;
	}

	/**
	 * The content frame's child 0 is the RelativeLayout set in onCreate, and the ad view is that
	 * layout's child 0; anything added ahead of it would shift this.
	 */
	private static View bannerView(Cocos2dxTest activity) {
		return ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	/**
	 * Most recent message under the tag; with none logged it throws IndexOutOfBoundsException.
	 */
	private static String last(String tag) {
		List<String> logs = Launch.logs(tag);
		return logs.get(logs.size() - 1);
	}

	@Test
	public void adMobBannerShowsHidesAndFollowsTheActivity() throws Exception {
		ActivityController<Cocos2dxTest> controller = Launch.cocos2dxTest();
		Cocos2dxTest activity = controller.get();
		assertEquals(View.VISIBLE, bannerView(activity).getVisibility());
		// AdView logs the unit id and the AdSize, and BANNER prints as 320x50.
		assertTrue(Launch.logs("AdView").contains("loadAd " + AdsConsts.ADMOB_APP_ID + " 320x50"));

		activity.banner.showAd(false);
		assertEquals(View.GONE, bannerView(activity).getVisibility());
		controller.pause();
		assertEquals("pause", last("AdView"));
		controller.resume();
		assertEquals("resume", last("AdView"));

		View adView = bannerView(activity);
		// The view is kept so it can be checked after destroy: showAd(true) on the destroyed
		// banner must leave it GONE.
		controller.destroy();
		assertEquals("destroy", last("AdView"));
		activity.banner.showAd(true);
		assertEquals(View.GONE, adView.getVisibility());
	}

	@Test
	public void tapjoyBannerPutsTheScaledDisplayAdInTheLayout() throws Exception {
		AdsConsts.BANNER_TYPE = 4;
		Cocos2dxTest activity = Launch.cocos2dxTest().get();
		assertTrue(Launch.logs("TapjoyConnect").contains("requestTapjoyConnect " + AdsConsts.TAPJOY_APP_ID + " " + AdsConsts.TAPJOY_SECRET_KEY + " {}"));
		// Asked for at 640x100 but expected below at 320x50, so both sides are halved.
		assertTrue(Launch.logs("TapjoyConnect").contains("getDisplayAd 640x100 null"));
		// Pending main-looper work runs before the Tapjoy view is looked up in the layout.
		shadowOf(Looper.getMainLooper()).idle();

		View ad = bannerView(activity);
		assertTrue(ad instanceof WebView);
		assertEquals(320, ad.getLayoutParams().width);
		assertEquals(50, ad.getLayoutParams().height);
		assertTrue(Launch.logs("TapjoyConnect").contains("display ad initial scale 50"));
		assertEquals(View.VISIBLE, ad.getVisibility());

		activity.banner.showAd(false);
		// Tapjoy hides with INVISIBLE rather than GONE, so the view keeps its space in the layout.
		assertEquals(View.INVISIBLE, ad.getVisibility());
		TapjoyBanner.showOfferWall();
		assertEquals("showOffers null", last("TapjoyConnect"));
	}

	@Test
	public void scaleDisplayAdLeavesAnAdNoWiderThanTheTarget() {
		WebView ad = new WebView(RuntimeEnvironment.getApplication());
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(320, 50);
		ad.setLayoutParams(params);
		// An ad already as wide as the target must come back as the same view with the same
		// LayoutParams object, untouched.
		assertSame(ad, TapjoyBanner.scaleDisplayAd(ad, 320));
		assertSame(params, ad.getLayoutParams());
	}

	@Test
	public void heyzapInterstitialDisplaysTheOverlay() throws Exception {
		// HeyzapManager keeps its activity in a static field across tests; clearing it lets this
		// launch's activity be the one recorded.
		ReflectionHelpers.setStaticField(HeyzapManager.class, "activity", null);
		Cocos2dxTest activity = Launch.cocos2dxTest().get();
		activity.interstitial.showAd();
		assertEquals("display " + activity, last("InterstitialOverlay"));
	}

	@Test
	public void adBuddizInterstitialShowsACachedAdOnItsActivity() throws Exception {
		AdsConsts.INTERSTITIAL_TYPE = 4;
		Cocos2dxTest activity = Launch.cocos2dxTest().get();
		activity.interstitial.showAd();
		assertEquals("showAd " + activity, last("AdBuddiz"));
	}

	@Test
	public void tapjoyInterstitialShowsTheFetchedFullScreenAd() throws Exception {
		AdsConsts.INTERSTITIAL_TYPE = 8;
		Cocos2dxTest activity = Launch.cocos2dxTest().get();
		// Queued main-looper work runs first, so the full-screen ad fetched during launch is ready
		// before showAd.
		shadowOf(Looper.getMainLooper()).idle();
		activity.interstitial.showAd();
		assertEquals("showFullScreenAd", last("TapjoyConnect"));
	}
}
