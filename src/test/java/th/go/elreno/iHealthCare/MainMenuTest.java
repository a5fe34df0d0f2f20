/*
 * Tests the menu shown after login. Its tile grid depends on whether the user is an owner or a
 * dependant, and the tiles start their screens with the user's keys as extras. The header buttons
 * change the password and log out. Most tests log in and call grid first, so the menu has loaded
 * before anything is clicked. The password test changes the backend account's stored password and
 * must put it back, because other tests log in with the original.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ui.helpers.UserPreferences;
import mainmenu.MainViewModel;
import th.go.elreno.iHealthCare.presentation.approval.detail.ApprovalActivity;
import th.go.elreno.iHealthCare.presentation.directpay.list.DirectpayListActivity;
import th.go.elreno.iHealthCare.presentation.family.list.FamilyListActivity;
import th.go.elreno.iHealthCare.presentation.login.LoginActivity;
import th.go.elreno.iHealthCare.presentation.main.MainActivity;
import th.go.elreno.iHealthCare.presentation.updateaddress.UpdateAddressActivity;

/** The main menu: the tile grid, and the key (change password) and log-out buttons. */
public class MainMenuTest extends StandInTest {
    @Test
    public void ownerGetsElevenTilesThatOpenTheirScreens() {
        MainActivity main = logIn("somchai", "Somchai2024");
        assertEquals(Arrays.asList("สิทธิตนเอง", "สิทธิครอบครัว", "การใช้สิทธิจ่ายตรง", "ประวัติรับยา",
                "สถานพยาบาลที่เข้าร่วม", "อัตราค่าบริการ", "อวัยวะเทียม/อุปกรณ์", "บันทึกปรับปรุงที่อยู่",
                "ข่าวสารจากกรมฯ", "วิธีใช้งาน", "ติดต่อกรมบัญชีกลาง"), titles(main));
        assertEquals("นายสมชาย ใจดี", text(main, R.id.txt_activitymain_fullname));
        assertEquals("ข้าราชการ (ปกติ)", text(main, R.id.txt_activitymain_duename));
        // Eleven tiles in two columns: the last tile, position 10, spans both columns while
        // position 9 takes one, so the odd tile fills a full row.
        GridLayoutManager layout = (GridLayoutManager) grid(main).getLayoutManager();
        assertEquals(2, layout.getSpanSizeLookup().getSpanSize(10));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(9));

        Intent rights = tap(main, "สิทธิตนเอง");
        assertEquals(ApprovalActivity.class.getName(), rights.getComponent().getClassName());
        // The own-rights tile sends the user's ppid as userKey with flag Y and relation seqno 1.
        // The family and direct-pay tiles send the same ppid as refPpid.
        assertEquals("3100500678905", rights.getStringExtra(MainViewModel.Keys.userKey));
        assertEquals("Y", rights.getStringExtra(MainViewModel.Keys.flagBenefit));
        assertEquals("1", rights.getStringExtra(MainViewModel.Keys.tabRelationSeqno));
        Intent family = tap(main, "สิทธิครอบครัว");
        assertEquals(FamilyListActivity.class.getName(), family.getComponent().getClassName());
        assertEquals("3100500678905", family.getStringExtra(MainViewModel.Keys.refPpid));
        Intent directpay = tap(main, "การใช้สิทธิจ่ายตรง");
        assertEquals(DirectpayListActivity.class.getName(), directpay.getComponent().getClassName());
        assertEquals("3100500678905", directpay.getStringExtra(MainViewModel.Keys.refPpid));
        assertEquals(UpdateAddressActivity.class.getName(), tap(main, "บันทึกปรับปรุงที่อยู่").getComponent().getClassName());
    }

    @Test
    public void dependantGetsNoFamilyTileAndAnEvenGrid() {
        MainActivity main = logIn("wanna", "Wanna2024");
        List<String> titles = titles(main);
        // A dependant gets ten tiles with no family tile. That is an even count, so the last tile,
        // position 9, takes a single column.
        assertEquals(10, titles.size());
        assertFalse(titles.contains("สิทธิครอบครัว"));
        assertEquals(1, ((GridLayoutManager) grid(main).getLayoutManager()).getSpanSizeLookup().getSpanSize(9));
    }

    @Test
    public void withoutAStoredPidTheGridStaysEmpty() {
        // Built without logging in, so no pid is stored and the grid's adapter is still unset
        // after the looper idles.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((RecyclerView) main.findViewById(R.id.menu_recycler_view)).getAdapter());
    }

    @Test
    public void keyButtonChangesThePassword() {
        MainActivity main = logIn("somchai", "Somchai2024");
        grid(main);
        // search_button is the key button and opens the change-password dialog.
        main.findViewById(R.id.search_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = latestAlert();
        ((TextView) dialog.findViewById(R.id.edt_dialogpassword_old)).setText("Somchai2024");
        ((TextView) dialog.findViewById(R.id.edt_dialogpassword_new)).setText("Somchai2025");
        TextView again = dialog.findViewById(R.id.edt_dialogpassword_anew);
        // A confirmation that differs from the new password keeps the dialog open and puts an
        // error on the confirmation field.
        again.setText("Somchai2026");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.msg_error_newpassword), again.getError().toString());

        again.setText("Somchai2025");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog done = awaitAlertAfter(dialog);
        assertFalse(dialog.isShowing());
        assertEquals("เปลี่ยนรหัสผ่านเรียบร้อยแล้ว", message(done));
        // The backend now holds the new password. It is set back so later logins with the original
        // password still work.
        assertEquals("Somchai2025", backend.data("accounts.json").getAsJsonArray("accounts").get(0)
                .getAsJsonObject().get("password").getAsString());
        backend.data("accounts.json").getAsJsonArray("accounts").get(0).getAsJsonObject()
                .addProperty("password", "Somchai2024");
    }

    @Test
    public void logoutButtonEndsTheSessionAndOpensLogin() {
        MainActivity main = logIn("somchai", "Somchai2024");
        grid(main);
        // action_button logs out: it finishes main, starts login, and clears the stored pid and
        // refresh token.
        main.findViewById(R.id.action_button).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(UserPreferences.INSTANCE.getPid(main));
        assertNull(UserPreferences.INSTANCE.getRefreshToken(main));
    }
}
