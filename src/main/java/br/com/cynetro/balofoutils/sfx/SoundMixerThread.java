/*
 * Controls the audio thread from other threads. init starts an AudioRunnable thread, which
 * publishes its looper, handler, buffer and track into these static fields. enableOutput and
 * deinit post messages to that handler, and MyHandler then pauses, resumes or quits the loop on
 * the audio thread. Messages are sent to the front of the queue, so they run before any pending
 * playback callbacks.
 */
package br.com.cynetro.balofoutils.sfx;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public class SoundMixerThread {
		
	private static final String SOUNDMIXER_TAG = "SoundMixerThread";
	private static final int EVENT_SOUND_ENABLED = 1;
	private static final int EVENT_SOUND_DISABLED = 2;
	private static final int EVENT_QUIT_LOOP = 3;
	
	static Looper audioLooper;
	/**
	 * This field is volatile because the audio thread writes it while deinit polls it from another
	 * thread.
	 */
	static volatile Handler audioHandler;
	static short[] audioBuffer; 
	static AudioTrack audioTrack;
	private static Thread audioThread;
	/**
	 * The same runnable instance is reused by every init.
	 */
	private static Runnable audioRunnable = new AudioRunnable();

	/**
	 * The handler only exists after the new thread has run, so an enableOutput call before that
	 * finds it null and sends nothing; deinit waits for it.
	 */
	public static void init() {
		audioThread = new Thread(audioRunnable);
		audioThread.setPriority( Thread.MAX_PRIORITY );
		audioThread.start();
	}
	
	public static void deinit() {
		// Spins until the audio thread has created its handler or has died, so a deinit called
		// right after init still sends the quit message.
		while( audioThread != null && audioThread.isAlive() && audioHandler == null )
			Thread.yield();
		if( audioHandler != null ) {
			Message msg = new Message();
			msg.what = EVENT_QUIT_LOOP;
			audioHandler.sendMessageAtFrontOfQueue( msg );
		}
		if( audioThread != null )
		{
			try 
			{
				// Waits until the loop has ended and AudioRunnable has released the track.
				audioThread.join();
			}
			catch( InterruptedException e ) 
			{
			}
		}
		audioThread = null;
		// Cleared so that enableOutput sends nothing until the next init.
		audioHandler = null;
	}

	public static void enableOutput( boolean enable ) {
		if( audioHandler != null )
		{
			Log.d( SOUNDMIXER_TAG, "enableOutput( " + enable + " )" );
			Message msg = new Message();
			msg.what = enable ? EVENT_SOUND_ENABLED : EVENT_SOUND_DISABLED;
			audioHandler.sendMessageAtFrontOfQueue( msg );
		}
	}
	
	private SoundMixerThread() {
	}
	
	static class MyHandler extends Handler
	{
		public MyHandler(Looper looper) {
			super(looper);
		}
		
		@Override
		public void handleMessage( Message msg )
		{
			Log.d( SOUNDMIXER_TAG, "Message = " + msg.what + ", " + msg.arg1 + ", " + msg.arg2 );
			if( msg.what == EVENT_QUIT_LOOP )
			{
				// Makes Looper.loop() return in AudioRunnable, which then tears the track down.
				audioLooper.quit();
			}
			else if( msg.what == EVENT_SOUND_DISABLED )
			{
				audioTrack.pause();
			}
			else if( msg.what == EVENT_SOUND_ENABLED )
			{
				audioTrack.play();
			}
			else
			{
				Log.d( SOUNDMIXER_TAG, "Message = " + msg.what + ", " + msg.arg1 + ", " + msg.arg2 );
			}
		}
	}
}
