/*
 * Receives session state changes from LoginRunnable's open or permission request. An opened
 * session reports true only if it holds every requested permission, so a declined permission gives
 * false. A failed or closed login reports false. Any other state reports nothing and waits for the
 * next change.
 */
package br.com.cynetro.balofoutils.social;

import com.facebook.Session;
import com.facebook.SessionState;

class LoginStatusCallback implements Session.StatusCallback {

	final LoginRunnable loginRunnable;
	private final FacebookManager.FacebookLoginCallback callback;

	LoginStatusCallback( LoginRunnable o, FacebookManager.FacebookLoginCallback cb ) {
		loginRunnable = o;
		callback = cb;
	}

	public void call( Session session, SessionState state, Exception exception ) {
		if (session.isOpened()) {
			System.out.println("session.isOpened()");
			callback.onLoginFinish( loginRunnable.permissions == null || session.getPermissions().containsAll( loginRunnable.permissions ) );
		} else if (state.equals(SessionState.CLOSED_LOGIN_FAILED) || state.equals(SessionState.CLOSED)) {
			System.out.println("session.isOpened() = false");
			callback.onLoginFinish( false );
		}
	}
}
