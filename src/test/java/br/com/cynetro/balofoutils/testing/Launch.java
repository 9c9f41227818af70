/*
 * Builds and starts Cocos2dxTest through Robolectric, then holds back until the audio thread has
 * written twice, keeping that thread's AudioTrack and writes in the static fields. waitFor is a
 * bounded poll used here and by tests, and logs reads the messages ShadowLog captured under a tag.
 */
package br.com.cynetro.balofoutils.testing;

import android.media.AudioTrack;

import br.com.cynetro.balofoutils.gameservices.Cocos2dxTest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Starts the app as the program does, and reads what the stand-ins logged. */
public final class Launch {

	/** The track that the launched app's audio thread created, and its warm-up writes. */
	public static AudioTrack track;
	public static List<byte[]> warmUp;

	/**
	 * Launches Cocos2dxTest and waits for its audio thread's warm-up writes, so that the thread
	 * is running before the test goes on.
	 */
	public static ActivityController<Cocos2dxTest> cocos2dxTest() throws InterruptedException {
		// Thread-safe holders: the listener runs on the audio thread while this thread polls.
		AtomicReference<AudioTrack> written = new AtomicReference<AudioTrack>();
		List<byte[]> writes = new CopyOnWriteArrayList<byte[]>();
		ShadowAudioTrack.OnAudioDataWrittenListener listener = (t, data, format) -> {
			written.set(t);
			writes.add(data);
		};
		// Registered before setup so that writes made while the activity starts are caught.
		ShadowAudioTrack.addAudioDataListener(listener);
		ActivityController<Cocos2dxTest> controller = Robolectric.buildActivity(Cocos2dxTest.class).setup();
		// If two writes never come, this gives up after five seconds and track may stay null.
		waitFor(() -> writes.size() >= 2);
		ShadowAudioTrack.removeAudioDataListener(listener);
		track = written.get();
		warmUp = writes;
		return controller;
	}

	/** Polls for up to five seconds. */
	public static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 500 tries 10 ms apart is about five seconds; on timeout it returns quietly, so callers
		// assert afterwards.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
	}

	public static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}
}
