package br.com.cynetro.balofoutils.social;

import com.facebook.Request;
import com.facebook.Response;

/**
 * Receives the likes request started by LikesLoginCallback.
 */
class LikesRequestCallback implements Request.Callback {
	final LikesLoginCallback outer;
	LikesRequestCallback(LikesLoginCallback o) { 
		outer = o; 
	}
	public void onCompleted(Response response) {
		System.out.println( response.toString() );
	}
}
