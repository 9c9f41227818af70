/*
 * Provides two Facebook flows: checking whether the user likes a named page, and posting a story
 * through the feed dialog. Both first require that the share and Open Graph dialogs can be
 * presented. They then log in on the UI thread through LoginRunnable, with a callback that carries
 * the flow on. Results go to native code through checkLikeExistsEnded and postOnFeedEnded. init
 * must set the activity before any other call.
 */
package br.com.cynetro.balofoutils.social;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

import java.util.ArrayList;
import java.util.List;

public class FacebookManager {

	interface FacebookLoginCallback {

		void onLoginFinish(boolean result);
	}
	
	static Activity m_activity;

	public static void init( Activity activity ) {
		m_activity = activity;
	}
	
	public static void deinit( ) {
	}
	
	public static boolean isSupported( ) {
		// Both dialog kinds must be presentable. Otherwise both flows report false without
		// attempting a login.
		return FacebookDialog.canPresentShareDialog(m_activity, FacebookDialog.ShareDialogFeature.SHARE_DIALOG) && FacebookDialog.canPresentOpenGraphActionDialog(m_activity, FacebookDialog.OpenGraphActionDialogFeature.OG_ACTION_DIALOG);
	}
	
	public static void startCheckLikeExists( String pageName ) {
		if( !isSupported() ) {
			checkLikeExistsEnded( false );
		}
		else {
			List<String> permissions = new ArrayList<String>();
			// The user_likes read permission is needed for the likes request that
			// LikesLoginCallback makes after login.
			permissions.add("user_likes");
			forceUserLogin( permissions, new LikesLoginCallback( pageName ) );
		}
	}
	
	public static void startPostOnFeed( String fbTitle, String fbCaption, String fbLink, String fbPicture ) {
		if( !isSupported() ) {
			postOnFeedEnded( false );
		}
		else {
			Bundle params = new Bundle();
			params.putString("name", fbTitle);
			params.putString("caption", fbCaption);
			params.putString("link", fbLink);
			params.putString("picture", fbPicture);
			// With null permissions, any open session counts as a successful login.
			forceUserLogin( null, new FeedLoginCallback(params) );
		}
	}
	
	private static void forceUserLogin( List<String> permissions, FacebookLoginCallback cb ) {
		// Session handling runs on the UI thread, whatever thread the caller is on.
		m_activity.runOnUiThread( new LoginRunnable( permissions, cb ) );
	}
	
	static native void checkLikeExistsEnded( boolean result );
	
	static native void postOnFeedEnded( boolean result );
}
