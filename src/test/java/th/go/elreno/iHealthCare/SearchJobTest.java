package th.go.elreno.iHealthCare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import th.go.elreno.iHealthCare.presentation.main.MainActivity;

/** What the search jobs' tests share: the menu tiles, the next screen, lists and alerts. */
public abstract class SearchJobTest extends StandInTest {
    /** Logs in as somchai, clicks the main menu's tile of that title and opens the screen it starts. */
    protected static <T extends Activity> T openTile(String title, Class<T> screen) {
        MainActivity main = logIn("somchai", "Somchai2024");
        RecyclerView menu = main.findViewById(R.id.menu_recycler_view);
        await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        row(laidOut(menu), title).performClick();
        return next(main, screen);
    }

    /** The screen the activity started, once it did; answers already asked for are awaited. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        T activity = Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
        awaitAnswers();
        return activity;
    }

    /** Waits until no request's loading dialog shows. */
    protected static void awaitAnswers() {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return !(dialog instanceof ProgressDialog) || !dialog.isShowing();
        });
    }

    /** The message of the alert showing last. */
    protected static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing()
                ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    /** The list measured and laid out, so that its rows exist as child views. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The list's row showing this text. */
    protected static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
