/*
 * Short writes are copied into a byte array twice as long and handed to ShadowAudioTrack's byte
 * write, whose byte count is halved back into shorts.
 */
package br.com.cynetro.balofoutils.testing;

import android.media.AudioTrack;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Robolectric's ShadowAudioTrack takes byte writes only; the sound mixer writes shorts, so they are
 * handed on as bytes, and its audio data listeners see them.
 */
@Implements(AudioTrack.class)
public class ShadowShortAudioTrack extends ShadowAudioTrack {

	@Implementation
	protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
		// Native order lays each 16-bit sample out as the platform would in memory; only the slice
		// from offsetInShorts is copied.
		ByteBuffer bytes = ByteBuffer.allocate(sizeInShorts * 2).order(ByteOrder.nativeOrder());
		bytes.asShortBuffer().put(audioData, offsetInShorts, sizeInShorts);
		return native_write_byte(bytes.array(), 0, sizeInShorts * 2, format, isBlocking) / 2;
	}
}
