/*
 * On each periodic notification from the track, native code fills the shared buffer and the whole
 * buffer is then written back to the track.
 */
package br.com.cynetro.balofoutils.sfx;

import android.media.AudioTrack;

class PositionListener implements AudioTrack.OnPlaybackPositionUpdateListener {
	final AudioRunnable audioRunnable;
	PositionListener(AudioRunnable o) { audioRunnable = o; }
	public void onMarkerReached(AudioTrack track) { }
	public void onPeriodicNotification(AudioTrack track) { 
		SoundMixerNative.onUpdateOutput( SoundMixerThread.audioBuffer );
		track.write( SoundMixerThread.audioBuffer, 0, SoundMixerThread.audioBuffer.length );
	}
}
