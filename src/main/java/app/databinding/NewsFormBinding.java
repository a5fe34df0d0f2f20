/*
 * Declares the view holder for a scrolling news form of cards, text inputs, images, a submit
 * button and a floating action button, bound to one PersonProfile. The protected constructor
 * forwards component, root and localFieldCount to ViewDataBinding and then only stores references.
 * setData is the single abstract hook, and getData reads the protected data field, so the two
 * agree only if the subclass assigns that field inside setData.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model.PersonProfile;
import th.go.elreno.iHealthCare.util.EditTextClear;

/**
 * Abstract binding for the news form. It exposes each view as a final field, so callers reach the
 * views without lookups. A subclass supplies the views and implements setData.
 */
public abstract class NewsFormBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setData can write it; nothing in this class assigns it.
     */
    protected PersonProfile data;

    // views
    @NonNull
    public final Button submitButton;

    @NonNull
    public final CardView cardFirst;

    @NonNull
    public final CardView cardSecond;

    @NonNull
    public final CardView cardThird;

    @NonNull
    public final EditText editFirst;

    /**
     * Typed as the app's EditTextClear, so its own members are reachable through this field
     * without a cast, unlike the plain EditText inputs.
     */
    @NonNull
    public final EditTextClear edtActivityupdateaddressArea;

    @NonNull
    public final EditText editSecond;

    /**
     * Shares the EditTextClear type with the area and province inputs, so the three are told apart
     * only by field and parameter order.
     */
    @NonNull
    public final EditTextClear edtActivityupdateaddressDist;

    @NonNull
    public final EditText editThird;

    @NonNull
    public final EditText editFourth;

    @NonNull
    public final EditText editFifth;

    @NonNull
    public final EditTextClear edtActivityupdateaddressProvince;

    @NonNull
    public final EditText editSixth;

    @NonNull
    public final EditText editSeventh;

    @NonNull
    public final EditText editEighth;

    @NonNull
    public final EditText editNinth;

    @NonNull
    public final EditText editTenth;

    /**
     * Declared as FloatingActionButton, so Material-specific calls such as show and hide need no
     * cast.
     */
    @NonNull
    public final FloatingActionButton fabAction;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final ImageView imageFourth;

    @NonNull
    public final ImageView imageFifth;

    @NonNull
    public final ImageView imageSixth;

    @NonNull
    public final ImageView imageSeventh;

    @NonNull
    public final ConstraintLayout layoutFirst;

    @NonNull
    public final ConstraintLayout layoutSecond;

    @NonNull
    public final ConstraintLayout layoutThird;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    /**
     * Views are matched by position, and many share a type (ten EditText, seven ImageView, three
     * CardView, three ConstraintLayout, two TextView), so swapping two arguments in a caller
     * compiles but wires the wrong view.
     */
    protected NewsFormBinding(@NonNull Object component, @NonNull View root, int localFieldCount, @NonNull Button submitButton, @NonNull CardView cardFirst, @NonNull CardView cardSecond, @NonNull CardView cardThird, @NonNull EditText editFirst, @NonNull EditTextClear edtActivityupdateaddressArea, @NonNull EditText editSecond, @NonNull EditTextClear edtActivityupdateaddressDist, @NonNull EditText editThird, @NonNull EditText editFourth, @NonNull EditText editFifth, @NonNull EditTextClear edtActivityupdateaddressProvince, @NonNull EditText editSixth, @NonNull EditText editSeventh, @NonNull EditText editEighth, @NonNull EditText editNinth, @NonNull EditText editTenth, @NonNull FloatingActionButton fabAction, @NonNull ImageView imageFirst, @NonNull ImageView imageSecond, @NonNull ImageView imageThird, @NonNull ImageView imageFourth, @NonNull ImageView imageFifth, @NonNull ImageView imageSixth, @NonNull ImageView imageSeventh, @NonNull ConstraintLayout layoutFirst, @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout layoutThird, @NonNull NestedScrollView scrollView, @NonNull TextView textFirst, @NonNull TextView textSecond) {
        // localFieldCount passes through unchanged; this class registers no observables itself.
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.editFirst = editFirst;
        this.edtActivityupdateaddressArea = edtActivityupdateaddressArea;
        this.editSecond = editSecond;
        this.edtActivityupdateaddressDist = edtActivityupdateaddressDist;
        this.editThird = editThird;
        this.editFourth = editFourth;
        this.editFifth = editFifth;
        this.edtActivityupdateaddressProvince = edtActivityupdateaddressProvince;
        this.editSixth = editSixth;
        this.editSeventh = editSeventh;
        this.editEighth = editEighth;
        this.editNinth = editNinth;
        this.editTenth = editTenth;
        this.fabAction = fabAction;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.imageSeventh = imageSeventh;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.scrollView = scrollView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

    /**
     * Callers may pass null; how the profile reaches the views is left to the subclass.
     */
    public abstract void setData(@Nullable PersonProfile data);

    /**
     * Returns whatever a subclass last stored in data; null if none has.
     */
    @Nullable
    public PersonProfile getData() {
        return data;
    }
}
