/*
 * Tests login both through the screens and through LoginViewModel directly. Wrong or empty
 * credentials show the server's message, and a forced password change checks the new password
 * before sending it. A stored session or an expired token decides whether the form is skipped or
 * reopened. One test replaces the view model's repository with a dynamic proxy that calls each
 * method's last argument, a callback, with a canned answer. This tests the model's handling of
 * empty and failed answers without the backend. SessionHolder and UserPreferences hold the shared
 * session state, and tests set or clear them to steer auto-login and refresh.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.api.response.ResponseWrapper;
import app.login.LoginViewModel;
import app.model.Credentials;
import app.network.ServiceManager;
import app.ui.helpers.SessionHolder;
import app.ui.helpers.UserPreferences;
import repository.HealthCareRepository;
import th.go.elreno.iHealthCare.presentation.login.LoginActivity;
import th.go.elreno.iHealthCare.presentation.main.MainActivity;

/** Log-in answers, the forced password change and the session: auto-login, refresh, refusal. */
public class LoginSessionTest extends StandInTest {
    @Test
    public void wrongPasswordShowsTheServersMessage() {
        submit("somchai", "Somchai2025");
        assertEquals("ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง", message(awaitAlertAfter(null)));
    }

    @Test
    public void emptyFieldIsSentAndTheServerAnswers() {
        // The empty password is sent anyway; the alert text comes from the server's answer.
        submit("somchai", "");
        assertEquals("กรุณากรอกชื่อผู้ใช้และรหัสผ่าน", message(awaitAlertAfter(null)));
    }

    @Test
    public void forcedChangeTakesOnlyAGoodPasswordWhichThenLogsIn() {
        // This account has to change its password at login, so the first alert is the new-password
        // dialog.
        LoginActivity login = submit("malee", "Malee2024");
        AlertDialog dialog = awaitAlertAfter(null);
        EditText newPassword = dialog.findViewById(R.id.edt_dialognewpassword_new);
        EditText confirm = dialog.findViewById(R.id.edt_dialognewpassword_anew);
        // Three refused pairs, each giving the same error on the confirmation field. The error is
        // cleared first so each pass sees a new one, and the pair's first entry is the failure
        // message.
        String[][] refused = {{"Malee25", "Malee25"}, {"Malee2025", "Malee2026"}, {"Maleemalee", "Maleemalee"}};
        for (String[] pair : refused) {
            confirm.setError(null);
            newPassword.setText(pair[0]);
            confirm.setText(pair[1]);
            pressOk(dialog);
            assertEquals(pair[0], login.getString(R.string.msg_error_newpassword), String.valueOf(confirm.getError()));
        }
        // A valid password closes the dialog and brings up a confirmation alert. Afterwards,
        // logging in with the new password reaches MainActivity.
        enterNewPassword(dialog, "Malee2025");
        AlertDialog done = awaitAlertAfter(dialog);
        assertEquals("เปลี่ยนรหัสผ่านเรียบร้อยแล้ว", message(done));
        pressOk(done);

        type(login, R.id.edt_activitylogin_password, "Malee2025");
        login.findViewById(R.id.login_button).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    /** Answers without the tokens or the result asked for leave the login screen up and store nothing. */
    @Test
    @SuppressWarnings("unchecked")
    public void answersWithoutTokensLeaveTheLoginScreenUp() {
        LoginActivity login = openLogin();
        AtomicReference<ResponseWrapper<Credentials>> answer = new AtomicReference<>();
        LoginViewModel model = new LoginViewModel();
        // The proxy answers any repository method by calling its last argument, cast to a Kotlin
        // callback, with the current value of answer, which starts as null.
        model.setRepository((HealthCareRepository) Proxy.newProxyInstance(HealthCareRepository.class.getClassLoader(),
                new Class<?>[] {HealthCareRepository.class}, (proxy, method, args) -> {
                    ((Function1<Object, Unit>) args[args.length - 1]).invoke(answer.get());
                    return null;
                }));
        // A ppid is stored so that autoLogin has a session to check.
        UserPreferences.INSTANCE.setPpid(login, "3100500678905");
        // No data (204) to the session check and to the log-in.
        model.autoLogin(login);
        model.loginAndNavigate(new Credentials(), login);
        model.continueToMain(login);
        // With the null answer, none of the three calls navigates, finishes the activity or stores
        // a refresh token.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertNull(UserPreferences.INSTANCE.getRefreshToken(login));

        model.showChangePasswordDialog(login, new Credentials());
        AlertDialog change = awaitAlertAfter(null);
        // Under the null answer the dialog still closes after a valid entry.
        enterNewPassword(change, "Somchai2025");
        assertFalse(change.isShowing());
        // A change the server did not make shows its message.
        answer.set(new Gson().fromJson("{\"message\":\"เปลี่ยนรหัสผ่านไม่สำเร็จ\",\"result\":{\"result\":false}}",
                new TypeToken<ResponseWrapper<Credentials>>() {}.getType()));
        model.showChangePasswordDialog(login, new Credentials());
        change = awaitAlertAfter(change);
        enterNewPassword(change, "Somchai2025");
        assertEquals("เปลี่ยนรหัสผ่านไม่สำเร็จ", message(awaitAlertAfter(change)));
    }

    /** Types the password and its confirmation into the change dialog and presses OK. */
    private static void enterNewPassword(AlertDialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.edt_dialognewpassword_new)).setText(password);
        ((EditText) dialog.findViewById(R.id.edt_dialognewpassword_anew)).setText(password);
        pressOk(dialog);
    }

    @Test
    public void storedSessionSkipsTheForm() {
        logIn("somchai", "Somchai2024");
        // Only the in-memory tokens are cleared, so LoginActivity has to restore the session from
        // preferences, and it goes straight to MainActivity.
        SessionHolder.INSTANCE.setRefreshToken(null);
        SessionHolder.INSTANCE.setAccessToken(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheCallRetried() {
        MainActivity main = logIn("somchai", "Somchai2024");
        grid(main); // the screen's own profile requests are answered before the tokens expire
        backend.expireAccessTokens();
        // The log-out call is the one that meets the expired token: it is refreshed and the call
        // is retried.
        main.findViewById(R.id.action_button).performClick();
        // Logged out as asked: the server answered the retried call, not the 401 path.
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Without the token-expired extra this is the normal log-out, not the forced return after
        // a failed refresh.
        assertFalse(next.hasExtra(ServiceManager.INSTANCE.getTokenExpiredKey()));
    }

    @Test
    public void refusedRefreshClearsTheSessionAndOpensLogin() {
        MainActivity main = logIn("somchai", "Somchai2024");
        grid(main);
        backend.expireAccessTokens();
        // An unknown refresh token in both stores makes the refresh fail. The stored ppid is then
        // cleared, main finishes, and login opens with the token-expired extra set to true.
        UserPreferences.INSTANCE.setRefreshToken(main, "unknown");
        SessionHolder.INSTANCE.setRefreshToken("unknown");
        main.findViewById(R.id.action_button).performClick();
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ServiceManager.INSTANCE.getTokenExpiredKey(), false));
        assertNull(UserPreferences.INSTANCE.getPpid(main));
        assertTrue(main.isFinishing());
    }
}
