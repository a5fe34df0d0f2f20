/*
 * Tests the drug-history feature end to end under Robolectric. A search screen, opened from the
 * menu tile, picks a Buddhist year and a start and end month. Its search button starts a list
 * grouped by month, and tapping a drug row opens that drug's per-hospital breakdown. The helpers
 * choose, search and refused all follow one order: set the spinners, press search, then inspect
 * either the next started activity or the alert. One test edits the backend's search data in place
 * and has to restore it afterwards.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Test;

import app.model.DrugHistorySearch;
import th.go.elreno.iHealthCare.presentation.medicine.list.DrugListActivity;
import th.go.elreno.iHealthCare.presentation.medicine.list2.DrugHospitalListActivity;
import th.go.elreno.iHealthCare.presentation.medicine.search.DrugSearchActivity;

public class DrugHistoryTest extends StandInTest {
    private static final String TILE = "ประวัติรับยา";

    @Test
    public void listsTheMembersDrugsByMonthAndTheHospitalsOfADrug() {
        DrugSearchActivity search = openTile(TILE, DrugSearchActivity.class);
        // Searching year 2568, months 1 to 3, makes each month a header row followed by its drugs,
        // giving 3 headers plus 5 drugs = 8 rows.
        DrugListActivity list = search(search, "2568", 1, 3);
        RecyclerView rows = laidOut(list.findViewById(R.id.rv_medicine_list));
        assertEquals(8, rows.getAdapter().getItemCount());
        assertEquals(Arrays.asList("มกราคม 2025", "Metformin 500 mg", "Amlodipine 5 mg", "กุมภาพันธ์ 2025",
                "Metformin 500 mg", "มีนาคม 2025", "Metformin 500 mg", "Simvastatin 20 mg"), firstTexts(rows));

        // Child 0 is the January header, so child 1 is its first drug, Metformin. Its total of 120
        // equals the two hospital rows, 90 + 30.
        rows.getChildAt(1).performClick();
        DrugHospitalListActivity hospitals = next(list, DrugHospitalListActivity.class);
        assertEquals("Metformin 500 mg", text(hospitals, R.id.txt_drughospital_name));
        assertEquals("120 เม็ด", text(hospitals, R.id.txt_drughospital_total));
        RecyclerView places = laidOut(hospitals.findViewById(R.id.recycler_view));
        assertEquals(2, places.getAdapter().getItemCount());
        assertTrue(shows(row(places, "โรงพยาบาลนครหลวงราชการุณย์"), "90"));
        assertTrue(shows(row(places, "โรงพยาบาลศูนย์ขอนแก่นราชการุณย์"), "30"));
    }

    /** No month, an end not after the start and a span over 3 are refused; years are Buddhist. */
    @Test
    public void monthChecksAndTheBuddhistYear() {
        DrugSearchActivity search = openTile(TILE, DrugSearchActivity.class);
        Spinner years = search.findViewById(R.id.year_spinner);
        // The year spinner holds ten entries and puts the current year first in the Buddhist era:
        // a Gregorian 2025 appears as 2025 + 543 = 2568.
        assertEquals(10, years.getAdapter().getCount());
        assertEquals(String.valueOf(LocalDate.now().getYear() + 543), years.getAdapter().getItem(0));

        // Index 0 on either month spinner means no month is chosen, so a missing start and a
        // missing end both give the first message.
        refused(search, 0, 3, "กรุณาระบุเดือน");
        refused(search, 2, 0, "กรุณาระบุเดือน");
        // An end before the start (3 to 2) and an end equal to it (5 to 5) are both refused with
        // the same message.
        refused(search, 3, 2, "กรุณาระบุเดือนให้ถูกต้อง");
        refused(search, 5, 5, "กรุณาระบุเดือนให้ถูกต้อง");
        // Months 2 to 6 cover five months inclusive, which is over the limit of three, so no list
        // is started.
        refused(search, 2, 6, "กรุณาระบุเดือนให้อยู่ในช่วง 3 เดือน");

        // A valid search sends a DrugHistorySearch extra: spinner indices 10 and 12 become month
        // strings, and the Buddhist 2568 goes back as the Gregorian 2025 (2568 − 543).
        choose(search, "2568", 10, 12);
        search.findViewById(R.id.btn_drugsearch_search).performClick();
        assertEquals(new DrugHistorySearch("10", "12", "2025"), shadowOf(search).getNextStartedActivity()
                .getParcelableExtra(DrugListActivity.Companion.getSearchDataKey()));
    }

    /** Each month's drugs follow one header row; a month without drugs gives no rows. */
    @Test
    public void monthsFlattenIntoHeaderAndDrugRows() {
        // The backend's search data is edited in place by adding an April with an empty drug list;
        // the finally block removes it so other tests reading the same data see it unchanged.
        JsonArray history = backend.data("search.json").getAsJsonArray("drugHistory");
        JsonObject empty = new JsonObject();
        empty.addProperty("pid", "1101700123456");
        empty.addProperty("year", "2025");
        empty.addProperty("month", "4");
        empty.add("drugs", new JsonArray());
        history.add(empty);
        try {
            // March to May returns March with two drugs, the empty April and May with one drug.
            // April adds no header, so five rows remain instead of six.
            DrugListActivity list = search(openTile(TILE, DrugSearchActivity.class), "2568", 3, 5);
            RecyclerView rows = list.findViewById(R.id.rv_medicine_list);
            assertEquals(Arrays.asList("มีนาคม 2025", "Metformin 500 mg", "Simvastatin 20 mg", "พฤษภาคม 2025",
                    "Paracetamol 500 mg"), firstTexts(laidOut(rows)));
        } finally {
            history.remove(empty);
        }
    }

    /**
     * Returns the list activity started by the search button, so callers must pass choices that
     * pass validation.
     */
    private static DrugListActivity search(DrugSearchActivity search, String year, int from, int to) {
        choose(search, year, from, to);
        search.findViewById(R.id.btn_drugsearch_search).performClick();
        return next(search, DrugListActivity.class);
    }

    /**
     * The year is chosen by matching its label, and stays unchanged if no entry matches. The
     * months are set by index, where 0 is no month.
     */
    private static void choose(DrugSearchActivity search, String year, int from, int to) {
        Spinner years = search.findViewById(R.id.year_spinner);
        for (int i = 0; i < years.getAdapter().getCount(); i++) {
            if (year.equals(years.getAdapter().getItem(i))) years.setSelection(i);
        }
        ((Spinner) search.findViewById(R.id.month_start_spinner)).setSelection(from);
        ((Spinner) search.findViewById(R.id.month_end_spinner)).setSelection(to);
    }

    /**
     * A refused search must show exactly this alert text and start no activity.
     */
    private static void refused(DrugSearchActivity search, int from, int to, String message) {
        choose(search, "2568", from, to);
        search.findViewById(R.id.btn_drugsearch_search).performClick();
        assertEquals(message, alert());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    /** The first text of each row. */
    private static List<String> firstTexts(RecyclerView rows) {
        // Only the children the RecyclerView has attached are read, which is why callers pass the
        // result of laidOut; rows that are not attached would be missing.
        String[] texts = new String[rows.getChildCount()];
        for (int i = 0; i < texts.length; i++) texts[i] = firstText(rows.getChildAt(i));
        return Arrays.asList(texts);
    }

    /**
     * Searches depth-first and returns the text of the first TextView in child order, or null if
     * there is none. Header rows and drug rows are both reduced to their first label this way.
     */
    private static String firstText(android.view.View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText().toString();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
