/*
 * Robolectric tests of the update-address screen against the test backend. They cover the chained
 * province, area and district pickers, saving after a confirmation dialog, the contact-only form
 * for a dependant, and the no-data card for a member without an address. Small helpers touch a
 * field, find a picker's list and search box by fragment tag, and read the three place fields as
 * one string for comparison.
 */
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

import app.ui.helpers.SearchDialogFragment;
import th.go.elreno.iHealthCare.presentation.updateaddress.UpdateAddressActivity;

/** Update address (UpdateAddressActivity), opened from the main menu. */
public class AddressUpdateTest extends StandInTest {
    /** Lifts a finger at x on the field: near its right edge is the clear icon. */
    static void touch(UpdateAddressActivity form, int id, boolean onIcon) {
        // Only an ACTION_UP is sent. x is two pixels inside the right edge to hit the clear icon,
        // or 10 to land on the text, so a 300-pixel field gets x 298 or 10.
        View field = form.findViewById(id);
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, onIcon ? field.getWidth() - 2 : 10, 5, 0));
        // Runs the work the touch posted to the main looper, such as showing a picker dialog,
        // before the test looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of the picker dialog shown under this tag. */
    static RecyclerView pickerList(UpdateAddressActivity form, String tag) {
        // Throws if no picker is shown under the tag, since the fragment lookup then gives null.
        return ((SearchDialogFragment) form.getSupportFragmentManager().findFragmentByTag(tag)).getDialog()
                .findViewById(R.id.list_item);
    }

    private static TextView searchBox(RecyclerView picker) {
        // The search box sits beside the list in the same parent view.
        return ((View) picker.getParent()).findViewById(R.id.edt_dialog_search);
    }

    private static String places(UpdateAddressActivity form) {
        // Empty fields leave only the separators, so a fully cleared address reads ||.
        return text(form, R.id.edt_activityupdateaddress_province) + "|" + text(form, R.id.edt_activityupdateaddress_area)
                + "|" + text(form, R.id.edt_activityupdateaddress_dist);
    }

    @Test
    public void pickersFillAndClearInChain() {
        UpdateAddressActivity form = openAddressForm("somchai", "Somchai2024");
        // The form first shows the member's saved address, before any picker is used.
        await(() -> places(form).equals("กรุงเทพมหานคร|พระนคร|พระบรมมหาราชวัง"));

        // The provinces come in the background; a picker opened before them is empty and has no search box.
        await(() -> {
            touch(form, R.id.edt_activityupdateaddress_province, false);
            if (searchBox(pickerList(form, "PROVINCE")).getVisibility() == View.VISIBLE) return true;
            ((SearchDialogFragment) form.getSupportFragmentManager().findFragmentByTag("PROVINCE")).dismiss();
            return false;
        });
        RecyclerView provinces = pickerList(form, "PROVINCE");
        TextView search = searchBox(provinces);
        search.setText("เชียง");
        // Filtering may finish after setText, so the test waits for the single match.
        await(() -> provinces.getAdapter().getItemCount() == 1);
        choose(provinces, "เชียงใหม่");
        // Choosing a province empties the area and district below it.
        assertEquals("เชียงใหม่||", places(form));

        // The areas of the new province must be loaded before the area picker can offer them.
        await(() -> form.getAreas().containsKey("5001"));
        touch(form, R.id.edt_activityupdateaddress_area, false);
        choose(pickerList(form, "AREA"), "เมืองเชียงใหม่");
        await(() -> form.getDistricts().containsKey("500101"));
        touch(form, R.id.edt_activityupdateaddress_dist, false);
        choose(pickerList(form, "DIST"), "ศรีภูมิ");
        assertEquals("เชียงใหม่|เมืองเชียงใหม่|ศรีภูมิ", places(form));

        // The clear icon on the area also empties the district but keeps the province.
        touch(form, R.id.edt_activityupdateaddress_area, true);
        assertEquals("เชียงใหม่||", places(form));
        touch(form, R.id.edt_activityupdateaddress_province, true);
        assertEquals("||", places(form));
    }

    @Test
    public void confirmAsksSavesShowsTheMessageAndCloses() {
        UpdateAddressActivity form = openAddressForm("somchai", "Somchai2024");
        ((TextView) form.findViewById(R.id.edt_activityupdateaddress_mobile)).setText("0899999999");
        form.findViewById(R.id.btn_activityupdateaddress_confirm).performClick();
        AlertDialog confirm = latestAlert();
        assertEquals("ยืนยันการปรับปรุงข้อมูลที่อยู่ อีเมล และเบอร์ติดต่อ", message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog done = awaitAlertAfter(confirm);
        assertEquals("บันทึกปรับปรุงที่อยู่เรียบร้อยแล้ว", message(done));
        JsonObject saved = backend.data("members.json").getAsJsonArray("addresses").get(0).getAsJsonObject();
        assertEquals("0899999999", saved.get("mobile").getAsString());
        // The district id stays that of the saved address, because only the mobile number changed.
        assertEquals("100101", saved.getAsJsonObject("tabDistBean").get("distId").getAsString());
        pressOk(done);
        // Acknowledging the success dialog closes the screen.
        assertTrue(form.isFinishing());
    }

    @Test
    public void dependantEditsOnlyTheContactBlock() {
        UpdateAddressActivity form = openAddressForm("wanna", "Wanna2024");
        // The dependant's address block is hidden, leaving only email and mobile to edit.
        assertEquals(View.GONE, form.findViewById(R.id.layout_activityupdateaddress_form).getVisibility());
        ((TextView) form.findViewById(R.id.edt_activityupdateaddress_email)).setText("wanna.new@example.com");
        form.findViewById(R.id.btn_activityupdateaddress_confirm).performClick();
        AlertDialog confirm = latestAlert();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("บันทึกปรับปรุงที่อยู่เรียบร้อยแล้ว", message(awaitAlertAfter(confirm)));
        // This member's record is the second entry of the addresses array.
        assertEquals("wanna.new@example.com", backend.data("members.json").getAsJsonArray("addresses").get(1)
                .getAsJsonObject().get("email").getAsString());
    }

    @Test
    public void withoutAnAddressTheNoDataCardReplacesTheForm() {
        UpdateAddressActivity form = openAddressForm("wichai", "Wichai2024");
        assertEquals(View.VISIBLE, form.findViewById(R.id.cv_activityupdateaddress_formnodata).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.cv_activityupdateaddress_form).getVisibility());
        // With the confirm button hidden as well, nothing can be submitted.
        assertEquals(View.GONE, form.findViewById(R.id.btn_activityupdateaddress_confirm).getVisibility());
    }
}
