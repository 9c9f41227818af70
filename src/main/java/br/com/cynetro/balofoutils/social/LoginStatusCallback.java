package br.com.cynetro.balofoutils.social;

import com.facebook.Session;
import com.facebook.SessionState;

class LoginStatusCallback implements Session.StatusCallback {

	final LoginRunnable outer;
	private final FacebookManager.FacebookLoginCallback callback;

	LoginStatusCallback( LoginRunnable o, FacebookManager.FacebookLoginCallback cb ) {
		outer = o;
		callback = cb;
	}

	/**
	 * This may fire several times as the state changes. Only an open session, CLOSED_LOGIN_FAILED
	 * or CLOSED produce a result, so other states are ignored.
	 */
	public void call( Session session, SessionState state, Exception exception ) {
		if (session.isOpened()) {
			System.out.println("session.isOpened()");
			callback.onLoginFinish( outer.permissions == null || session.getPermissions().containsAll( outer.permissions ) );
		} else if (state.equals(SessionState.CLOSED_LOGIN_FAILED) || state.equals(SessionState.CLOSED)) {
			System.out.println("session.isOpened() = false");
			callback.onLoginFinish( false );
		}
	}
}
