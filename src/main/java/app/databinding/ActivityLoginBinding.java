/*
 * Connects the login form's user-id and password EditTexts to a Credentials object in both
 * directions and exposes the three buttons. setPresenter registers the object in observer slot 0,
 * so its change notifications arrive in onFieldChange and onChangePresenter, which turn them into
 * dirty bits. executeBindings reads only the properties whose bits are set and pushes them into
 * the fields. The text watchers it attaches on the first pass run the inverse listeners, which
 * write typed text back into the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Credentials;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * Binding of the login layout: the user-id and password fields are bound both ways to the
 * presenter's userId and password; the three buttons are found by id.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The buttons are found by id in slots 3 to 5; the two EditTexts, in slots 1 and 2, are
        // found by their binding tags.
        sViewsWithIds.put(R.id.login_button, 3);
        sViewsWithIds.put(R.id.register_button, 4);
        sViewsWithIds.put(R.id.reset_button, 5);
    }
    // views
    @NonNull
    public final EditText edtActivityloginPassword;
    @NonNull
    public final EditText edtActivityloginUserid;
    @NonNull
    public final Button loginButton;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final Button resetButton;
    // variables
    @Nullable
    private Credentials mPresenter;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener edtActivityloginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and hands it to setPassword; if no presenter is set, the
        // typed text is dropped and stays only in the view.
        @Override
        public void onChange() {
            // Inverse of presenter.password
            //         is presenter.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtActivityloginPassword);
            // localize variables for thread safety
            // presenter
            Credentials presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener edtActivityloginUseridandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.userId
            //         is presenter.setUserId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtActivityloginUserid);
            // localize variables for thread safety
            // presenter
            Credentials presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                // If setUserId notifies BR.userId, onChangePresenter sets 0x2 and the next pass
                // rewrites the field from getUserId.
                presenter.setUserId(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 user id, 2 password, 3 to 5 the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by setPresenter for the Credentials object.
        super(bindingComponent, root, 1
            );
        this.edtActivityloginPassword = (EditText) bindings[2];
        this.edtActivityloginPassword.setTag(null);
        this.edtActivityloginUserid = (EditText) bindings[1];
        this.edtActivityloginUserid.setTag(null);
        // Buttons get no setTag(null): they were found by id and nothing is bound to them.
        this.loginButton = (Button) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerButton = (Button) bindings[4];
        this.resetButton = (Button) bindings[5];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the whole-binding bit; every mask in executeBindings includes it, so the
                // first pass reads both properties and attaches the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false, leaving the binding unchanged.
        if (BR.presenter == variableId) {
            setPresenter((Credentials) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable Credentials Presenter) {
        // Moves observation to the new presenter, stopping callbacks from the previous one; null
        // just unregisters.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone refreshes both fields, since it is part of both the 0xb and 0xd masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Nullable
    public Credentials getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the presenter registered in setPresenter; no other slot exists.
                return onChangePresenter((Credentials) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(Credentials Presenter, int fieldId) {
        // BR._all means the whole object changed, so it is treated like a new presenter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for unrelated properties means the base class schedules no rebind for
        // them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so bits set during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String presenterUserId = null;
        java.lang.String presenterPassword = null;
        Credentials presenter = mPresenter;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8|0x2|0x1: the user id is re-read on first bind, on a new presenter or on a
            // userId notice. Example: a userId notice alone gives 0x2, so 0x2&0xb is set while
            // 0x2&0xd is 0 and the password field is untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null presenter the value stays null, so the field is cleared.
                    if (presenter != null) {
                        // read presenter.userId
                        presenterUserId = presenter.getUserId();
                    }
            }
            // 0xd = 0x8|0x4|0x1 selects the password.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (presenter != null) {
                        // read presenter.password
                        presenterPassword = presenter.getPassword();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edtActivityloginPassword, presenterPassword);
        }
        // Watchers are attached only when 0x8 is set, so later presenter changes do not re-attach
        // them.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.edtActivityloginPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtActivityloginPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtActivityloginUserid, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtActivityloginUseridandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edtActivityloginUserid, presenterUserId);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.userId
        flag 2 (0x4L): presenter.password
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
