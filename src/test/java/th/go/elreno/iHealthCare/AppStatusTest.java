/*
 * Drives the login screen's reaction to the app status the test backend serves. setStatus rewrites
 * the appStatus object in accounts.json, so each test sets the status first and only then builds
 * the login screen.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import th.go.elreno.iHealthCare.presentation.login.LoginActivity;
import th.go.elreno.iHealthCare.presentation.register.RegisterActivity;
import th.go.elreno.iHealthCare.presentation.resetPassword.ResetPasswordActivity;

/** The login screen's app-status rule: open with hours up to 24 goes on; else closed or update. */
public class AppStatusTest extends StandInTest {
    private static void setStatus(String status, String hours) {
        JsonObject appStatus = backend.data("accounts.json").getAsJsonObject("appStatus");
        appStatus.addProperty("status", status);
        // hours is written as a JSON string, matching the String field the app reads it into.
        appStatus.addProperty("hours", hours);
    }

    /** The message of the dialog that the login screen shows for that status. */
    private static String statusShown(String status, String hours) {
        setStatus(status, hours);
        // setup() takes the activity through create, start and resume.
        Robolectric.buildActivity(LoginActivity.class).setup();
        return message(awaitAlertAfter(null));
    }

    @Test
    public void openStatusLetsTheButtonsWork() {
        setStatus("open", "24");
        LoginActivity login = openLogin();
        login.findViewById(R.id.register_button).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // reset button's intent.
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.reset_button).performClick();
        assertEquals(ResetPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedStatusShowsTheCloseDialog() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.close_system), statusShown("closed", "12"));
    }

    @Test
    public void hoursOver24ShowTheUpdatePrompt() {
        // 25 is one hour past the limit, so even an open status leads to the update prompt.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.update_version), statusShown("open", "25"));
    }
}
