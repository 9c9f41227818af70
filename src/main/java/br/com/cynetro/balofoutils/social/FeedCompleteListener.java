package br.com.cynetro.balofoutils.social;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.widget.WebDialog;

class FeedCompleteListener implements WebDialog.OnCompleteListener {

	final FeedLoginCallback loginCallback;
	FeedCompleteListener(FeedLoginCallback o) { 
		loginCallback = o; 
	}
	
	/**
	 * Reports one result to native per dialog: false on error or when no post_id came back, true
	 * otherwise.
	 */
	@Override
	public void onComplete(Bundle values, FacebookException error) {
		if (error != null) 
		{
			// Error launching the dialog or publishing a story.
			FacebookManager.postOnFeedEnded( false );
		} else {
			System.out.println( values.toString() );
			// Ensure that the user clicked the Post button before reporting
			// success.
			String postedId = (String) values.get("post_id");
			FacebookManager.postOnFeedEnded( postedId != null );
		}
	}

}
