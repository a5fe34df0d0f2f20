package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ui.helpers.SearchDialogFragment;
import th.go.elreno.iHealthCare.presentation.updateaddress.UpdateAddressActivity;

/** Update address (UpdateAddressActivity), opened from the main menu. */
public class AddressUpdateTest extends StandInTest {
    static UpdateAddressActivity open(String userId, String password) {
        UpdateAddressActivity form = Robolectric.buildActivity(UpdateAddressActivity.class,
                MainMenuTest.tap(logIn(userId, password), "บันทึกปรับปรุงที่อยู่")).setup().get();
        await(() -> text(form, R.id.edt_activityupdateaddress_mobile).length() > 0
                || form.findViewById(R.id.cv_activityupdateaddress_formnodata).getVisibility() == View.VISIBLE);
        return form;
    }

    static String text(UpdateAddressActivity form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    /** Lifts a finger at x on the field: near its right edge is the clear icon. */
    static void touch(UpdateAddressActivity form, int id, boolean onIcon) {
        View field = form.findViewById(id);
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, onIcon ? field.getWidth() - 2 : 10, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the picker dialog shown under this tag. */
    static RecyclerView pickerList(UpdateAddressActivity form, String tag) {
        return ((SearchDialogFragment) form.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .findViewById(R.id.list_item);
    }

    /** Taps the picker row showing this value. */
    static void choose(RecyclerView list, String value) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = MainMenuTest.bind(list, i);
            if (value.equals(((TextView) row.findViewById(R.id.filter_item)).getText().toString())) {
                row.findViewById(R.id.filter_row).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + value);
    }

    private static String places(UpdateAddressActivity form) {
        return text(form, R.id.edt_activityupdateaddress_province) + "|" + text(form, R.id.edt_activityupdateaddress_area)
                + "|" + text(form, R.id.edt_activityupdateaddress_dist);
    }

    @Test
    public void pickersFillAndClearInChain() {
        UpdateAddressActivity form = open("somchai", "Somchai2024");
        await(() -> places(form).equals("กรุงเทพมหานคร|พระนคร|พระบรมมหาราชวัง"));

        touch(form, R.id.edt_activityupdateaddress_province, false);
        RecyclerView provinces = pickerList(form, "PROVINCE");
        TextView search = ((View) provinces.getParent()).findViewById(R.id.edt_dialog_search);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.setText("เชียง");
        await(() -> provinces.getAdapter().getItemCount() == 1);
        choose(provinces, "เชียงใหม่");
        assertEquals("เชียงใหม่||", places(form));

        await(() -> form.getAreas().containsKey("5001"));
        touch(form, R.id.edt_activityupdateaddress_area, false);
        choose(pickerList(form, "AREA"), "เมืองเชียงใหม่");
        await(() -> form.getDistricts().containsKey("500101"));
        touch(form, R.id.edt_activityupdateaddress_dist, false);
        choose(pickerList(form, "DIST"), "ศรีภูมิ");
        assertEquals("เชียงใหม่|เมืองเชียงใหม่|ศรีภูมิ", places(form));

        touch(form, R.id.edt_activityupdateaddress_area, true);
        assertEquals("เชียงใหม่||", places(form));
        touch(form, R.id.edt_activityupdateaddress_province, true);
        assertEquals("||", places(form));
    }

    @Test
    public void confirmAsksSavesShowsTheMessageAndCloses() {
        UpdateAddressActivity form = open("somchai", "Somchai2024");
        ((TextView) form.findViewById(R.id.edt_activityupdateaddress_mobile)).setText("0899999999");
        form.findViewById(R.id.btn_activityupdateaddress_confirm).performClick();
        AlertDialog confirm = MainMenuTest.latestAlert();
        assertEquals("ยืนยันการปรับปรุงข้อมูลที่อยู่ อีเมล และเบอร์ติดต่อ", MainMenuTest.message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog done = MainMenuTest.awaitAlertAfter(confirm);
        assertEquals("บันทึกปรับปรุงที่อยู่เรียบร้อยแล้ว", MainMenuTest.message(done));
        JsonObject saved = backend.data("members.json").getAsJsonArray("addresses").get(0).getAsJsonObject();
        assertEquals("0899999999", saved.get("mobile").getAsString());
        assertEquals("100101", saved.getAsJsonObject("tabDistBean").get("distId").getAsString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
    }

    @Test
    public void dependantEditsOnlyTheContactBlock() {
        UpdateAddressActivity form = open("wanna", "Wanna2024");
        assertEquals(View.GONE, form.findViewById(R.id.layout_activityupdateaddress_form).getVisibility());
        ((TextView) form.findViewById(R.id.edt_activityupdateaddress_email)).setText("wanna.new@example.com");
        form.findViewById(R.id.btn_activityupdateaddress_confirm).performClick();
        AlertDialog confirm = MainMenuTest.latestAlert();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("บันทึกปรับปรุงที่อยู่เรียบร้อยแล้ว", MainMenuTest.message(MainMenuTest.awaitAlertAfter(confirm)));
        assertEquals("wanna.new@example.com", backend.data("members.json").getAsJsonArray("addresses").get(1)
                .getAsJsonObject().get("email").getAsString());
    }

    @Test
    public void withoutAnAddressTheNoDataCardReplacesTheForm() {
        UpdateAddressActivity form = open("wichai", "Wichai2024");
        assertEquals(View.VISIBLE, form.findViewById(R.id.cv_activityupdateaddress_formnodata).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.cv_activityupdateaddress_form).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.btn_activityupdateaddress_confirm).getVisibility());
    }
}
