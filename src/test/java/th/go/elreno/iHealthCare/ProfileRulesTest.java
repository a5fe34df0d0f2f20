/*
 * Tests the rules under the profile screens directly on view models and helpers rather than
 * through whole screens. It covers how one member is loaded, that copy keeps fields, the address
 * form's checks and the search picker's filter. load hands a query member to MainViewModel or
 * PersonnelViewModel, each injected from Application.component, and blocks until the callback
 * answers. The load tests log in first. The picker tests open the list dialog through
 * AppHelpers.helper and read its views. The last test calls the adapter's filter by reflection to
 * see that one run's results survive the next.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;

import address.AreaAddress;
import address.ProvinceAddress;
import app.address.AddressUpdateViewModel;
import app.model.MemberProfile;
import app.model.PersonProfile;
import app.ui.helpers.AppHelpers;
import app.ui.helpers.SearchAdapter;
import app.ui.helpers.SearchDialogFragment;
import kotlin.Unit;
import mainmenu.MainViewModel;
import personnel.PersonnelViewModel;
import th.go.elreno.iHealthCare.presentation.main.MainActivity;
import th.go.elreno.iHealthCare.presentation.updateaddress.UpdateAddressActivity;

/** The rules the profile jobs rest on: loading a member, the address checks, the picker's filter. */
public class ProfileRulesTest extends StandInTest {
    /** Loads one member as MainViewModel (loadPersonnel) or, with detail, PersonnelViewModel does. */
    private static MemberProfile load(boolean detail, String ppid, String flagBenefit, Long seqno, String status) {
        // Only ppid, flag, seqno and status are set; these are the inputs the assertions below
        // vary to pick the answering service.
        MemberProfile query = new MemberProfile();
        query.setPpid(ppid);
        query.setFlagBenefit(flagBenefit);
        query.setWelNotBenefitSeqno(seqno);
        query.setCurrentStatus(status);
        // The callback may come from another thread, so the result and the flag go through
        // atomics. The flag, not a non-null result, marks completion, because a null member is a
        // valid answer that the tests assert.
        AtomicBoolean answered = new AtomicBoolean();
        AtomicReference<MemberProfile> result = new AtomicReference<>();
        kotlin.jvm.functions.Function1<MemberProfile, Unit> callback = member -> {
            result.set(member);
            answered.set(true);
            return Unit.INSTANCE;
        };
        // With detail the member goes through PersonnelViewModel.observe, otherwise through
        // MainViewModel.fetchProfile; both answer through the same callback.
        if (detail) {
            PersonnelViewModel model = new PersonnelViewModel();
            Application.component.inject(model);
            model.observe(query, callback);
        } else {
            MainViewModel model = new MainViewModel();
            Application.component.inject(model);
            model.fetchProfile(query, callback);
        }
        await(answered::get);
        return result.get();
    }

    @Test
    public void loadPersonnelTakesThePersonMenuOrTheNoRightsCauseThenTheDue() {
        logIn("somchai", "Somchai2024");
        // With no flag and status A the owner comes back with full name, due name and process
        // date, and no cause name.
        MemberProfile owner = load(false, "3100500678905", null, null, "A");
        assertEquals("นายสมชาย ใจดี", owner.getFullName());
        assertEquals("ข้าราชการ (ปกติ)", owner.getDueName());
        assertEquals("1 มีนาคม 2567", owner.getProcessDateDisplay());
        assertNull(owner.getCauseName());
        // Rights goes to the person menu, which does not look at the seqno.
        assertEquals("นางมาลี ศรีสุข", load(false, "1409900333441", "Y", 0L, "A").getFullName());
        // Without rights the no-rights cause service answers, only for the member's own seqno.
        MemberProfile father = load(false, "3100500678930", "N", 8001L, "A");
        assertEquals("มีสิทธิในระบบประกันสังคม", father.getCauseName());
        assertEquals("ข้าราชการ (ปกติ)", father.getDueName());
        // The same no-rights member with seqno 0 instead of its own 8001 gets no cause answer, so
        // the callback delivers null.
        assertNull(load(false, "3100500678930", "N", 0L, "A"));
        // A status without due details gives no member.
        assertNull(load(false, "3100500678921", null, null, "C"));
    }

