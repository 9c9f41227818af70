// Stand-in for the Facebook SDK's Request (stubs/, see README): run against the in-memory Graph.
package com.facebook;

import android.os.Bundle;

public class Request {
	public interface Callback {
		void onCompleted(Response response);
	}

	final Session session;
	final String graphPath;
	final Callback callback;

	/**
	 * parameters and httpMethod are ignored here, unlike the SDK's Request.
	 */
	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
		this.session = session;
		this.graphPath = graphPath;
		this.callback = callback;
	}
}
