/*
 * Walks the service-rate search from start to finish. openTile logs in and opens the search
 * screen. Each press of the search button starts a list screen, which next() builds and then waits
 * on. Tapping a row starts the detail screen. The same search screen and its two fields serve both
 * searches; only the list screens are new each time.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import th.go.elreno.iHealthCare.presentation.main.MainActivity;
import th.go.elreno.iHealthCare.presentation.service.detail.ServiceActivity;
import th.go.elreno.iHealthCare.presentation.service.list.ServiceListActivity;
import th.go.elreno.iHealthCare.presentation.service.search.ServiceSearchActivity;

public class ServiceRateTest extends StandInTest {
    @Test
    public void findsRatesByCodeAndNameAndShowsTheChosenOne() {
        ServiceSearchActivity search = openTile("อัตราค่าบริการ", ServiceSearchActivity.class);
        EditText code = search.findViewById(R.id.edt_activityservicesearch_code);
        EditText name = search.findViewById(R.id.edt_activityservicesearch_name);
        code.setText("31001");
        name.setText("เอกซเรย์");
        search.findViewById(R.id.search_button).performClick();
        // The code-and-name query finds nothing, yet the adapter still reports one item: the row
        // that shows the no-data text.
        RecyclerView none = laidOut(next(search, ServiceListActivity.class).findViewById(R.id.recycler_view));
        assertEquals(1, none.getAdapter().getItemCount());
        row(none, "ไม่มีข้อมูล");

        code.setText("");
        name.setText("ค่าตรวจ");
        search.findViewById(R.id.search_button).performClick();
        // next() has already consumed the first list's intent, so this call waits for the intent
        // that the second press started.
        ServiceListActivity list = next(search, ServiceListActivity.class);
        RecyclerView rates = laidOut(list.findViewById(R.id.recycler_view));
        assertEquals(3, rates.getAdapter().getItemCount());
        row(rates, "ค่าตรวจคลื่นไฟฟ้าหัวใจ (EKG)").performClick();

        ServiceActivity detail = next(list, ServiceActivity.class);
        assertTrue(shows(detail.getWindow().getDecorView(), "51001"));
        assertTrue(shows(detail.getWindow().getDecorView(), "250.00"));
        assertTrue(shows(detail.getWindow().getDecorView(), "-"));
        detail.findViewById(R.id.floating_home).performClick();
        // Home must both finish the detail screen and start MainActivity; only the started
        // intent's class name is compared.
        assertTrue(detail.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
