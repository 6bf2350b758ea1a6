/*
 * Robolectric tests of SplashActivity against the vivo ad stubs, advancing the main looper's clock
 * to see which activity it starts next. The vivo.ad.fill property decides whether the stub ad
 * fills, and clearFill removes it after each test because the stub rereads it on every load.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;
import static android.view.KeyEvent.*;

import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @After
    public void clearFill() {
        System.clearProperty("vivo.ad.fill");
    }

    private static String startedAfter(int seconds) {
        // Advances the paused main looper's clock and runs every posted or delayed message now
        // due, such as the stub's 5000 ms dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Takes one recorded start intent off the queue, so a later call never sees the same start
        // again; null means nothing was started.
        var next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void start() {
        // Checks that the manifest makes SplashActivity the launcher entry.
        var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("demo.splash");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        var splash = buildActivity(SplashActivity.class, launch).setup().get();
        String next = startedAfter(5);
        System.out.println("ended on " + next);
        assertEquals(LoadSoActivity.class.getName(), next);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adShownThenDismissedMovesOn() {
        System.setProperty("vivo.ad.fill", "true");
        buildActivity(SplashActivity.class).setup();
        assertFalse(ShadowLog.getLogsForTag("adkakdkad").isEmpty());
        // At 4 s the stub's 5000 ms dismissal is still pending, so nothing starts; one more second
        // reaches it.
        assertNull(startedAfter(4));
        assertEquals(LoadSoActivity.class.getName(), startedAfter(1));
    }

    @Test
    public void dismissedWhilePausedMovesOnAtResume() {
        System.setProperty("vivo.ad.fill", "true");
        var splash = buildActivity(SplashActivity.class).setup().pause();
        // The dismissal fires at 5 s while the activity is paused, yet nothing starts until
        // resume.
        assertNull(startedAfter(5));
        splash.resume();
        assertEquals(LoadSoActivity.class.getName(), startedAfter(0));
    }

    @Test
    public void backAndHomeKeysAreConsumed() {
        var splash = buildActivity(SplashActivity.class).create().get();
        assertTrue(splash.onKeyDown(KEYCODE_BACK, null));
        assertTrue(splash.onKeyDown(KEYCODE_HOME, null));
        assertFalse(splash.onKeyDown(KEYCODE_A, null));
    }
}
