/*
 * Tests Splash through the topic subscriptions it logs and the intents it starts. The first test
 * expects one subscription and a fixed status bar colour on create, and no started activity at
 * first. It then expects Main to be started after a 2.5-second wait and the activity to be
 * finishing once paused. The second stores a regId preference first and expects two subscriptions
 * from one create.
 */
package com.elnevan.tafsir_juz1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Counts only subscriptions to topic TafsirJ1, ignoring other FirebaseMessaging entries.
     */
    private static long subscriptions() {
        return ShadowLog.getLogsForTag("FirebaseMessaging").stream()
                .filter(log -> log.msg.equals("subscribeToTopic TafsirJ1")).count();
    }

    @Test
    public void subscribesStartsMainAfterTheSplashAndFinishesWhenPaused() throws Exception {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).create();
        assertEquals(1, subscriptions());
        assertEquals(Color.rgb(56, 0, 60), splash.get().getWindow().getStatusBarColor());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // The wait is real time and the main looper is never idled, so Main's start is expected
        // from work that does not need the looper.
        Thread.sleep(2500);
        assertEquals(Main.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        splash.start().resume().pause();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void storedRegIdSubscribesAgain() throws Exception {
        // commit, unlike apply, stores the value before Splash is created and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("deresaw_firebase", 0)
                .edit().putString("regId", "token").commit();
        Robolectric.buildActivity(Splash.class).create();
        assertEquals(2, subscriptions());
        Thread.sleep(2500); // lets the splash thread end within this test
    }
}
