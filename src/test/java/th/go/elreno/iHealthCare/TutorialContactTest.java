/*
 * Each test reaches its screen through openTile, so it logs in against the shared BackendStandIn
 * first. The tutorial test steps its ViewPager and checks that the done button's visibility
 * follows the page. The contact tests click rows and read the intents Robolectric recorded instead
 * of launching them; the last test makes only the web link resolvable.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import th.go.elreno.iHealthCare.presentation.infomation.InfomationActivity;
import th.go.elreno.iHealthCare.presentation.tutorial.TutorialActivity;

/** The tutorial pages and the contact page, opened from their tiles. */
public class TutorialContactTest extends StandInTest {
    @Test
    public void tutorialHasThreePagesAndDoneOnlyOnTheLastClosesIt() {
        TutorialActivity tutorial = openTile("วิธีใช้งาน", TutorialActivity.class);
        ViewPager pager = tutorial.findViewById(R.id.viewpager);
        View done = tutorial.findViewById(R.id.doneButton);
        assertEquals(3, pager.getAdapter().getCount());
        // The indicator holds one child per page, so it must count three as well.
        assertEquals(3, ((CircleIndicator) tutorial.findViewById(R.id.indicator)).getChildCount());
        assertEquals(View.GONE, done.getVisibility());
        // Pages are indexed 0 to 2, so 2 is the last. Without smooth scrolling, the switch and its
        // page-selected handling happen at once, with no looper run.
        pager.setCurrentItem(2, false);
        assertEquals(View.VISIBLE, done.getVisibility());
        pager.setCurrentItem(1, false);
        assertEquals(View.GONE, done.getVisibility());
        // Goes back to the last page, so done is pressed while it shows.
        pager.setCurrentItem(2, false);
        done.performClick();
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void contactRowsOpenFacebookAndDialAndHomeCloses() {
        InfomationActivity contact = openTile("ติดต่อกรมบัญชีกลาง", InfomationActivity.class);
        contact.findViewById(R.id.cons_activityinformation_facebook).performClick();
        // Each intent is read and removed right after its click, so no earlier intent is left to
        // be read in its place.
        assertEquals("fb://page/000000000000000", shadowOf(contact).getNextStartedActivity().getDataString());
        contact.findViewById(R.id.cons_activityinformation_raw).performClick();
        // peek leaves the dial intent recorded, so the next line reads its data from the same
        // intent.
        assertEquals(Intent.ACTION_DIAL, shadowOf(contact).peekNextStartedActivity().getAction());
        assertEquals("tel:+6620000001", shadowOf(contact).getNextStartedActivity().getDataString());
        contact.findViewById(R.id.cons_activityinformation_medic).performClick();
        assertEquals("tel:+6620000002", shadowOf(contact).getNextStartedActivity().getDataString());
        contact.findViewById(R.id.img_activityinformation_home).performClick();
        assertTrue(contact.isFinishing());
    }

    @Test
    public void withoutTheFacebookAppTheWebPageOpens() {
        InfomationActivity contact = openTile("ติดต่อกรมบัญชีกลาง", InfomationActivity.class);
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. Only the https intent is given a resolver below, so the fb:
        // intent has none.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/000000000000000/"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        contact.findViewById(R.id.cons_activityinformation_facebook).performClick();
        assertEquals(web.getData(), shadowOf(contact).getNextStartedActivity().getData());
    }
}
