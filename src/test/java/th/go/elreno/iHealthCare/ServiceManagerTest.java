/*
 * Checks how ServiceManager.requestWithCallback answers each kind of response. A fake Call answers
 * at once, the main looper is drained, and the test reads what reached the callback and which
 * alert, if any, is showing. Every test starts on the login screen with a ppid stored, so a
 * cleared session shows as that ppid turning null.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.network.ServiceManager;
import app.ui.helpers.UserPreferences;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import th.go.elreno.iHealthCare.presentation.login.LoginActivity;

/** ServiceManager's answer to each status code: the callback, the alert, the session. */
public class ServiceManagerTest extends StandInTest {
    private LoginActivity login;
    /**
     * Collects every value handed to the callback, so an empty list means the callback never ran;
     * JUnit makes a new instance, and so a new list, for each test.
     */
    private final List<Object> delivered = new ArrayList<>();

    @Before
    public void openScreen() {
        login = openLogin();
        // This ppid gives the session-clearing cases something to clear.
        UserPreferences.INSTANCE.setPpid(login, "3100500678905");
    }

    /** A call to the path whose enqueue answers with the response at once. */
    @SuppressWarnings("unchecked")
    private static Call<Object> answering(String path, Response<Object> response) {
        // Only the path part matters. The 401 tests rely on the path read through request() to
        // tell auth/verify from other calls.
        Request request = new Request.Builder().url("http://127.0.0.1/service/" + path).build();
        // The dynamic proxy implements only what these tests touch. enqueue calls onResponse at
        // once on the calling thread, request returns the built request, and every other method
        // returns null.
        return (Call<Object>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[] {Call.class},
                (call, method, args) -> {
                    if (method.getName().equals("enqueue")) ((Callback<Object>) args[0]).onResponse((Call<Object>) call, response);
                    return method.getName().equals("request") ? request : null;
                });
    }

    private static Response<Object> error(int code, String body) {
        // Builds an error response whose body the manager parses. A body that is not JSON, such as
        // "<html>", exercises the fallback messages.
        return Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body));
    }

    /** Requests as the repository does; returns the alert's message, or null when none shows. */
    private String request(boolean showEmptyMessage, String path, Response<Object> response) {
        // The first two flags are true in every test; only showEmptyMessage varies between cases.
        ServiceManager.INSTANCE.requestWithCallback(true, true, showEmptyMessage, answering(path, response),
                value -> {
                    delivered.add(value);
                    return Unit.INSTANCE;
                });
        // Runs whatever the manager posted to the main thread, such as dismissing the progress
        // dialog or showing an alert.
        shadowOf(Looper.getMainLooper()).idle();
        boolean alert = ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        // When no alert is showing, the latest dialog must be closed too, so a progress dialog
        // left open fails the test.
        if (!alert) assertFalse("progress left showing", ShadowDialog.getLatestDialog().isShowing());
        return alert ? message(ShadowDialog.getLatestDialog()) : null;
    }

    @Test
    public void ok200HandsTheBodyOn() {
        // 200 passes the body on unchanged and shows no alert.
        assertNull(request(true, "api/x", Response.success("body")));
        assertEquals(Arrays.asList("body"), delivered);
    }

    @Test
    public void noData204HandsNullOnAndSaysSoOnlyWhenAsked() {
        // 204 passes null both times; the no-data alert shows only on the second call, where
        // showEmptyMessage is true.
        assertNull(request(false, "api/x", Response.success(204, null)));
        assertEquals("ไม่มีข้อมูล", request(true, "api/x", Response.success(204, null)));
        assertEquals(Arrays.asList(null, null), delivered);
    }

    @Test
    public void badRequest400ShowsTheMessageOrTheGeneralOne() {
        // 400 shows the body's message field when it parses as JSON, otherwise the general error
        // text; nothing is delivered.
        assertEquals("ข้อมูลไม่ครบ", request(true, "api/x", error(400, "{\"message\":\"ข้อมูลไม่ครบ\"}")));
        assertEquals("เกิดข้อผิดพลาด", request(true, "api/x", error(400, "<html>")));
        assertTrue(delivered.isEmpty());
    }

    @Test
    public void unauthorized401OnVerifyShowsTheMessageAndClearsTheSession() {
        // 401 on auth/verify shows the server's message and clears the ppid, but starts no
        // activity.
        assertEquals("ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง", request(true, "auth/verify", error(401, "{\"message\":\"ชื่อผู้ใช้หรือรหัสผ่านไม่ถูกต้อง\"}")));
        assertNull(UserPreferences.INSTANCE.getPpid(login));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(delivered.isEmpty());
    }

    @Test
    public void unauthorized401ElsewhereClearsTheSessionAndOpensLogin() {
        // 401 on any other path clears the ppid and restarts LoginActivity with the token-expired
        // extra set to true. It also finishes the current screen.
        request(true, "api/welPersonMenuService", error(401, "{\"message\":\"Unauthorized\"}"));
        assertNull(UserPreferences.INSTANCE.getPpid(login));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ServiceManager.INSTANCE.getTokenExpiredKey(), false));
        assertTrue(login.isFinishing());
        assertTrue(delivered.isEmpty());
    }

    @Test
    public void serverError500ShowsItsMessageOrTheGeneralOne() {
        // 500 shows the body's message, or the contact-the-admin text when the body is not JSON.
        assertEquals("ระบบขัดข้อง", request(true, "api/x", error(500, "{\"message\":\"ระบบขัดข้อง\"}")));
        assertEquals("เกิดข้อผิดพลาดจากระบบกรุณาติดต่อผู้ดูแล", request(true, "api/x", error(500, "<html>")));
        assertTrue(delivered.isEmpty());
    }

    @Test
    public void anotherCodeShowsItsMessageOrMessageNotFound() {
        // Any other code shows the message field, or "Message Not Found" when the body has no JSON
        // message.
        assertEquals("Not found: /service/api/x", request(true, "api/x", error(404, "{\"message\":\"Not found: /service/api/x\"}")));
        assertEquals("Message Not Found", request(true, "api/x", error(502, "Bad Gateway")));
        assertTrue(delivered.isEmpty());
    }

    @Test
    public void noNetworkSaysSoAndSendsNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the alert shows and nothing is delivered, even though the fake
        // would answer 200.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("ไม่สามารถใช้งานได้เนื่องจากไม่มีการเชื่อมต่ออินเตอร์เน็ต", request(true, "api/x", Response.success("body")));
        assertTrue(delivered.isEmpty());
    }
}
