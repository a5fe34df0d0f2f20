/*
 * Robolectric tests of the direct-pay screens against the test backend. The flow runs from the
 * menu tile to DirectpayListActivity's people, then to one person's history in DirectpayActivity
 * and its detail dialog. From there it goes to DirectpaySearchActivity, whose result the history
 * reloads with. Dates are built relative to today by daysAgo and compared in two forms: buddhist
 * for what the screens show and iso for what the search returns.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.directpay.DirectpayAdapter;
import app.model.ListItem;
import directpaylist.DirectpayListExtras;
import directpaysearch.DirectpaySearchExtras;
import th.go.elreno.iHealthCare.presentation.directpay.detail.DirectpayActivity;
import th.go.elreno.iHealthCare.presentation.directpay.list.DirectpayListActivity;
import th.go.elreno.iHealthCare.presentation.directpay.search.DirectpaySearchActivity;

/** Direct pay: the people, a person's history, its detail dialog and the search (stand-in data). */
public class DirectpayTest extends StandInTest {
    /**
     * Title of the main-menu tile that opens the people list.
     */
    private static final String TILE = "การใช้สิทธิจ่ายตรง";
    /**
     * Ppid of the person the search and grouping tests use; it travels as the
     * DirectpaySearchExtras.ID extra.
     */
    private static final String SOMCHAI = "3100500678905";
    private static final int FROM = R.id.edt_activitysearchdirectpay_date;
    private static final int TO = R.id.edt_activitysearchdirectpay_todate;

    @Test
    public void aPersonsHistoryShowsDatesRedNegativeTotalAndTheDetailDialog() {
        DirectpayListActivity people = openTile(TILE, DirectpayListActivity.class);
        // Rows are read as child views, which exist only once the list has been laid out.
        RecyclerView list = laidOut(people.findViewById(R.id.rv_activitylistdirectpay_list));
        assertEquals(3, list.getAdapter().getItemCount());
        row(list, "นางมาลี ใจดี").performClick();
        DirectpayActivity history = next(people, DirectpayActivity.class);

        assertTrue(shows(history.findViewById(android.R.id.content), "นางมาลี ใจดี"));
        TextView total = history.findViewById(R.id.txt_activitydirectpaydetail_total);
        // A negative sum keeps its minus sign and two decimals, and turns red.
        assertEquals("ยอดรวม -900.00 บาท", total.getText().toString());
        assertEquals(color(R.color.red), total.getCurrentTextColor());
        RecyclerView rows = laidOut(history.findViewById(R.id.rv_activitydirectpaydetail_list));
        assertEquals(3, rows.getAdapter().getItemCount());
        // The first row shows a date twelve days back, in day/month/Buddhist-year form.
        assertTrue(shows(rows.getChildAt(0), buddhist(daysAgo(12))));
        // The third row's detail button opens a dialog with the transaction's time and card
        // number.
        rows.getChildAt(2).findViewById(R.id.btn_itemdirectpaydetail_detail).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("15:45", ((TextView) detail.findViewById(R.id.txt_dialogdirectpay_usetime)).getText().toString());
        assertEquals("KTB-6701-0007", ((TextView) detail.findViewById(R.id.txt_dialogdirectpay_card)).getText().toString());
    }

