/*
 * Drives FacebookManager and HeyzapManager on a launched Cocos2dxTest: results reach the game as
 * log lines under the tag game, and each Facebook login is answered by hand through the intent the
 * activity started for result. The active Session, the Graph likes and HeyzapManager's recorded
 * activity are static, so each is cleared before every test.
 */
package br.com.cynetro.balofoutils.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.cynetro.balofoutils.gameservices.Cocos2dxTest;
import br.com.cynetro.balofoutils.testing.Launch;

import com.facebook.Graph;
import com.facebook.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {
	private Cocos2dxTest activity;

	@Before
	public void start() throws Exception {
		Session.setActiveSession(null);
		Graph.likes.clear();
		ReflectionHelpers.setStaticField(HeyzapManager.class, "activity", null);
		activity = Launch.cocos2dxTest().get();
	}

	private void installFacebookApp() {
		// FacebookDialog treats the dialogs as presentable only when this package is installed;
		// without it both flows report false with no login screen.
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(activity.getPackageManager()).installPackage(facebook);
	}

	/** Answers the login screen as the user would; returns its request code. */
	private int answerLogin(int resultCode) {
		// Throws NullPointerException if no login was started; the idle runs Graph callbacks that
		// the result caused to be posted.
		ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
		shadowOf(activity).receiveResult(login.intent, resultCode, null);
		shadowOf(Looper.getMainLooper()).idle();
		return login.requestCode;
	}

	private static String lastGame() {
		List<String> logs = Launch.logs("game");
		return logs.get(logs.size() - 1);
	}

	@Test
	public void facebookErrorsReportFalse() {
		FacebookManager.startCheckLikeExists("Balofo");
		assertEquals("checkLikeExistsEnded false", lastGame());
		FacebookManager.startPostOnFeed("Title", "Caption", "http://link", "http://picture");
		assertEquals("postOnFeedEnded false", lastGame());

		installFacebookApp();
		FacebookManager.startPostOnFeed("Title", "Caption", "http://link", "http://picture");
		// A cancelled login reports false for either flow.
		answerLogin(Activity.RESULT_CANCELED);
		assertEquals("postOnFeedEnded false", lastGame());
		FacebookManager.startCheckLikeExists("Balofo");
		answerLogin(Activity.RESULT_CANCELED);
		assertEquals("checkLikeExistsEnded false", lastGame());
	}

	@Test
	public void likeCheckLogsInAndFindsThePage() {
		installFacebookApp();
		Graph.likes.add("Balofo");
		FacebookManager.startCheckLikeExists("Balofo");
		// FacebookManager opens the session with request code 1000, not the default.
		assertEquals(1000, answerLogin(Activity.RESULT_OK));
		assertEquals("checkLikeExistsEnded true", lastGame());

		// The session is now open with user_likes, so no second login starts; the Graph answer is
		// posted to the main looper, hence the idle. Only Balofo is liked, so this page is not
		// found.
		FacebookManager.startCheckLikeExists("Another page");
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("checkLikeExistsEnded false", lastGame());
	}

	@Test
	public void feedPostShowsTheStoryAndPostsIt() {
		installFacebookApp();
		FacebookManager.startPostOnFeed("Title", "Caption", "http://link", "http://picture");
		assertEquals(1000, answerLogin(Activity.RESULT_OK));
		// After login the feed dialog shows the story text as child 0 and the Post button as child
		// 1 of its layout.
		Dialog dialog = ShadowDialog.getLatestDialog();
		ViewGroup story = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Title\nCaption\nhttp://link\nhttp://picture", ((TextView) story.getChildAt(0)).getText().toString());
		assertEquals("Post", ((TextView) story.getChildAt(1)).getText().toString());
		// Post publishes to Graph and completes without error, which reports true at once, with no
		// looper run.
		story.getChildAt(1).performClick();
		assertEquals("postOnFeedEnded true", lastGame());

		// Already logged in, the second post opens the dialog straight away; cancelling it
		// completes with an error and reports false.
		FacebookManager.startPostOnFeed("Title", "Caption", "http://link", "http://picture");
		ShadowDialog.getLatestDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("postOnFeedEnded false", lastGame());

		// The session is open without user_likes, so the like check asks for them.
		Graph.likes.add("Balofo");
		FacebookManager.startCheckLikeExists("Balofo");
		// RESULT_OK grants user_likes on top of the first login's permissions, and the session
		// stays open.
		answerLogin(Activity.RESULT_OK);
		assertEquals("checkLikeExistsEnded true", lastGame());
	}

	@Test
	public void heyzapCallsReachTheFirstActivity() throws Exception {
		// A second launch: HeyzapManager must keep the first activity and log start only once.
		Launch.cocos2dxTest();
		HeyzapManager.openCheckin("Playing");
		HeyzapManager.sendScore(120, "pts", "board", false);
		HeyzapManager.openLeaderboard(120, "pts", "board");
		// The score goes out both as the number 120 and as the text 120 pts built from score and
		// unit.
		assertEquals(Arrays.asList("start " + activity + " 1", "checkin " + activity + " Playing",
				"submitScore " + activity + " 120 [120 pts] board false", "showLeaderboards " + activity + " board"),
				Launch.logs("HeyzapLib"));
	}
}
