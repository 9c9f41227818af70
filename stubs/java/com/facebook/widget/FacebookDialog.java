// Stand-in for the Facebook SDK's FacebookDialog (stubs/, see README): its dialogs can be presented
// when the Facebook app is installed.
package com.facebook.widget;

import android.content.Context;
import android.content.pm.PackageManager;

public class FacebookDialog {
	public enum ShareDialogFeature { SHARE_DIALOG }
	public enum OpenGraphActionDialogFeature { OG_ACTION_DIALOG }

	/**
	 * Features are not checked here; the SDK also checks that the installed app supports them.
	 */
	public static boolean canPresentShareDialog(Context context, ShareDialogFeature... features) {
		return isAppInstalled(context);
	}

	public static boolean canPresentOpenGraphActionDialog(Context context, OpenGraphActionDialogFeature... features) {
		return isAppInstalled(context);
	}

	private static boolean isAppInstalled(Context context) {
		try {
			context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
