/*
 * Tests the family-rights flow for the logged-in owner. The intent from the family tile builds the
 * dependants' list, and tapping a row starts a member's rights screen, built by hand from the
 * list's next started activity. Loading is asynchronous, so every step first awaits the adapter, a
 * bound row text or a detail text before asserting. The private row and open helpers hold those
 * waits.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import th.go.elreno.iHealthCare.presentation.family.detail.FamilyActivity;
import th.go.elreno.iHealthCare.presentation.family.list.FamilyListActivity;

/** Family rights: the dependants' list (FamilyListActivity) and one member's rights (FamilyActivity). */
public class FamilyTest extends StandInTest {
    @Test
    public void listsTheDependantsAndOpensEachOnesRights() {
        // The intent returned by tapping the tile goes straight into buildActivity, so the list
        // gets the same extras the menu sends.
        FamilyListActivity list = Robolectric.buildActivity(FamilyListActivity.class,
                tap(logIn("somchai", "Somchai2024"), "สิทธิครอบครัว")).setup().get();
        await(() -> list.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter() != null);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(4, rows.getAdapter().getItemCount());
        // Position 0 is the spouse, one of the four rows.
        View spouse = row(rows, 0);
        assertEquals("นางมาลี ศรีสุข", text(spouse, R.id.txt_itemfamily_name));
        assertEquals("คู่สมรส", text(spouse, R.id.txt_itemfamily_relation));

        // Member 0 has rights: the detail card is visible while the cause layout and the no-detail
        // card are gone.
        FamilyActivity withRights = open(list, rows, 0);
        assertEquals("5700200111226", text(withRights.findViewById(android.R.id.content), R.id.txt_activityfamily_pid));
        assertEquals(View.VISIBLE, withRights.findViewById(R.id.cv_activityfamily_detail).getVisibility());
        assertEquals(View.GONE, withRights.findViewById(R.id.layout_activityfamily_cause_name_benefit).getVisibility());
        assertEquals(View.GONE, withRights.findViewById(R.id.cv_activityfamily_nodetail).getVisibility());

        // Member 2 has no rights: the detail card is gone and a cause text is shown in its place.
        FamilyActivity withoutRights = open(list, rows, 2);
        assertEquals(View.GONE, withoutRights.findViewById(R.id.cv_activityfamily_detail).getVisibility());
        assertEquals("มีสิทธิในระบบประกันสังคม",
                text(withoutRights.findViewById(android.R.id.content), R.id.txt_activityfamily_causename2));
    }

    @Test
    public void memberWithoutARecordShowsNoData() {
        FamilyListActivity list = Robolectric.buildActivity(FamilyListActivity.class,
                tap(logIn("somchai", "Somchai2024"), "สิทธิครอบครัว")).setup().get();
        await(() -> list.findViewById(R.id.recycler_view) != null
                && ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter() != null);
        // Member 3 has no record. The rights screen raises an alert and replaces its content with
        // a single no-data TextView, so the detail card is absent from the layout: findViewById
        // returns null, not a hidden view.
        bind(list.findViewById(R.id.recycler_view), 3).performClick();
        FamilyActivity member = Robolectric.buildActivity(FamilyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("ไม่มีข้อมูล", message(awaitAlertAfter(null)));
        assertEquals(member.getString(R.string.no_data),
                ((TextView) ((android.view.ViewGroup) member.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        assertNull(member.findViewById(R.id.cv_activityfamily_detail));
    }

    /** The laid-out row at this position (its binding runs once attached). */
    private static View row(RecyclerView rows, int position) {
        // Waits until a holder exists at the position and its name text is bound, since a holder
        // can be attached before its text is set.
        await(() -> rows.findViewHolderForAdapterPosition(position) != null
                && text(rows.findViewHolderForAdapterPosition(position).itemView, R.id.txt_itemfamily_name).length() > 0);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static FamilyActivity open(FamilyListActivity list, RecyclerView rows, int position) {
        bind(rows, position).performClick();
        FamilyActivity member = Robolectric.buildActivity(FamilyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The due-name text turning non-empty shows that the member's data has arrived; asserting
        // before that could read empty views.
        await(() -> member.findViewById(R.id.txt_activityfamily_duename) != null
                && text(member.findViewById(android.R.id.content), R.id.txt_activityfamily_duename).length() > 0);
        return member;
    }
}
