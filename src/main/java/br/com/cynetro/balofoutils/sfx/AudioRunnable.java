/*
 * Runs the audio thread. It creates a Looper and a MyHandler on this thread and stores them, with
 * the sample buffer and the AudioTrack, in SoundMixerThread's static fields. It then streams 44.1
 * kHz stereo 16-bit PCM and blocks in Looper.loop() while PositionListener refills the track. When
 * the loop quits, or setup throws, the track is paused, flushed and released, and the field is
 * cleared.
 */
package br.com.cynetro.balofoutils.sfx;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Looper;
import android.util.Log;

class AudioRunnable implements Runnable {
	@Override
	public void run() {
		Looper.prepare();
		SoundMixerThread.audioLooper = Looper.myLooper();
		SoundMixerThread.audioHandler = new SoundMixerThread.MyHandler( SoundMixerThread.audioLooper );
		int minSize = AudioTrack.getMinBufferSize(44100,AudioFormat.CHANNEL_OUT_STEREO,AudioFormat.ENCODING_PCM_16BIT);
		// 4410 frames is 0.1 s at 44100 Hz, so the buffer is 4410 × 2 channels × 2 bytes = 17640
		// bytes.
		int bufSize = 4410*2*2; // N * 2 * 2 bytes, to store N stereo 16-bit PCM frames
		if( bufSize < minSize )
			bufSize = minSize;
		try 
		{
			SoundMixerThread.audioBuffer = new short[bufSize/2]; // We are using 16-bit PCM so 1 short handles 1 16-bit int sample point
			SoundMixerThread.audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, bufSize, AudioTrack.MODE_STREAM);
			float maxVolume = AudioTrack.getMaxVolume();
			SoundMixerThread.audioTrack.setStereoVolume( maxVolume, maxVolume );
			// The period is counted in frames. With 17640 bytes the array holds 8820 shorts, which
			// gives a period of 2205 frames, half of the 4410 frames one buffer holds.
			SoundMixerThread.audioTrack.setPositionNotificationPeriod(SoundMixerThread.audioBuffer.length/4);
			// Passing audioHandler delivers the callbacks on this thread's looper, so refills
			// happen only while Looper.loop() below is running.
			SoundMixerThread.audioTrack.setPlaybackPositionUpdateListener(new PositionListener(this), SoundMixerThread.audioHandler);
			SoundMixerThread.audioTrack.play();
			// Warmup the buffers
			SoundMixerThread.audioTrack.write( SoundMixerThread.audioBuffer, 0, SoundMixerThread.audioBuffer.length );
			// The array is still all zeros, so these writes queue silence that the playback head
			// can advance through before the first periodic notification.
			SoundMixerThread.audioTrack.write( SoundMixerThread.audioBuffer, 0, SoundMixerThread.audioBuffer.length );
			// Returns only when MyHandler calls audioLooper.quit() on EVENT_QUIT_LOOP.
			Looper.loop();
		}
		catch( Exception e ) 
		{
			e.printStackTrace();
		}
		
		Log.d( "SoundMixerThread", "Saindo da thread de audio:" );
		if( SoundMixerThread.audioTrack != null )
		{
			try		{
				SoundMixerThread.audioTrack.pause();
				SoundMixerThread.audioTrack.flush();
				SoundMixerThread.audioTrack.release();
			}
			catch(Exception e) {}
			SoundMixerThread.audioTrack = null;
		}		
	}
}
