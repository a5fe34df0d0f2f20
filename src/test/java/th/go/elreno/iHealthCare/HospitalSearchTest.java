/*
 * Tests the participating-hospital search. A form with province, type and disease toggles has a
 * search button that starts the hospital list with the choices as intent extras, and the list
 * screen's header mirrors the tapped row. The sent helper presses search and reads the extras of
 * the next started activity, so the toggle test checks the outgoing request after each click
 * without opening the list. The province is chosen in a dialog fragment that a touch on the city
 * field opens and that is found by its tag. The binding helper reads the data binding from the
 * content root's first child, which nameInput and the final assertions depend on.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.databinding.ActivityHospitalSearchBinding;
import th.go.elreno.iHealthCare.presentation.hospital.list.HospitalListActivity;
import th.go.elreno.iHealthCare.presentation.hospital.search.HospitalSearchActivity;
import th.go.elreno.iHealthCare.presentation.main.MainActivity;

public class HospitalSearchTest extends StandInTest {
    private static final String TILE = "สถานพยาบาลที่เข้าร่วม";

    @Test
    public void findsTheHospitalsOfAProvinceAndTypeAndShowsTheTappedOne() {
        HospitalSearchActivity search = openTile(TILE, HospitalSearchActivity.class);
        // With no name, province or type set, search is refused with an alert.
        search.findViewById(R.id.btn_hospital_search).performClick();
        assertEquals("ให้ระบุเงื่อนไขสถานพยาบาล หรือ จังหวัด", alert());

        // The picker has one row for each province in the backend's places data.
        RecyclerView provinces = laidOut(openProvincePicker(search));
        assertEquals(backend.data("places.json").getAsJsonArray("provinces").size(),
                provinces.getAdapter().getItemCount());
        row(provinces, "กรุงเทพมหานคร").performClick();
        assertEquals("กรุงเทพมหานคร", text(search, R.id.edt_activityhospitalsearch_city));
        // The province plus the private-sector type narrows the list to two hospitals, and the
        // header starts on the first of them.
        search.findViewById(R.id.liner_activityhospitalsearch_privatesector).performClick();
        search.findViewById(R.id.btn_hospital_search).performClick();

        HospitalListActivity list = next(search, HospitalListActivity.class);
        RecyclerView hospitals = laidOut(list.findViewById(R.id.rv_activityhospital_list));
        assertEquals(2, hospitals.getAdapter().getItemCount());
        assertEquals("โรงพยาบาลสุขุมวิทเวชการ", text(list, R.id.txt_activityhospital_name));
        // The header changes only after the main looper runs the posted update, so the looper is
        // idled before the header is read.
        row(hospitals, "โรงพยาบาลพระรามเก้าการแพทย์").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("โรงพยาบาลพระรามเก้าการแพทย์", text(list, R.id.txt_activityhospital_name));
        assertEquals("0-2202-3000", text(list, R.id.txt_activityhospital_tel));

        // The home button finishes the list and starts MainActivity.
        list.findViewById(R.id.floating_home).performClick();
        assertTrue(list.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noMatchShowsDashesInTheHeaderAndTheNoDataRow() {
        HospitalSearchActivity search = openTile(TILE, HospitalSearchActivity.class);
        // A name with no match gives one no-data row, and the header shows dashes for name,
        // address and phone.
        nameInput(search).setText("ไม่มีสถานพยาบาลนี้");
        search.findViewById(R.id.btn_hospital_search).performClick();

        HospitalListActivity list = next(search, HospitalListActivity.class);
        RecyclerView hospitals = laidOut(list.findViewById(R.id.rv_activityhospital_list));
        assertEquals(1, hospitals.getAdapter().getItemCount());
        row(hospitals, "ไม่มีข้อมูล");
        assertEquals("-", text(list, R.id.txt_activityhospital_name));
        assertEquals("-", text(list, R.id.txt_activityhospital_address));
        assertEquals("-", text(list, R.id.txt_activityhospital_tel));
    }

    /** Type toggles exclude each other, disease toggles too, and advance clears the diseases. */
    @Test
    public void togglesSetTheFlagsTheSearchSends() {
        HospitalSearchActivity search = openTile(TILE, HospitalSearchActivity.class);
        nameInput(search).setText("โรงพยาบาล");

        // The type toggles send hospType 1 or 2. Picking the other type deselects the first, and
        // tapping the selected one again clears hospType to null and resets the label.
        click(search, R.id.liner_activityhospitalsearch_medicine);
        assertEquals("1", sent(search).getString("hospType"));
        assertEquals("โรงพยาบาลรัฐบาล", text(search, R.id.txt_activityhospitalsearch_typeselect));
        click(search, R.id.liner_activityhospitalsearch_privatesector);
        assertEquals("2", sent(search).getString("hospType"));
        assertTrue(selected(search, R.id.img_activityhospitalsearch_privatesector));
        assertTrue(!selected(search, R.id.img_activityhospitalsearch_medicine));
        click(search, R.id.liner_activityhospitalsearch_privatesector);
        assertNull(sent(search).getString("hospType"));
        assertEquals("ทั้งหมด", text(search, R.id.txt_activityhospitalsearch_typeselect));

        // The disease toggles also exclude each other: choosing cancer after kidney drops
        // kidneyFlag and sends only cancerFlag 1.
        click(search, R.id.liner_activityhospitalsearch_kidneyFlag);
        click(search, R.id.liner_activityhospitalsearch_cancerFlag);
        Bundle sent = sent(search);
        assertNull(sent.getString("kidneyFlag"));
        assertEquals("1", sent.getString("cancerFlag"));
        assertTrue(!selected(search, R.id.img_activityhospitalsearch_kidneyFlag));
        assertEquals("มะเร็ง (ฉายรังสี)", text(search, R.id.txt_activityhospitalsearch_diseasesselect));

        // Advance clears any chosen disease, shows its own label, and turns off again on a second
        // tap.
        click(search, R.id.liner_activityhospitalsearch_advanceFlag);
        sent = sent(search);
        assertEquals("1", sent.getString("advanceFlag"));
        assertNull(sent.getString("cancerFlag"));
        assertTrue(!selected(search, R.id.img_activityhospitalsearch_cancerFlag));
        assertEquals("ทั้งหมด", text(search, R.id.txt_activityhospitalsearch_diseasesselect));
        assertEquals(View.VISIBLE, search.findViewById(R.id.txt_activityhospitalsearch_advanceselect).getVisibility());
        click(search, R.id.liner_activityhospitalsearch_advanceFlag);
        assertNull(sent(search).getString("advanceFlag"));

        // The binding's fields hold the views they are named for.
        ActivityHospitalSearchBinding binding = binding(search);
        assertEquals(R.id.img_activityhospitalsearch_city, binding.cityIcon.getId());
        assertEquals(R.id.liner_activityhospitalsearch_medicine, binding.medicineLayout.getId());
        assertEquals(R.id.txt_activityhospitalsearch_typeselect, binding.typeSelectedText.getId());
        assertEquals(R.id.txt_activityhospitalsearch_advance, binding.advanceTitle.getId());
    }

    private static ActivityHospitalSearchBinding binding(HospitalSearchActivity search) {
        // The inflated layout root is the first child of android.R.id.content, and
        // DataBindingUtil.getBinding returns the binding attached to that root.
        return DataBindingUtil.getBinding(((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static android.widget.EditText nameInput(HospitalSearchActivity search) {
        return binding(search).nameInput;
    }

    private static RecyclerView openProvincePicker(HospitalSearchActivity search) {
        // The city field opens the picker on a touch-up event, not a click. The event is
        // dispatched directly, and the looper is idled so the fragment is committed before the
        // lookup by tag.
        search.findViewById(R.id.edt_activityhospitalsearch_city)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("PROVINCE");
        assertNotNull(picker);
        return picker.getDialog().findViewById(R.id.list_item);
    }

    private static void click(HospitalSearchActivity search, int id) {
        search.findViewById(id).performClick();
    }

    private static boolean selected(HospitalSearchActivity search, int id) {
        // A toggle counts as selected when its icon has a background drawable; the asserted
        // unselected icons have none.
        return ((ImageView) search.findViewById(id)).getBackground() != null;
    }

    /** The extras the search button hands the list screen. */
    private static Bundle sent(HospitalSearchActivity search) {
        // Each call presses search and takes the next started intent, so every call reads the
        // toggles' current state.
        search.findViewById(R.id.btn_hospital_search).performClick();
        Intent intent = shadowOf(search).getNextStartedActivity();
        return intent.getExtras();
    }
}