    @Test
    public void theDetailAddsTheCauseNameOnlyForRights() {
        logIn("somchai", "Somchai2024");
        // The detail load adds the cause name for the member with rights.
        assertEquals("เป็นข้าราชการพลเรือน", load(true, "3100500678905", null, null, "A").getCauseName());
        // The second member, with no flag, still loads by name but has no cause name. A no-rights
        // member with its own seqno gets its cause as in the main load.
        MemberProfile withoutCause = load(true, "1409900333441", null, null, "A");
        assertEquals("นางมาลี ศรีสุข", withoutCause.getFullName());
        assertNull(withoutCause.getCauseName());
        assertEquals("มีสิทธิในระบบประกันสังคม", load(true, "3100500678930", "N", 8001L, "A").getCauseName());
    }

    /** The address form binds a copy of the stored address, and registering sends a copy of the member. */
    @Test
    public void copiesKeepEveryField() {
        PersonProfile stored = new PersonProfile();
        stored.setProvinceId("50");
        stored.setAreaName("จอมทอง");
        stored.setDistId("500301");
        // copy must carry province id, area name and district id into a separate object.
        PersonProfile address = stored.copy();
        assertEquals("50", address.getProvinceId());
        assertEquals("จอมทอง", address.getAreaName());
        assertEquals("500301", address.getDistId());

        MemberProfile member = new MemberProfile();
        member.setWelNotBenefitSeqno(8001L);
        member.setProcessDateDisplay("1 มีนาคม 2567");
        member.setEffectiveDateDisplay("1 เมษายน 2567");
        // The member copy must keep the seqno and both display dates.
        MemberProfile sent = member.copy();
        assertEquals(Long.valueOf(8001L), sent.getWelNotBenefitSeqno());
        assertEquals("1 มีนาคม 2567", sent.getProcessDateDisplay());
        assertEquals("1 เมษายน 2567", sent.getEffectiveDateDisplay());
    }

    /**
     * With places false the province and area stay null, which the owner's checks reject.
     */
    private static PersonProfile address(String flag, String zip, String mobile, String email, String hno, boolean places) {
        PersonProfile data = new PersonProfile();
        data.setFlagPerson(flag);
        data.setZipCode(zip);
        data.setMobile(mobile);
        data.setEmail(email);
        data.setHno(hno);
        if (places) {
            data.setProvince(new ProvinceAddress());
            data.getProvince().setName("เชียงใหม่");
            data.setArea(new AreaAddress());
            data.getArea().setName("จอมทอง");
        }
        return data;
    }

    /**
     * Reads a field's error and then clears it. Each assertion therefore sees only the latest
     * validation's mark, and null means the field was not marked.
     */
    private static String error(UpdateAddressActivity form, int id) {
        CharSequence error = ((TextView) form.findViewById(id)).getError();
        ((TextView) form.findViewById(id)).setError(null);
        return error == null ? null : error.toString();
    }

    @Test
    public void addressChecksMarkEachBadFieldByTheFlag() {
        UpdateAddressActivity form = openAddressForm("somchai", "Somchai2024");
        AddressUpdateViewModel checks = new AddressUpdateViewModel();
        // Owner form (flag P) passes with a five-digit zip, ten-digit mobile, an e-mail with a
        // dotted domain, a house number and both places.
        assertTrue(checks.validateAddress(form, address("P", "50160", "0812345678", "a.b@example.co.th", "5", true)));

        // One validation marks all six bad fields at once: a letter in the zip, a nine-digit
        // mobile, a domain without a dot, an empty house number and no province or area.
        assertFalse(checks.validateAddress(form, address("P", "5016a", "081234567", "a@b", "", false)));
        assertEquals(form.getString(R.string.msg_error_zipcode), error(form, R.id.edt_activityupdateaddress_zipcode));
        assertEquals(form.getString(R.string.msg_error_mobile), error(form, R.id.edt_activityupdateaddress_mobile));
        assertEquals(form.getString(R.string.msg_error_email), error(form, R.id.edt_activityupdateaddress_email));
        assertEquals(form.getString(R.string.msg_error_hno), error(form, R.id.edt_activityupdateaddress_addrno));
        assertEquals(form.getString(R.string.msg_error_province), error(form, R.id.edt_activityupdateaddress_province));
        assertEquals(form.getString(R.string.msg_error_area), error(form, R.id.edt_activityupdateaddress_area));

        // A dependant's form checks only the mobile and the e-mail.
        assertTrue(checks.validateAddress(form, address("H", null, "0812345678", "a@b.co", null, false)));
        // A dash in the mobile fails the mobile check. The null zip stays unmarked, because flag H
        // skips it.
        assertFalse(checks.validateAddress(form, address("H", null, "08-1234567", "a@b.co", null, false)));
        assertEquals(form.getString(R.string.msg_error_mobile), error(form, R.id.edt_activityupdateaddress_mobile));
        assertNull(error(form, R.id.edt_activityupdateaddress_zipcode));
    }

