/*
 * After a successful login, starts an asynchronous Graph API request for up to 5000 of the user's
 * likes, which LikesRequestCallback checks against pageName. A failed login reports false without
 * making the request.
 */
package br.com.cynetro.balofoutils.social;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.RequestAsyncTask;
import com.facebook.Session;

class LikesLoginCallback implements FacebookManager.FacebookLoginCallback {

	final String pageName;
	LikesLoginCallback( String name ) {
		pageName = name;
	}

	@Override
	public void onLoginFinish(boolean result) {
		if( !result ) {
			FacebookManager.checkLikeExistsEnded( false );
			return;
		}
		Session session = Session.getActiveSession();
		Request request = new Request(session, "/me?fields=likes.limit(5000)", null, HttpMethod.GET, new LikesRequestCallback(this));
		RequestAsyncTask task = new RequestAsyncTask(request);
		task.execute();
	}
}
