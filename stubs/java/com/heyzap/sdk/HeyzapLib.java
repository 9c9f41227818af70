// Stand-in for the Heyzap social SDK (stubs/, see README): no network or screens; calls are logged
// under the tag "HeyzapLib".
package com.heyzap.sdk;

import android.app.Activity;
import android.util.Log;

public class HeyzapLib {
	public static final int FLAG_NO_HEYZAP_INSTALL_SPLASH = 1;

	public static void start(Activity activity, int flags) {
		Log.i("HeyzapLib", "start " + activity + " " + flags);
	}

	public static void checkin(Activity activity, String message) {
		Log.i("HeyzapLib", "checkin " + activity + " " + message);
	}

	public static void submitScore(Activity activity, String score, String displayScore, String leaderboardId, boolean showDialog) {
		Log.i("HeyzapLib", "submitScore " + activity + " " + score + " [" + displayScore + "] " + leaderboardId + " " + showDialog);
	}

	public static void showLeaderboards(Activity activity, String leaderboardId) {
		Log.i("HeyzapLib", "showLeaderboards " + activity + " " + leaderboardId);
	}
}
