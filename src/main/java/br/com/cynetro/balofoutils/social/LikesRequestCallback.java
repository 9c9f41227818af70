package br.com.cynetro.balofoutils.social;

import com.facebook.Request;
import com.facebook.Response;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Receives the likes request started by LikesLoginCallback.
 */
class LikesRequestCallback implements Request.Callback {
	final LikesLoginCallback loginCallback;
	LikesRequestCallback(LikesLoginCallback o) { 
		loginCallback = o; 
	}
	public void onCompleted(Response response) {
		System.out.println( response.toString() );
		// An error answer has no graph object, and a user with no likes has no "likes" object:
		// both report false.
		boolean liked = false;
		if( response.getGraphObject() != null ) {
			try {
				JSONArray likes = response.getGraphObject().getInnerJSONObject().getJSONObject("likes").getJSONArray("data");
				for( int i = 0; i < likes.length() && !liked; i++ ) {
					liked = loginCallback.pageName.equals( likes.getJSONObject(i).optString("name") );
				}
			} catch( JSONException e ) {
			}
		}
		FacebookManager.checkLikeExistsEnded( liked );
	}
}
