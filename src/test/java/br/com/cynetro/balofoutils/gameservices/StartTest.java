/*
 * Launches Cocos2dxTest with the default ad types and checks that the first child of its content
 * layout is a visible AdView and that the track Launch recorded is playing; after destroy that
 * track must be uninitialized, the state an AudioTrack reports once released.
 */
package br.com.cynetro.balofoutils.gameservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioTrack;
import android.view.View;
import android.view.ViewGroup;

import br.com.cynetro.balofoutils.testing.Launch;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsTheBannerAndPlaysSoundUntilDestroyed() throws Exception {
		ActivityController<Cocos2dxTest> controller = Launch.cocos2dxTest();

		ViewGroup layout = (ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(layout.getChildAt(0) instanceof AdView);
		assertEquals(View.VISIBLE, layout.getChildAt(0).getVisibility());
		assertEquals(AudioTrack.PLAYSTATE_PLAYING, Launch.track.getPlayState());

		controller.destroy();
		assertEquals(AudioTrack.STATE_UNINITIALIZED, Launch.track.getState());
	}
}
