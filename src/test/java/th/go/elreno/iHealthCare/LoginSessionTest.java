package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.network.ServiceManager;
import app.ui.helpers.SessionHolder;
import app.ui.helpers.UserPreferences;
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
        submit("somchai", "");
        assertEquals("กรุณากรอกชื่อผู้ใช้และรหัสผ่าน", message(awaitAlertAfter(null)));
    }

    @Test
    public void forcedChangeTakesOnlyAGoodPasswordWhichThenLogsIn() {
        LoginActivity login = submit("malee", "Malee2024");
        AlertDialog dialog = awaitAlertAfter(null);
        EditText newPassword = dialog.findViewById(R.id.edt_dialognewpassword_new);
        EditText confirm = dialog.findViewById(R.id.edt_dialognewpassword_anew);
        String[][] refused = {{"Malee25", "Malee25"}, {"Malee2025", "Malee2026"}, {"Maleemalee", "Maleemalee"}};
        for (String[] pair : refused) {
            confirm.setError(null);
            newPassword.setText(pair[0]);
            confirm.setText(pair[1]);
            pressOk(dialog);
            assertEquals(pair[0], login.getString(R.string.msg_error_newpassword), String.valueOf(confirm.getError()));
        }
        newPassword.setText("Malee2025");
        confirm.setText("Malee2025");
        pressOk(dialog);
        AlertDialog done = awaitAlertAfter(dialog);
        assertEquals("เปลี่ยนรหัสผ่านเรียบร้อยแล้ว", message(done));
        pressOk(done);

        type(login, R.id.edt_activitylogin_password, "Malee2025");
        login.findViewById(R.id.login_button).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void storedSessionSkipsTheForm() {
        logIn("somchai", "Somchai2024");
        SessionHolder.INSTANCE.setPendingText(null);
        SessionHolder.INSTANCE.setSelectedText(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheCallRetried() {
        MainActivity main = logIn("somchai", "Somchai2024");
        backend.expireAccessTokens();
        main.findViewById(R.id.action_button).performClick();
        // Logged out as asked: the server answered the retried call, not the 401 path.
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra(ServiceManager.INSTANCE.getTokenExpiredKey()));
    }

    @Test
    public void refusedRefreshClearsTheSessionAndOpensLogin() {
        MainActivity main = logIn("somchai", "Somchai2024");
        backend.expireAccessTokens();
        UserPreferences.INSTANCE.setRefreshToken(main, "unknown");
        SessionHolder.INSTANCE.setPendingText("unknown");
        main.findViewById(R.id.action_button).performClick();
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ServiceManager.INSTANCE.getTokenExpiredKey(), false));
        assertNull(UserPreferences.INSTANCE.getPpid(main));
        assertTrue(main.isFinishing());
    }
}
