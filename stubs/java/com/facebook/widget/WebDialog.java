// Stand-in for the Facebook SDK's WebDialog (stubs/, see README): the feed dialog shows the story
// with a Post button, which publishes it to the Graph stand-in; cancelling completes with an error.
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.FacebookException;
import com.facebook.Graph;
import com.facebook.Session;

public class WebDialog extends Dialog {
	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	WebDialog(Context context, final Bundle story, final OnCompleteListener listener) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(context);
		text.setText(story.getString("name") + "\n" + story.getString("caption") + "\n" + story.getString("link") + "\n" + story.getString("picture"));
		Button post = new Button(context);
		post.setText("Post");
		post.setOnClickListener(v -> {
			Bundle values = new Bundle();
			values.putString("post_id", Graph.publish(story));
			dismiss();
			listener.onComplete(values, null);
		});
		layout.addView(text);
		layout.addView(post);
		setContentView(layout);
		setOnCancelListener(d -> listener.onComplete(null, new FacebookException("cancelled")));
	}

	public static class FeedDialogBuilder {
		private final Context context;
		private final Bundle params;
		private OnCompleteListener listener;

		/**
		 * The session is ignored in this stub; the SDK's builder takes the access token from it
		 * for the dialog.
		 */
		public FeedDialogBuilder(Context context, Session session, Bundle params) {
			this.context = context;
			this.params = params;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener l) {
			listener = l;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(context, params, listener);
		}
	}
}
