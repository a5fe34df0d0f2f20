/*
 * Checks what ApprovalActivity shows for three kinds of member: one with rights, a dependant and
 * one without rights. Each test logs in and follows the intent of the main-menu tile into the
 * activity. It then waits for the due name to fill before reading any view, since the member's
 * data arrives asynchronously.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import th.go.elreno.iHealthCare.presentation.approval.detail.ApprovalActivity;

/** Own rights (ApprovalActivity), opened from the main menu's first tile. */
public class OwnRightsTest extends StandInTest {
    private static ApprovalActivity open(String userId, String password) {
        // tap returns the intent the tile would start; building the activity from that intent
        // keeps whatever extras the menu passes.
        ApprovalActivity rights = Robolectric.buildActivity(ApprovalActivity.class,
                tap(logIn(userId, password), "สิทธิตนเอง")).setup().get();
        // The view may be absent until the layout is in place, and its text stays empty until the
        // answer comes, so both conditions are checked.
        await(() -> rights.findViewById(R.id.txt_activitypersonnel_duename) != null
                && text(rights, R.id.txt_activitypersonnel_duename).length() > 0);
        return rights;
    }

    private static int visibility(ApprovalActivity rights, int id) {
        return rights.findViewById(id).getVisibility();
    }

    @Test
    public void ownerWithRightsSeesTheDetailCardWithItsCause() {
        ApprovalActivity rights = open("somchai", "Somchai2024");
        assertEquals("นายสมชาย ใจดี", text(rights, R.id.txt_activitypersonnel_fullname));
        assertEquals("1 ตุลาคม 2566", text(rights, R.id.txt_activitypersonnel_effectivedate));
        // A member with rights gets the detail card and its cause row. The no-detail card, title2
        // and the reference card stay GONE.
        assertEquals(View.VISIBLE, visibility(rights, R.id.cv_activitypersonnel_detail));
        assertEquals("เป็นข้าราชการพลเรือน", text(rights, R.id.txt_activitypersonnel_causename));
        assertEquals(View.VISIBLE, visibility(rights, R.id.layout_activitypersonnel_cause_name_benefit));
        assertEquals(View.GONE, visibility(rights, R.id.cv_activitypersonnel_nodetail));
        assertEquals(View.VISIBLE, visibility(rights, R.id.txt_activitypersonnel_subdeptname));
        assertEquals(View.GONE, visibility(rights, R.id.title2));
        assertEquals(View.GONE, visibility(rights, R.id.cv_activitypersonnel_rdetail));
    }

    @Test
    public void dependantSeesTheOwnerRowsButNoWorkplaceNorCauseRow() {
        ApprovalActivity rights = open("wanna", "Wanna2024");
        // A dependant still gets the detail card, without the cause row, workplace or
        // sub-department. Its reference card shows the owner's full name and citizen id.
        assertEquals(View.VISIBLE, visibility(rights, R.id.cv_activitypersonnel_detail));
        assertEquals(View.GONE, visibility(rights, R.id.layout_activitypersonnel_cause_name_benefit));
        assertEquals(View.GONE, visibility(rights, R.id.txt_activitypersonnel_workplace));
        assertEquals(View.GONE, visibility(rights, R.id.txt_activitypersonnel_subdeptname));
        assertEquals(View.VISIBLE, visibility(rights, R.id.cv_activitypersonnel_rdetail));
        assertEquals("นายสมชาย ใจดี", text(rights, R.id.txt_activitypersonnel_ownerfullname));
        assertEquals("1101700123456", text(rights, R.id.txt_activitypersonnel_refpid));
    }

    @Test
    public void memberWithoutRightsSeesTheNoDetailCardWithTheCause() {
        ApprovalActivity rights = open("wichai", "Wichai2024");
        // Without rights only the no-detail card shows. It carries the benefit and cause texts in
        // its own views, the ones ending in 2.
        assertEquals(View.GONE, visibility(rights, R.id.cv_activitypersonnel_detail));
        assertEquals(View.VISIBLE, visibility(rights, R.id.cv_activitypersonnel_nodetail));
        assertEquals("ไม่มีสิทธิ", text(rights, R.id.txt_activitypersonnel_benefitname2));
        assertEquals("พ้นจากราชการโดยไม่ได้รับบำเหน็จบำนาญ", text(rights, R.id.txt_activitypersonnel_causename2));
        assertEquals(View.GONE, visibility(rights, R.id.cv_activitypersonnel_rdetail));
    }
}
