/*
 * Takes the equipment tile through its three screens. The search form refuses an empty query with
 * an alert and starts nothing. A code with no match gives a list with a single no-data row, and a
 * name search lists matching items whose tapped row opens a detail screen. The same code and name
 * fields are reused between searches, so the code is cleared before the name search.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import th.go.elreno.iHealthCare.presentation.equipment.detail.EquipmentActivity;
import th.go.elreno.iHealthCare.presentation.equipment.list.EquipmentListActivity;
import th.go.elreno.iHealthCare.presentation.equipment.search.EquipmentSearchActivity;

public class EquipmentTest extends StandInTest {
    @Test
    public void checksTheFieldsFindsEquipmentAndShowsTheChosenItem() {
        EquipmentSearchActivity search = openTile("อวัยวะเทียม/อุปกรณ์", EquipmentSearchActivity.class);
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("ให้ระบุรหัส หรือ ชื่ออวัยวะเทียม/อุปกรณ์", alert());
        assertNull(shadowOf(search).getNextStartedActivity());

        EditText code = search.findViewById(R.id.edt_activityequipment_listcode);
        EditText name = search.findViewById(R.id.edt_activityequipment_list);
        code.setText("9999");
        search.findViewById(R.id.btn_search).performClick();
        RecyclerView none = laidOut(next(search, EquipmentListActivity.class).findViewById(R.id.recycler_view));
        assertEquals(1, none.getAdapter().getItemCount());
        // Only the lookup of a row with this text matters here; the returned view is not used.
        row(none, "ไม่มีข้อมูล");

        code.setText("");
        name.setText("ขาเทียม");
        search.findViewById(R.id.btn_search).performClick();
        EquipmentListActivity list = next(search, EquipmentListActivity.class);
        RecyclerView items = laidOut(list.findViewById(R.id.recycler_view));
        assertEquals(2, items.getAdapter().getItemCount());
        row(items, "ขาเทียมระดับเหนือเข่า").performClick();

        EquipmentActivity detail = next(list, EquipmentActivity.class);
        // The detail texts are matched anywhere under the decor view, by content rather than by
        // view id.
        assertTrue(shows(detail.getWindow().getDecorView(), "7802"));
        assertTrue(shows(detail.getWindow().getDecorView(), "ขาละ 20,000 บาท"));
        assertTrue(shows(detail.getWindow().getDecorView(), "ผู้ถูกตัดขาระดับเหนือเข่า"));
    }
}
