/*
 * After a successful login, shows the feed dialog with the bundle built by startPostOnFeed, and
 * FeedCompleteListener reports the outcome. A failed login reports false at once.
 */
package br.com.cynetro.balofoutils.social;

import android.os.Bundle;

import com.facebook.Session;
import com.facebook.widget.WebDialog;

class FeedLoginCallback implements FacebookManager.FacebookLoginCallback {

	private final Bundle params;
	FeedLoginCallback( Bundle p ) {
		params = p;
	}
	
	@Override
	public void onLoginFinish(boolean result) {
		if( result ) {
			WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(FacebookManager.m_activity, Session.getActiveSession(), params)).setOnCompleteListener(new FeedCompleteListener(this)).build();
			feedDialog.show();
		}
		else {
			FacebookManager.postOnFeedEnded( false );
		}
	}
}
