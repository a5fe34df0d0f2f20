/*
 * Finds the launcher activity through the manifest's launch intent and builds it. It then lets 1.5
 * s of main-looper time pass and checks that the process was marked killed and that no further
 * screen was started. It does not extend StandInTest, so it starts no BackendStandIn of its own.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import th.go.elreno.iHealthCare.presentation.SplashActivity;

/**
 * Starts the app the way its host does (README: the start command): the launcher intent from the
 * manifest, then 1.5 s of the main looper. The licence service refuses, so the process is ended
 * and Login never opens. Prints what happened.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsSplashAndTheRefusedLicenceEndsTheProcess() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("start: launcher activity " + launcher.getSimpleName());
        assertEquals(SplashActivity.class, launcher);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // idleFor moves the looper clock ahead 1500 ms and runs every task due by then; anything
        // due later never runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        // ShadowProcess records Process.killProcess for this pid instead of ending the test JVM.
        boolean killed = ShadowProcess.wasKilled(Process.myPid());
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("start: after 1.5 s the licence check refused: process "
                + (killed ? "killed" : "still running") + "; next activity: "
                + (next == null ? "none" : next.getComponent().getClassName()));
        assertTrue(killed);
        assertNull(next);
    }
}
