/*
 * Follows SoundMixerThread from launch to shutdown: the track's buffer and format, a playback
 * position event answered with one non-silent block, pause and resume reaching the track, and
 * destroy ending the audio thread. A last loop of immediate init and deinit on another thread must
 * finish within five seconds.
 */
package br.com.cynetro.balofoutils.sfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.media.AudioFormat;
import android.media.AudioTrack;

import br.com.cynetro.balofoutils.gameservices.Cocos2dxTest;
import br.com.cynetro.balofoutils.testing.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SoundMixerTest {

	@Test
	public void mixerToneReachesTheTrackAndOutputFollowsTheActivity() throws Exception {
		// A device minimum above the 0.1 s buffer: 8000 frames.
		ShadowAudioTrack.setMinBufferSize(32000);
		ActivityController<Cocos2dxTest> controller = Launch.cocos2dxTest();
		AudioTrack track = SoundMixerThread.audioTrack;
		// 32000 bytes at 4 bytes per stereo 16-bit frame is 8000 frames, above the 4410 frames of
		// 0.1 s at 44100 Hz, so the larger value must be the one used.
		assertEquals(8000, track.getBufferSizeInFrames());
		assertEquals(44100, track.getSampleRate());
		assertEquals(2, track.getChannelCount());
		assertEquals(AudioFormat.ENCODING_PCM_16BIT, track.getAudioFormat());
		assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());
		// Launch waited for at least two writes; exactly two means no further block is written
		// before the playback clock asks.
		assertEquals(2, Launch.warmUp.size());

		// The device's playback clock: a periodic position event, as the native track posts it.
		List<byte[]> written = new CopyOnWriteArrayList<byte[]>();
		ShadowAudioTrack.addAudioDataListener((t, data, format) -> written.add(data));
		// Private, so it is called by reflection, with the track in a WeakReference as the native
		// side passes it; the mixer must answer this event with a write.
		ReflectionHelpers.callStaticMethod(AudioTrack.class, "postEventFromNative",
				ClassParameter.from(Object.class, new WeakReference<AudioTrack>(track)), ClassParameter.from(int.class, 4),
				ClassParameter.from(int.class, 0), ClassParameter.from(int.class, 0), ClassParameter.from(Object.class, null));
		Launch.waitFor(() -> !written.isEmpty());
		// ShadowShortAudioTrack turns each short into two bytes, so one whole audioBuffer is twice
		// its length in bytes.
		assertEquals(SoundMixerThread.audioBuffer.length * 2, written.get(0).length);
		// Compared with zeros of the same length: the block must not be silence.
		assertFalse(Arrays.equals(new byte[written.get(0).length], written.get(0)));

		controller.pause();
		// Pause and resume reach the track asynchronously, so its state is polled rather than read
		// at once.
		Launch.waitFor(() -> track.getPlayState() == AudioTrack.PLAYSTATE_PAUSED);
		assertEquals(AudioTrack.PLAYSTATE_PAUSED, track.getPlayState());
		controller.resume();
		Launch.waitFor(() -> track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING);
		assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());

		controller.destroy();
		assertFalse(SoundMixerThread.audioLooper.getThread().isAlive());
		assertNull(SoundMixerThread.audioTrack);

		// Started again and stopped at once, before the new thread has its handler.
		Thread restart = new Thread(() -> {
			for (int i = 0; i < 5; i++) {
				SoundMixerThread.init();
				SoundMixerThread.deinit();
			}
		});
		restart.start();
		// A restart still alive after five seconds means an init followed at once by deinit can
		// hang.
		restart.join(5000);
		assertFalse(restart.isAlive());
	}
}
