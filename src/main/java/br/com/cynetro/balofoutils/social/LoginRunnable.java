/*
 * Runs on the UI thread to get an open Facebook session that holds the requested permissions, then
 * reports to the callback. An open session that already has them, or any open session when
 * permissions is null, succeeds at once. An open session missing some permissions requests extra
 * read permissions. Otherwise a new session is built, made active and opened for read, using SSO
 * with a fallback to the dialog. The last two cases finish through LoginStatusCallback.
 */
package br.com.cynetro.balofoutils.social;

import com.facebook.Session;
import com.facebook.SessionLoginBehavior;

import java.util.List;

class LoginRunnable implements Runnable {

	/**
	 * Package-visible because LoginStatusCallback reads it to check the granted permissions.
	 */
	final List<String> permissions;
	private final FacebookManager.FacebookLoginCallback callback;

	LoginRunnable( List<String> list, FacebookManager.FacebookLoginCallback cb ) {
		permissions = list;
		callback = cb;
	}

	@Override
	public void run() {
		// One status callback serves both the permission request and the open request below.
		Session.StatusCallback callbackForLogin = new LoginStatusCallback(this, callback);

		Session session = Session.getActiveSession();
		if (session != null && session.isOpened()) {
			if( permissions != null ) {
				if (!session.getPermissions().containsAll(permissions)) {
					System.out.println( "Sem permissoes, pedindo acesso..." );
					Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(FacebookManager.m_activity, permissions);
					newPermissionsRequest.setCallback(callbackForLogin);
					session.requestNewReadPermissions(newPermissionsRequest);
					return;
				}
			}
			
			System.out.println( "permissoes ok" );
			callback.onLoginFinish( true );
		} else {
			System.out.println( "abrindo sessao..." );
			Session.OpenRequest openRequest = new Session.OpenRequest(FacebookManager.m_activity);
			openRequest.setRequestCode(1000);
			openRequest.setPermissions( permissions );
			openRequest.setCallback(callbackForLogin);
			openRequest.setLoginBehavior(SessionLoginBehavior.SSO_WITH_FALLBACK);

			session = new Session.Builder(FacebookManager.m_activity).build();
			Session.setActiveSession(session);
			session.openForRead(openRequest);

		}
	}
}
