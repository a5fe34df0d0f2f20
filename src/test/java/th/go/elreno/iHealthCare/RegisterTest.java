/*
 * Drives RegisterActivity, opened from the login screen. Typing a citizen id starts a server
 * lookup. An unknown id clears the form with an alert, and a known one sets the rules the form
 * checks, such as the bank account's length. A submit with bad fields marks each one with its own
 * error. A complete form registers, shows the new user name, and finishes the screen once OK is
 * pressed.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;

import th.go.elreno.iHealthCare.presentation.register.RegisterActivity;

/** Register: the citizen id's lookup, each form check, and a good form registered on the server. */
public class RegisterTest extends StandInTest {
    private static RegisterActivity openRegister() {
        return openFromLogin(R.id.register_button, RegisterActivity.class);
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        // Reads the error without clearing it, so a mark stays until the form itself changes it.
        return error == null ? null : error.toString();
    }

    @Test
    public void unknownCitizenIdClearsTheFormWithTheAlert() {
        RegisterActivity register = openRegister();
        type(register, R.id.name, "สมศรี");
        type(register, R.id.idCard, "1609900123452");
        // An id the server does not know brings the no_content_register alert, after which both
        // the id and the name typed earlier are empty.
        assertEquals(register.getString(R.string.no_content_register), message(awaitAlertAfter(null)));
        assertEquals("", text(register, R.id.idCard));
        assertEquals("", text(register, R.id.name));
    }

    @Test
    public void eachCheckShowsItsErrorAndAGoodFormRegisters() {
        RegisterActivity register = openRegister();
        // Typing a known id first lets the lookup answer before the bad values go in; awaitAnswers
        // waits for that answer.
        type(register, R.id.idCard, "3101000456785");
        awaitAnswers();
        // rType P from the server: the 5-digit bank account is asked for too.
        type(register, R.id.idCard, "310100045678");
        // Then every field is made bad: a 12-digit id, a four-digit account, a nine-digit phone
        // and an e-mail without a dotted domain. Name, surname and birth date stay empty, so all
        // seven errors appear.
        type(register, R.id.bookbank, "4567");
        type(register, R.id.phone, "081234567");
        type(register, R.id.email, "prasit@mail");
        register.findViewById(R.id.btn_activityregister_submit).performClick();
        assertEquals(register.getString(R.string.msg_error_pid), error(register, R.id.idCard));
        assertEquals(register.getString(R.string.msg_error_firstname), error(register, R.id.name));
        assertEquals(register.getString(R.string.msg_error_lastname), error(register, R.id.surname));
        assertEquals(register.getString(R.string.msg_error_birthdate), error(register, R.id.birthdate));
        assertEquals(register.getString(R.string.msg_error_bookbank), error(register, R.id.bookbank));
        assertEquals(register.getString(R.string.msg_error_phonenumber), error(register, R.id.phone));
        assertEquals(register.getString(R.string.msg_error_email), error(register, R.id.email));

        // Retyping the full id looks it up again before the good values are entered.
        type(register, R.id.idCard, "3101000456785");
        awaitAnswers();
        type(register, R.id.name, "ประสิทธิ์");
        type(register, R.id.surname, "รักไทย");
        pickDate(register, R.id.birthdate, 1958, 6, 1);
        type(register, R.id.bookbank, "45678");
        type(register, R.id.phone, "0812345678");
        type(register, R.id.email, "prasit@mail.go.th");
        register.findViewById(R.id.btn_activityregister_submit).performClick();
        AlertDialog done = awaitAlertAfter(null);
        // The message is also the assertion's text, so a failure shows what came. The user name in
        // it is the citizen id itself.
        assertTrue(message(done), message(done).startsWith("ลงทะเบียนเรียบร้อยแล้ว ชื่อผู้ใช้คือ 3101000456785"));
        pressOk(done);
        // Pressing OK on the success alert finishes the register screen.
        assertTrue(register.isFinishing());
    }
}
