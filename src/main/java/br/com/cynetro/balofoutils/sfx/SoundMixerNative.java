package br.com.cynetro.balofoutils.sfx;

/**
 * Bridge to the native mixer, which fills the shared buffer in place.
 */
public class SoundMixerNative {
	
	// Fills the audio buffer - called automatically on each periodic playback notification
	public static native void onUpdateOutput(short[] audioBuffer);
}
