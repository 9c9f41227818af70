// Stand-in for the Facebook SDK's RequestAsyncTask (stubs/, see README): the Graph stand-in answers,
// and the callback runs later on the main looper.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

public class RequestAsyncTask {
	private final Request request;

	public RequestAsyncTask(Request request) {
		this.request = request;
	}

	public void execute() {
		// Answered from memory, not the network as in the SDK.
		new Handler(Looper.getMainLooper()).post(() -> request.callback.onCompleted(Graph.answer(request.session, request.graphPath)));
	}
}
