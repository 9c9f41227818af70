/*
 * Wraps the Heyzap SDK for check-ins, score submission, leaderboards and interstitial ads, all
 * using the activity stored by init. The check-in, score and leaderboard calls swallow exceptions;
 * showInterstitial lets them propagate.
 */
package br.com.cynetro.balofoutils.social;

import android.app.Activity;

import com.heyzap.sdk.HeyzapLib;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.InterstitialOverlay;

public class HeyzapManager {
	
	private static Activity activity;
	
    public static void init( Activity _activity )
    {
    	// Only the first call stores the activity and starts the SDKs; later calls are ignored.
    	if( activity == null )
    	{
	    	activity = _activity;
	    	HeyzapLib.start( activity, HeyzapLib.FLAG_NO_HEYZAP_INSTALL_SPLASH );
	    	HeyzapAds.start( activity );
    	}
    }
	
    public static void openCheckin( String checkNumber ) {
    	try { 
	    	HeyzapLib.checkin(activity, checkNumber);
    	} catch( Exception e ) {
    	}
    }
    
    public static void sendScore( int score, String scoreName, String leaderboard_name, boolean showDialog ) {
    	try { 
	    	// The score is passed as text twice: once alone, and once followed by a space and
	    	// scoreName, for example "120" and "120 points".
	    	HeyzapLib.submitScore(activity, Integer.toString( score ), Integer.toString( score ) + " " + scoreName, leaderboard_name, showDialog );
    	} catch( Exception e ) {
    	}
    }
    
    public static void openLeaderboard( int score, String scoreName, String leaderboard_name ) {
    	try { 
	    	HeyzapLib.showLeaderboards(activity, leaderboard_name);
    	} catch( Exception e ) {
    	}
    }
    
    public static void showInterstitial() {
    	InterstitialOverlay.display(activity);
    }
}
