/*
 * Drives the news screens through the StandInTest helpers. It covers four cases: the list opened
 * from the main-menu tile, one item's detail with its picture pager and attachments, a PDF with no
 * viewer to open it, and an empty list. The detail's pictures and attachment links point at a
 * media base derived from the backend's base URL. That base is set once as a system property
 * before any test runs, so every test sees the same media base. Each load is asynchronous, so the
 * tests wait with await instead of assuming when answers arrive.
 */
package th.go.elreno.iHealthCare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import me.relex.circleindicator.CircleIndicator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import news.list.NewsListViewModel;
import th.go.elreno.iHealthCare.presentation.news.detail.NewsActivity;
import th.go.elreno.iHealthCare.presentation.news.list.NewsListActivity;

/** News: the list with its pin marks, an item's pictures (from the stand-in's media host) and attachments. */
public class NewsTest extends StandInTest {
    /**
     * Label of the main-menu tile that openTile taps to reach the news list; two tests open the
     * list through it.
     */
    private static final String TILE = "ข่าวสารจากกรมฯ";

    @BeforeClass
    public static void pointMediaAtStandIn() {
        // Runs once for the class; the property holds the backend base URL with its service path
        // swapped for the image path (see media()).
        System.setProperty("ihealthcare.mediaUrl", media());
    }

    @Test
    public void listOpensAnItemWithPicturesTitleAndAttachments() {
        NewsListActivity news = openTile(TILE, NewsListActivity.class);
        // laidOut makes the rows real children, so getChildAt(i) below can read each row's views.
        RecyclerView list = laidOut(news.findViewById(R.id.rv_activitylistnews_list));
        // The backend's news data gives four rows; only the first two carry a pin.
        assertEquals(4, list.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            // Row i shows the pin for i = 0 and 1 and hides it as GONE, not INVISIBLE, for i = 2
            // and 3.
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, list.getChildAt(i).findViewById(R.id.img_itemnews_pin).getVisibility());
        }
        row(list, "อัตราค่าบริการสาธารณสุขปีงบประมาณ 2568").performClick();
        // Clicking the row starts NewsActivity; next picks up that started activity from the list
        // screen.
        NewsActivity item = next(news, NewsActivity.class);

        // The detail fills in asynchronously; the pin label turning visible shows its data has
        // arrived, and every later check relies on that.
        await(() -> item.findViewById(R.id.txt_activitynews_pin).getVisibility() == View.VISIBLE);
        assertTrue((item.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        CollapsingToolbarLayout bar = item.findViewById(R.id.collapsingToolbarLayout);
        // While the app bar is expanded the collapsing title is a single space; collapsing it
        // without animation must bring in the tile's text.
        assertEquals(" ", bar.getTitle().toString());
        ((AppBarLayout) item.findViewById(R.id.app_bar_layout)).setExpanded(false, false);
        await(() -> "ข่าวสารจากกรมฯ".equals(bar.getTitle().toString()));

        // The pager may only exist once the data has come, so wait for it before reading its
        // adapter.
        await(() -> item.findViewById(R.id.viewpager) != null);
        ViewPager pager = item.findViewById(R.id.viewpager);
        // Two pictures give two pages and one indicator dot for each.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((CircleIndicator) item.findViewById(R.id.indicator)).getChildCount());
        // Page 0 must hold a real bitmap, not the placeholder, before its click opens the
        // full-screen picture dialog.
        await(() -> pager.getChildCount() > 0 && loaded((ImageView) pager.getChildAt(0)));
        pager.getChildAt(0).performClick();
        assertPictureDialog();

        // The picture attachment's first child opens the same dialog as a pager page does.
        RecyclerView files = laidOut(item.findViewById(R.id.rv_activitynews_moredetail));
        ((ViewGroup) row(files, "แผนที่สถานพยาบาล")).getChildAt(0).performClick();
        assertPictureDialog();
        ((ViewGroup) row(files, "ประกาศอัตราค่าบริการ (PDF)")).getChildAt(0).performClick();
        // The PDF attachment starts an outside activity instead; its intent names the browser
        // package and its data ends with url= followed by the file's address on the media base.
        Intent viewer = shadowOf(item).getNextStartedActivity();
        assertEquals("com.android.chrome", viewer.getPackage());
        assertTrue(viewer.getDataString().endsWith("url=" + media() + "news/1001-rates.pdf"));
    }

    @Test
    public void pdfWithoutAViewerShowsTheCantOpenAlert() {
        logIn("somchai", "Somchai2024");
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves an intent, which is how "no PDF viewer" is produced here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The detail is built directly with the item's sequence number under the key from
        // NewsListViewModel, skipping the list; item 1004 carries the PDF row clicked below.
        NewsActivity item = Robolectric.buildActivity(NewsActivity.class,
                new Intent().putExtra(NewsListViewModel.Companion.getPrdnSeqnoKey(), "1004")).setup().get();
        RecyclerView files = item.findViewById(R.id.rv_activitynews_moredetail);
        // Attachments arrive asynchronously, so wait until at least one row is laid out.
        await(() -> laidOut(files).getChildCount() > 0);
        ((ViewGroup) row(files, "แบบฟอร์มขอเบิก (PDF)")).getChildAt(0).performClick();
        assertEquals(item.getString(R.string.can_not_open_pdf), alert());
    }

    @Test
    public void noNewsShowsTheNoDataRow() {
        // The test relies on this object being the data the backend answers from. Swapping "news"
        // for an empty array changes the next response.
        JsonObject data = backend.data("directpay-news.json");
        JsonArray news = data.remove("news").getAsJsonArray();
        data.add("news", new JsonArray());
        try {
            NewsListActivity list = openTile(TILE, NewsListActivity.class);
            RecyclerView rows = laidOut(list.findViewById(R.id.rv_activitylistnews_list));
            // An empty list still shows exactly one row, the one holding the no_data text.
            assertEquals(1, rows.getAdapter().getItemCount());
            row(rows, list.getString(R.string.no_data));
        } finally {
            data.add("news", news);
        }
    }

    /** The full-screen picture dialog shows the picture loaded from the media host, and closes. */
    private static void assertPictureDialog() {
        // Takes the most recently shown dialog, so it must run right after the click that opens
        // the picture.
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> loaded(dialog.findViewById(R.id.image_view_dialog)));
        dialog.findViewById(R.id.close_imageview_dialog).performClick();
        // Clicking the close view must dismiss the dialog itself, not just hide the picture.
        assertFalse(dialog.isShowing());
    }

    /** Whether the picture came (not the placeholder that shows while loading or on failure). */
    private static boolean loaded(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Being a BitmapDrawable is not enough, because the empty_image placeholder is a bitmap
        // too; the shadow's resource id tells the two apart.
        return drawable instanceof BitmapDrawable && shadowOf(drawable).getCreatedFromResId() != R.drawable.empty_image;
    }

    private static String media() {
        // A base URL ending in /service/ becomes one ending in /ImageBucket/; replace changes
        // every occurrence, not only the last.
        return backend.baseUrl().replace("/service/", "/ImageBucket/");
    }
}
