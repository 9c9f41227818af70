// Stand-in for the Facebook SDK's SessionState (stubs/, see README).
package com.facebook;

public enum SessionState {
	CREATED, OPENED, CLOSED_LOGIN_FAILED, CLOSED
}
