// Stand-in for the Facebook SDK's Session (stubs/, see README): the sign-in is not rebuilt. Opening
// or asking for permissions starts a login screen for result; the activity hands the result back
// through onActivityResult, and RESULT_OK grants the asked permissions.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class Session {
	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static class Builder {
		public Builder(Context context) {}

		public Session build() {
			return new Session();
		}
	}

	static class AuthorizationRequest {
		final Activity activity;
		int requestCode = 64206;
		List<String> permissions;
		StatusCallback callback;

		AuthorizationRequest(Activity activity, List<String> permissions) {
			this.activity = activity;
			this.permissions = permissions;
		}
	}

	public static class OpenRequest extends AuthorizationRequest {
		public OpenRequest(Activity activity) { super(activity, null); }
		public OpenRequest setRequestCode(int code) { requestCode = code; return this; }
		public OpenRequest setPermissions(List<String> list) { permissions = list; return this; }
		public OpenRequest setCallback(StatusCallback cb) { callback = cb; return this; }
		/**
		 * The behavior is ignored in this stub; in the SDK it chooses how login is shown, such as
		 * through the Facebook app or a web dialog.
		 */
		public OpenRequest setLoginBehavior(SessionLoginBehavior behavior) { return this; }
	}

	public static class NewPermissionsRequest extends AuthorizationRequest {
		public NewPermissionsRequest(Activity activity, List<String> list) { super(activity, list); }
		public NewPermissionsRequest setCallback(StatusCallback cb) { callback = cb; return this; }
	}

	private static Session activeSession;
	private SessionState state = SessionState.CREATED;
	private final List<String> permissions = new ArrayList<String>();
	private AuthorizationRequest pending;

	public static Session getActiveSession() { return activeSession; }
	public static void setActiveSession(Session session) { activeSession = session; }

	public boolean isOpened() { return state == SessionState.OPENED; }
	public List<String> getPermissions() { return permissions; }

	public void openForRead(OpenRequest request) { startLogin(request); }
	public void requestNewReadPermissions(NewPermissionsRequest request) { startLogin(request); }

	private void startLogin(AuthorizationRequest request) {
		pending = request;
		Intent login = new Intent().setClassName(request.activity, "com.facebook.LoginActivity");
		if (request.permissions != null) {
			login.putStringArrayListExtra("permissions", new ArrayList<String>(request.permissions));
		}
		request.activity.startActivityForResult(login, request.requestCode);
	}

	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		AuthorizationRequest request = pending;
		if (request == null || requestCode != request.requestCode) {
			return false;
		}
		pending = null;
		if (resultCode == Activity.RESULT_OK) {
			state = SessionState.OPENED;
			if (request.permissions != null) {
				permissions.addAll(request.permissions);
			}
			request.callback.call(this, state, null);
		} else {
			if (!isOpened()) {
				state = SessionState.CLOSED_LOGIN_FAILED;
			}
			request.callback.call(this, SessionState.CLOSED_LOGIN_FAILED, new FacebookException("login cancelled"));
		}
		return true;
	}
}