    @Test
    public void searchReturnsRangeAndHospitalAndTheHistoryReloadsWithThem() {
        DirectpayListActivity people = openTile(TILE, DirectpayListActivity.class);
        row(laidOut(people.findViewById(R.id.rv_activitylistdirectpay_list)), "นายสมชาย ใจดี").performClick();
        DirectpayActivity history = next(people, DirectpayActivity.class);
        history.findViewById(R.id.btn_activitydirectpaydetail_search).performClick();
        // The history starts the search for a result, so the test builds the search screen from
        // that very intent, person id included.
        Intent asked = shadowOf(history).getNextStartedActivityForResult().intent;
        DirectpaySearchActivity search = Robolectric.buildActivity(DirectpaySearchActivity.class, asked).setup().get();

        assertNull(pick(search, FROM, daysAgo(10)));
        assertNull(pick(search, TO, daysAgo(0)));
        ((EditText) search.findViewById(R.id.edt_activitysearchdirectpay_hospname)).setText("ราชวิถี");
        shadowOf(search).clickMenuItem(R.id.action_confirm);
        assertTrue(search.isFinishing());
        Intent result = shadowOf(search).getResultIntent();
        // The person id comes back unchanged from the intent that opened the search.
        assertEquals(SOMCHAI, result.getStringExtra(DirectpaySearchExtras.ID));
        // The fields show Buddhist dates, but the result carries Gregorian yyyy-MM-dd.
        assertEquals(iso(daysAgo(10)), result.getStringExtra(DirectpaySearchExtras.START_DATE));
        assertEquals(iso(daysAgo(0)), result.getStringExtra(DirectpaySearchExtras.END_DATE));
        assertEquals("ราชวิถี", result.getStringExtra(DirectpaySearchExtras.HOSP_NAME));

        // Handing the result back makes the history reload with the chosen range and hospital
        // name.
        shadowOf(history).receiveResult(asked, Activity.RESULT_OK, result);
        RecyclerView rows = history.findViewById(R.id.rv_activitydirectpaydetail_list);
        await(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("ยอดรวม 1630.50 บาท", text(history, R.id.txt_activitydirectpaydetail_total));
        // The chosen range is shown as a label in Buddhist dates.
        assertTrue(shows(history.findViewById(android.R.id.content),
                "ช่วงวันที่ " + buddhist(daysAgo(10)) + " - " + buddhist(daysAgo(0))));
    }

    @Test
    public void dateRangeChecksAndClearing() {
        DirectpaySearchActivity search = Robolectric.buildActivity(DirectpaySearchActivity.class,
                new Intent().putExtra(DirectpaySearchExtras.ID, SOMCHAI)).setup().get();
        // An end date chosen before any start is refused with a prompt to pick the start first.
        assertEquals("กรุณาเลือก ตั้งแต่วันที่", pick(search, TO, daysAgo(3)));
        Calendar beyond = daysAgo(1);
        // One day further back than three months, just outside the allowed window.
        beyond.add(Calendar.MONTH, -3);
        assertEquals("ช่วงวันที่ไม่อยู่ในช่วงย้อนหลัง 3 เดือน", pick(search, FROM, beyond));
        assertNull(pick(search, FROM, daysAgo(10)));
        // An end one day before the start is refused.
        assertEquals("กรุณาเลือกช่วงวันที่ให้ถูกต้อง", pick(search, TO, daysAgo(11)));

        shadowOf(search).clickMenuItem(R.id.action_confirm);
        // Confirming while the range is still invalid repeats the alert and keeps the screen open.
        assertEquals("กรุณาเลือกช่วงวันที่ให้ถูกต้อง", alert());
        assertFalse(search.isFinishing());

        // An end equal to the start is accepted and shown in Buddhist form.
        assertNull(pick(search, TO, daysAgo(10)));
        assertEquals(buddhist(daysAgo(10)), text(search, TO));
        // A start after the chosen end clears the end.
        assertNull(pick(search, FROM, daysAgo(5)));
        assertEquals("", text(search, TO));
        assertNull(pick(search, TO, daysAgo(5)));
        EditText from = search.findViewById(FROM);
        // Lifting the finger two pixels inside the right edge hits the clear icon of the start
        // field.
        from.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, from.getWidth() - 2, 10, 0));
        await(() -> text(search, FROM).isEmpty());
        // Clearing the start clears the end as well.
        assertEquals("", text(search, TO));
    }

    @Test
    public void transactionsAreGroupedUnderTheirDateHeaders() {
        logIn("somchai", "Somchai2024");
        RecyclerView rows = history(SOMCHAI, "นายสมชาย ใจดี");
        // The last three months by default: three dates with four transactions, the older one left out.
        int[] types = {517, 512, 512, 517, 512, 517, 512};
        assertEquals(types.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], rows.getAdapter().getItemViewType(i));
        }
        List<ListItem> items = ((DirectpayAdapter) rows.getAdapter()).getDataList();
        // Index 3 is the second header, for twenty days back, and index 4 is its only transaction,
        // of 2100.
        assertEquals(buddhist(daysAgo(20)), items.get(3).getDateHeader());
        assertEquals(2100.0, items.get(4).getDirectpayHospital().getTransAmt(), 0);

        RecyclerView none = history("3100500678913", "นางสาววรรณา ใจดี");
        assertEquals(1, none.getAdapter().getItemCount());
        // A person with no transactions gets the single no-data row, type 516.
        assertEquals(516, none.getAdapter().getItemViewType(0));
    }

    @Test
    public void negativeAmountsAreRedOthersGray() {
        logIn("somchai", "Somchai2024");
        RecyclerView rows = history(SOMCHAI, "นายสมชาย ใจดี");
        DirectpayActivity history = (DirectpayActivity) rows.getContext();
        assertEquals(color(R.color.material_gray_900),
                ((TextView) history.findViewById(R.id.txt_activitydirectpaydetail_total)).getCurrentTextColor());
        RecyclerView.Adapter adapter = rows.getAdapter();
        // A holder created and bound by hand lets the test check colours without scrolling the
        // list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, 512);
        TextView amount = holder.itemView.findViewById(R.id.txt_itemdirectpaydetail_amount);
        TextView fee = holder.itemView.findViewById(R.id.txt_itemdirectpaydetail_fee);
        // Position 6 is the last transaction, negative in this data, so amount and fee turn red.
        adapter.bindViewHolder(holder, 6);
        assertEquals(color(R.color.red), amount.getCurrentTextColor());
        assertEquals(color(R.color.red), fee.getCurrentTextColor());
        // Rebinding the same holder to a positive row turns both back to gray, so the colour is
        // set on every bind, not just once.
        adapter.bindViewHolder(holder, 1);
        assertEquals(color(R.color.material_gray_900), amount.getCurrentTextColor());
        assertEquals(color(R.color.material_gray_900), fee.getCurrentTextColor());

        // No answer for an unknown person: no total, not red.
        DirectpayActivity unknown = (DirectpayActivity) history("9999999999994", "-").getContext();
        TextView total = unknown.findViewById(R.id.txt_activitydirectpaydetail_total);
        assertEquals("-", total.getText().toString());
        assertEquals(color(R.color.material_gray_900), total.getCurrentTextColor());
    }

    /** Opens the history of the person with this ppid as the list does, and returns its list once shown. */
    private static RecyclerView history(String ppid, String name) {
        // Carries the name and ppid the way the list screen does, then waits until the list view
        // exists and has an adapter.
        DirectpayActivity history = Robolectric.buildActivity(DirectpayActivity.class, new Intent()
                .putExtra(DirectpayListExtras.FULL_NAME, name).putExtra(DirectpaySearchExtras.ID, ppid)).setup().get();
        await(() -> history.findViewById(R.id.rv_activitydirectpaydetail_list) != null
                && ((RecyclerView) history.findViewById(R.id.rv_activitydirectpaydetail_list)).getAdapter() != null);
        return history.findViewById(R.id.rv_activitydirectpaydetail_list);
    }

    /** Taps the date field, picks the date in the picker and returns the alert that shows, if any. */
    private static String pick(Activity search, int field, Calendar date) {
        // Calendar's zero-based month is passed on unchanged.
        pickDate(search, field, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return alert();
    }

    private static Calendar daysAgo(int days) {
        Calendar date = Calendar.getInstance();
        // Keeps the current time of day; only the date moves back.
        date.add(Calendar.DAY_OF_MONTH, -days);
        return date;
    }

    private static String buddhist(Calendar date) {
        // Day and month are zero-padded, the month is shifted from Calendar's zero-based value,
        // and 543 is added to the year for the Buddhist era.
        return String.format("%02d/%02d/%d", date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH) + 1,
                date.get(Calendar.YEAR) + 543);
    }

    private static String iso(Calendar date) {
        // Gregorian year-month-day, the form the search puts in its result.
        return String.format("%d-%02d-%02d", date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1,
                date.get(Calendar.DAY_OF_MONTH));
    }

    private static int color(int id) {
        // Resolved through the application so it compares directly with getCurrentTextColor.
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), id);
    }
}
