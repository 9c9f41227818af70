package br.com.cynetro.balofoutils.gameservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsTheBannerAndPlaysSoundUntilDestroyed() throws Exception {
		AtomicReference<AudioTrack> track = new AtomicReference<AudioTrack>();
		ShadowAudioTrack.addAudioDataListener((t, data, format) -> track.set(t));
		ActivityController<Cocos2dxTest> controller = Robolectric.buildActivity(Cocos2dxTest.class).setup();

		ViewGroup layout = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(layout.getChildAt(0) instanceof AdView);
		assertEquals(View.VISIBLE, layout.getChildAt(0).getVisibility());
		for (int i = 0; i < 500 && track.get() == null; i++) {
			Thread.sleep(10);
		}
		assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.get().getPlayState());

		controller.destroy();
		assertEquals(AudioTrack.STATE_UNINITIALIZED, track.get().getState());
	}
}
