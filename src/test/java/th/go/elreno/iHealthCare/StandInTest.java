package th.go.elreno.iHealthCare;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BackendStandIn;
import th.go.elreno.iHealthCare.presentation.login.LoginActivity;
import th.go.elreno.iHealthCare.presentation.main.MainActivity;

/**
 * Base of the tests that run the app's jobs against the back-end stand-in: the real Application,
 * component and network, pointed at the stand-in by the base-URL setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start();
        System.setProperty("ihealthcare.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds: answers come from other threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens LoginActivity and waits until the app status let its buttons work. */
    protected static LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View loginButton = login.findViewById(R.id.login_button);
        await(() -> shadowOf(loginButton).getOnClickListener() != null);
        return login;
    }

    /** Logs in as a user would and returns the MainActivity that login started. */
    protected static MainActivity logIn(String userId, String password) {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.edt_activitylogin_userid)).setText(userId);
        ((EditText) login.findViewById(R.id.edt_activitylogin_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
