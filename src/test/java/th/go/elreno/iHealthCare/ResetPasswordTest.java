/*
 * Walks the reset path end to end. The identity is typed in, the server answers with a new
 * password inside the alert's message, and that password then logs in. The message is kept after
 * the alert closes, because the password is its last word.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;

import th.go.elreno.iHealthCare.presentation.login.LoginActivity;
import th.go.elreno.iHealthCare.presentation.resetPassword.ResetPasswordActivity;

/** Reset password: a matching identity gets a new password from the server, which logs in. */
public class ResetPasswordTest extends StandInTest {
    @Test
    public void matchingIdentitySetsANewPassword() {
        ResetPasswordActivity reset = openFromLogin(R.id.reset_button, ResetPasswordActivity.class);
        type(reset, R.id.edt_activityresetpassword_idcard, "1101700123456");
        // Wait for the id lookup to answer before filling in the remaining fields.
        awaitAnswers();
        type(reset, R.id.edt_activityresetpassword_name, "สมชาย");
        type(reset, R.id.edt_activityresetpassword_surname, "ใจดี");
        pickDate(reset, R.id.edt_activityresetpassword_birthdate, 1990, 2, 12);
        type(reset, R.id.edt_activityresetpassword_bookbank, "23456");
        reset.findViewById(R.id.btn_activityresetpassword_submit).performClick();
        AlertDialog done = awaitAlertAfter(null);
        String message = message(done);
        // The message must start with the fixed text and the user name; the password itself
        // follows and varies.
        assertTrue(message, message.startsWith("ตั้งรหัสผ่านใหม่เรียบร้อยแล้ว ชื่อผู้ใช้ somchai รหัสผ่านใหม่คือ "));
        pressOk(done);
        assertTrue(reset.isFinishing());

        LoginActivity login = openLogin();
        type(login, R.id.edt_activitylogin_userid, "somchai");
        // The new password is everything after the message's last space.
        type(login, R.id.edt_activitylogin_password, message.substring(message.lastIndexOf(' ') + 1));
        login.findViewById(R.id.login_button).performClick();
        // Accepted; a server-set password must be changed first.
        assertNotNull(awaitAlertAfter(done).findViewById(R.id.edt_dialognewpassword_new));
    }
}
