/*
 * Every helper that waits goes through await, which pumps Robolectric's main looper while the
 * app's requests are answered on other threads by one BackendStandIn per test class. The helpers
 * build on each other: logIn calls submit and openLogin, openTile calls logIn, laidOut, row and
 * next, and next calls nextStarted and awaitAnswers. Intents are read with getNextStartedActivity,
 * which consumes them, so each read sees a screen started after the last one read.
 */
package th.go.elreno.iHealthCare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BackendStandIn;
import th.go.elreno.iHealthCare.presentation.login.LoginActivity;
import th.go.elreno.iHealthCare.presentation.main.MainActivity;
import th.go.elreno.iHealthCare.presentation.updateaddress.UpdateAddressActivity;

/**
 * Base of the tests that run the app's jobs against the back-end stand-in: the real Application,
 * component and network, pointed at the stand-in by the base-URL setting. Also the helpers the
 * tests share: typing, dialogs and alerts, the screens started, the main menu and lists.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendStandIn.start();
        // The URL carries the port picked at start, so it can be set only after start; the next
        // test class overwrites it with its own server's port.
        System.setProperty("ihealthcare.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper (and its clock) until the condition holds: answers come from other threads. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // Each round moves the looper clock 20 ms and runs whatever is due, so delayed posts
            // fire too: one posted 1 s ahead runs after about 50 rounds. The 5 ms sleep lets
            // network threads post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens LoginActivity and waits until the app status let its buttons work. */
    protected static LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View loginButton = login.findViewById(R.id.login_button);
        // Until a listener is set, performClick does nothing, so a login pressed earlier would be
        // lost without any error.
        await(() -> shadowOf(loginButton).getOnClickListener() != null);
        return login;
    }

    /** Opens LoginActivity, types the user id and password and presses its login button. */
    protected static LoginActivity submit(String userId, String password) {
        LoginActivity login = openLogin();
        type(login, R.id.edt_activitylogin_userid, userId);
        type(login, R.id.edt_activitylogin_password, password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    /** Logs in as a user would and returns the MainActivity that login started. */
    protected static MainActivity logIn(String userId, String password) {
        // Waits until the login answer has started the next screen; the intent is consumed, so a
        // later nextStarted waits for a new one.
        Intent next = nextStarted(submit(userId, password));
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Opens the screen that a login-screen button starts. */
    protected static <T extends Activity> T openFromLogin(int button, Class<T> screen) {
        Activity login = openLogin();
        login.findViewById(button).performClick();
        // This is read without waiting, so the button must start its screen during the click
        // itself.
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Touches the date field (away from its clear icon) and picks the date (month 0-based). */
    protected static void pickDate(Activity activity, int field, int year, int month, int day) {
        // Only an ACTION_UP at (5, 5) is dispatched, with no ACTION_DOWN before it.
        activity.findViewById(field).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        await(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is 0-based: pickDate(a, f, 1990, 11, 31) sets 31 December 1990.
        picker.updateDate(year, month, day);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static AlertDialog latestAlert() {
        // Gives null when no dialog was shown; a latest dialog that is not an androidx
        // AlertDialog, a ProgressDialog included, makes the cast throw.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for an app alert (not the progress dialog) other than the one given, and returns it. */
    protected static AlertDialog awaitAlertAfter(Dialog previous) {
        // ProgressDialog derives from android.app.AlertDialog, not the androidx class, so
        // instanceof skips it. The identity test skips the alert that was already up, and
        // isShowing skips dismissed ones.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        return latestAlert();
    }

    /** Waits until no request's loading dialog shows. */
    protected static void awaitAnswers() {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the latest dialog is checked: no dialog, another kind of dialog, or a dismissed
            // progress dialog all count as done. A request whose dialog is not shown yet is not
            // waited for.
            return !(dialog instanceof ProgressDialog) || !dialog.isShowing();
        });
    }

    /** Presses a dialog's OK button; the dialog hands the click on through the main looper. */
    protected static void pressOk(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The message of the alert showing last. */
    protected static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null both when nothing was shown and when the latest dialog has been dismissed.
        return dialog != null && dialog.isShowing() ? message(dialog) : null;
    }

    /** The intent the activity started, once it did. */
    protected static Intent nextStarted(Activity activity) {
        // peek leaves the intent in place, so the loop can test it again and again; getNext then
        // takes it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen the activity started, once it did; answers already asked for are awaited. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        // setup() runs create, start and resume, so requests the screen sends at start are under
        // way before awaitAnswers looks for their loading dialog.
        T activity = Robolectric.buildActivity(screen, nextStarted(from)).setup().get();
        awaitAnswers();
        return activity;
    }

    protected static RecyclerView grid(MainActivity main) {
        RecyclerView grid = main.findViewById(R.id.menu_recycler_view);
        await(() -> grid.getAdapter() != null);
        return grid;
    }

    /** The titles of the grid's tiles, in order. */
    protected static List<String> titles(MainActivity main) {
        RecyclerView grid = grid(main);
        List<String> titles = new ArrayList<>();
        // Each position is bound into a fresh holder instead of being read from laid-out children,
        // so titles can be read without measuring the grid.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) titles.add(text(bind(grid, i), R.id.txt_itemmenu_title));
        return titles;
    }

    /** Taps the tile with this title and returns the intent it started. */
    protected static Intent tap(MainActivity main, String title) {
        bind(grid(main), titles(main).indexOf(title)).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Logs in as somchai, clicks the main menu's tile of that title and opens the screen it starts. */
    protected static <T extends Activity> T openTile(String title, Class<T> screen) {
        MainActivity main = logIn("somchai", "Somchai2024");
        RecyclerView menu = main.findViewById(R.id.menu_recycler_view);
        // Unlike grid(), this also waits for at least one tile, because row() searches laid-out
        // children.
        await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        row(laidOut(menu), title).performClick();
        return next(main, screen);
    }

    /** Opens update address from the main menu and waits for its form (or its no-data card). */
    protected static UpdateAddressActivity openAddressForm(String userId, String password) {
        UpdateAddressActivity form = Robolectric.buildActivity(UpdateAddressActivity.class,
                tap(logIn(userId, password), "บันทึกปรับปรุงที่อยู่")).setup().get();
        await(() -> text(form, R.id.edt_activityupdateaddress_mobile).length() > 0
                || form.findViewById(R.id.cv_activityupdateaddress_formnodata).getVisibility() == View.VISIBLE);
        return form;
    }

    /** The list's row at this position, created and bound. */
    protected static View bind(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created and bound by hand, so listeners set while binding are in place for
        // performClick; idle then runs whatever binding posted.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        shadowOf(Looper.getMainLooper()).idle();
        return holder.itemView;
    }

    /** Taps the picker row showing this value. */
    protected static void choose(RecyclerView list, String value) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = bind(list, i);
            // Matches the filter_item text exactly and clicks the filter_row view inside the row,
            // not the row's root; the first match wins.
            if (value.equals(text(row, R.id.filter_item))) {
                row.findViewById(R.id.filter_row).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + value);
    }

    /** The list measured and laid out, so that its rows exist as child views. */
    protected static RecyclerView laidOut(RecyclerView list) {
        // The list is exactly 1080 px wide and at most 20 000 px high, so every row of a short
        // list is laid out; rows past 20 000 px would not exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The list's row showing this text. */
    protected static View row(RecyclerView list, String text) {
        // Looks only at child views, so the list must have been laid out first; the first child
        // that shows the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    protected static boolean shows(View view, String text) {
        // Uses whole-text equality, searched depth-first: "-" matches only a TextView whose text
        // is exactly a dash, not one that contains a dash.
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

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
