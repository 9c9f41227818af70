// Stand-in for the Facebook SDK's SessionLoginBehavior (stubs/, see README).
package com.facebook;

public enum SessionLoginBehavior {
	SSO_WITH_FALLBACK
}
