// Stand-in for Facebook's Graph API server (stubs/, see README): the user's likes, which a test may
// set, and the feed posts published through the feed dialog, kept in memory.
package com.facebook;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Graph {
	public static final List<String> likes = new ArrayList<String>();
	public static final List<Bundle> feed = new ArrayList<Bundle>();

	static Response answer(Session session, String graphPath) {
		if (session == null || !session.isOpened() || !session.getPermissions().contains("user_likes")
				|| !graphPath.startsWith("/me?fields=likes")) {
			return new Response(null, new FacebookException("no access to " + graphPath));
		}
		try {
			JSONArray data = new JSONArray();
			for (String name : likes) {
				data.put(new JSONObject().put("name", name));
			}
			final JSONObject json = new JSONObject().put("likes", new JSONObject().put("data", data));
			return new Response(() -> json, null);
		} catch (JSONException e) {
			return new Response(null, new FacebookException(e.getMessage()));
		}
	}

	public static String publish(Bundle story) {
		feed.add(story);
		String postId = "post_" + feed.size();
		Log.i("Graph", "feed " + postId + " " + story);
		return postId;
	}
}