    /** Shows the picker over these values and returns its list; chosen gets "key tag". */
    private static RecyclerView picker(MainActivity host, int count, AtomicReference<String> chosen) {
        // Six names, so counts 5 and 6 fall either side of the point at which the search box
        // appears.
        String[] names = {"Bangkok", "Nonthaburi", "Chiang Mai", "Krabi", "Lampang", "Bang Na"};
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        // Keys run "00" to "05" in insertion order; Bang Na, index 5, gets "05".
        for (int i = 0; i < count; i++) values.put("0" + i, names[i]);
        // The listener records the key and the third argument. The expected "05 T6" shows that
        // argument is the tag the dialog was shown under.
        SearchDialogFragment.ItemChoiceListener listener = (id, value, type) -> chosen.set(id + " " + type);
        AppHelpers.helper.showListDialog(listener, values, "title", host.getSupportFragmentManager(), "T" + count);
        // Draining the main looper commits the fragment transaction, so findFragmentByTag finds
        // the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return ((SearchDialogFragment) host.getSupportFragmentManager().findFragmentByTag("T" + count)).getDialog()
                .findViewById(R.id.list_item);
    }

    @Test
    public void pickerFiltersFromSixEntriesAndReportsTheChosenKey() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicReference<String> chosen = new AtomicReference<>();
        View fiveSearch = ((View) picker(host, 5, chosen).getParent()).findViewById(R.id.edt_dialog_search);
        // With five entries the search field is GONE.
        assertEquals(View.GONE, fiveSearch.getVisibility());

        RecyclerView list = picker(host, 6, chosen);
        TextView search = ((View) list.getParent()).findViewById(R.id.edt_dialog_search);
        assertEquals(View.VISIBLE, search.getVisibility());
        // Spaces around the text and upper case still match: "  BAN " leaves Bangkok and Bang Na,
        // so the list shrinks to two rows.
        search.setText("  BAN ");
        await(() -> list.getAdapter().getItemCount() == 2);
        choose(list, "Bang Na");
        assertEquals("05 T6", chosen.get());
    }

    /** A newer filter run, started while the main thread has yet to show an earlier one, leaves that one's results alone. */
    @Test
    public void aNewerFilterRunLeavesTheEarlierResultsAlone() throws Exception {
        // The adapter gets a no-op click listener and a mutable list of three names.
        Filter filter = new SearchAdapter(item -> { }, new ArrayList<>(Arrays.asList("Bangkok", "Bang Na", "Krabi"))).getFilter();
        // performFiltering is protected, so reflection calls it directly on this thread without
        // posting results. Two calls in a row model a newer run starting before the earlier one is
        // shown.
        Method perform = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        perform.setAccessible(true);
        Object earlier = perform.invoke(filter, "bang");
        perform.invoke(filter, "krabi");
        // FilterResults.values is a public field. The earlier result must still hold the two
        // "bang" names after the "krabi" run, which holds only if each run builds its own list.
        Field values = earlier.getClass().getField("values");
        values.setAccessible(true);
        assertEquals(Arrays.asList("Bangkok", "Bang Na"), values.get(earlier));
    }
}
