/*
 * Binds a member's address form to a PersonProfile. Ten EditTexts are bound two-way to hno,
 * building, email, mobile, mvillage, rno, road, soi, tel and zipCode, while the province, area and
 * district names and fullName are shown one-way. The views and the data field are inherited from
 * NewsFormBinding and filled through its constructor. Each field notification maps to its own
 * dirty bit (see the mapping at the end), and setData sets the data bit. executeBindings reads and
 * rewrites only the views whose masks meet the snapshot, and ten inverse listeners, attached on a
 * full rebind, write typed text back into the same PersonProfile.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.PersonProfile;
import th.go.elreno.iHealthCare.BR;
import th.go.elreno.iHealthCare.R;

/**
 * Update-address form: the member's name, ten two-way text fields of data and the province,
 * area and district names.
 */
public class ActivityUpdateAddressBinding extends NewsFormBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sixteen views without binding tags are found by id and stored in slots 15 to 30, after
        // the fifteen tagged views at slots 0 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_activityupdateaddress_confirm, 15);
        sViewsWithIds.put(R.id.cv_activityupdateaddress_form, 16);
        sViewsWithIds.put(R.id.cv_activityupdateaddress_formnodata, 17);
        sViewsWithIds.put(R.id.cv_activityupdateaddress_title, 18);
        sViewsWithIds.put(R.id.fab_action, 19);
        sViewsWithIds.put(R.id.img_activityupdateaddress_name, 20);
        sViewsWithIds.put(R.id.img_activityupdateaddress_mobile, 21);
        sViewsWithIds.put(R.id.img_activityupdateaddress_email, 22);
        sViewsWithIds.put(R.id.img_activityupdateaddress_tel, 23);
        sViewsWithIds.put(R.id.img_activityupdateaddress_home, 24);
        sViewsWithIds.put(R.id.img_activityupdateaddress_location, 25);
        sViewsWithIds.put(R.id.img_activityupdateaddress_zipcode, 26);
        sViewsWithIds.put(R.id.layout_activityupdateaddress_form, 27);
        sViewsWithIds.put(R.id.layout_activityupdateaddress_contact, 28);
        sViewsWithIds.put(R.id.scroll_activityupdateaddress, 29);
        sViewsWithIds.put(R.id.txt_activityupdateaddress_nodata, 30);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener editFirstandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on every text change of editFirst once its watcher is attached, and writes the
        // text into hno. With data null the text stays only in the view and is not kept for a
        // later setData.
        @Override
        public void onChange() {
            // Inverse of data.hno
            //         is data.setHno((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editFirst);
            // localize variables for thread safety
            // data
            PersonProfile data = ActivityUpdateAddressBinding.this.data;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                // If PersonProfile reports this change, onChangeData sets 0x2 and the next pass
                // sets editFirst to the same text. The adapter then skips that write because the
                // text has not changed.
                data.setHno(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors editFirst's listener for editSecond and building. Its forward side is the branch
     * tested with 0x8005.
     */
    private InverseBindingListener editSecondandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.building
            //         is data.setBuilding((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editSecond);
            // localize variables for thread safety
            // data
            PersonProfile data = ActivityUpdateAddressBinding.this.data;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setBuilding(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors editFirst's listener for editThird and email. Its forward side is the branch tested
     * with 0x8009.
     */
    private InverseBindingListener editThirdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.email
            //         is data.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editThird);
            // localize variables for thread safety
            // data
            PersonProfile data = ActivityUpdateAddressBinding.this.data;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors editFirst's listener for editFourth and mobile. Its forward side is the branch
     * tested with 0x8011.
     */
    private InverseBindingListener editFourthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mobile
            //         is data.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editFourth);
            // localize variables for thread safety
            // data
            PersonProfile data = ActivityUpdateAddressBinding.this.data;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors editFirst's listener for editFifth and mvillage. Its forward side is the branch
     * tested with 0x8021.
     */
    private InverseBindingListener editFifthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mvillage
            //         is data.setMvillage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editFifth);
            // localize variables for thread safety
            // data
            PersonProfile data = ActivityUpdateAddressBinding.this.data;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setMvillage(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors editFirst's listener for editSixth and rno. Its forward side is the branch tested
     * with 0x8041.
     */
    private InverseBindingListener editSixthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.rno
            //         is data.setRno((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editSixth);
            // localize variables for thread safety
            // data
            PersonProfile data = ActivityUpdateAddressBinding.this.data;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setRno(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors editFirst's listener for editSeventh and road. Its forward side is the branch tested
     * with 0x8081.
     */
    private InverseBindingListener editSeventhandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.road
            //         is data.setRoad((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editSeventh);
            // localize variables for thread safety
            // data
            PersonProfile data = ActivityUpdateAddressBinding.this.data;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setRoad(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors editFirst's listener for editEighth and soi. Its forward side is the branch tested
     * with 0x8101.
     */
    private InverseBindingListener editEighthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.soi
            //         is data.setSoi((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editEighth);
            // localize variables for thread safety
            // data
            PersonProfile data = ActivityUpdateAddressBinding.this.data;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setSoi(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors editFirst's listener for editNinth and tel. Its forward side is the branch tested
     * with 0x8201.
     */
    private InverseBindingListener editNinthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.tel
            //         is data.setTel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editNinth);
            // localize variables for thread safety
            // data
            PersonProfile data = ActivityUpdateAddressBinding.this.data;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setTel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirrors editFirst's listener for editTenth and zipCode. Its forward side is the branch
     * tested with 0x8401. The province, area and district fields have no listener, so text typed
     * there never reaches data.
     */
    private InverseBindingListener editTenthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.zipCode
            //         is data.setZipCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editTenth);
            // localize variables for thread safety
            // data
            PersonProfile data = ActivityUpdateAddressBinding.this.data;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setZipCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityUpdateAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-one slots: the fifteen tagged views, root included, at 0 to 14, and the sixteen
        // id-only views at 15 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed local field, then each view cast to its type in the order the parent
        // constructor takes them. A layout change must update both the slot numbers here and that
        // order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.EditText) bindings[2]
            , (th.go.elreno.iHealthCare.util.EditTextClear) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (th.go.elreno.iHealthCare.util.EditTextClear) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (th.go.elreno.iHealthCare.util.EditTextClear) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the binding tags on the fifteen tagged views now that they are held in fields.
        this.editFirst.setTag(null);
        this.edtActivityupdateaddressArea.setTag(null);
        this.editSecond.setTag(null);
        this.edtActivityupdateaddressDist.setTag(null);
        this.editThird.setTag(null);
        this.editFourth.setTag(null);
        this.editFifth.setTag(null);
        this.edtActivityupdateaddressProvince.setTag(null);
        this.editSixth.setTag(null);
        this.editSeventh.setTag(null);
        this.editEighth.setTag(null);
        this.editNinth.setTag(null);
        this.editTenth.setTag(null);
        this.layoutThird.setTag(null);
        this.textFirst.setTag(null);
        // Ties the root view to this binding. invalidateAll then schedules the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the full-rebind bit and every view mask includes it. The first pass
                // therefore writes all fourteen text views and installs the ten watchers.
                // Assigning instead of OR-ing drops pending bits that 0x8000 already covers.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass has run with no change arriving after it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data variable is handled. A value that is not a PersonProfile fails the cast
        // with a ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((PersonProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PersonProfile Data) {
        // Moves observation to the new PersonProfile under local id 0. With null, every bound view
        // is rewritten from null values on the next pass.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            // 0x1 is part of every view mask, so a new object refreshes all fourteen views. The
            // watchers stay attached and read this.data at the moment they fire, so typed text
            // follows the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, matching the single observed field passed to the super
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeData((PersonProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PersonProfile Data, int fieldId) {
        // Each property id gets its own bit, so a single change touches a single view. For
        // example, BR.tel sets 0x200, and in executeBindings only the 0x8201 tests pass, so only
        // editNinth is read and rewritten. BR._all sets the data bit and refreshes everything, and
        // returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hno) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.building) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.mvillage) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.rno) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.road) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.soi) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.tel) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.zipCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.province) {
            // The province, area and district bits fire when data reports that property. Only data
            // is registered as an observed field, so a change made inside the current province
            // object does not set these bits.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.area) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.district) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            // fullName has its own bit, 0x4000, which feeds textFirst alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // An id not listed returns false, leaving the flags untouched and no rebind requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change arriving mid-pass sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one object even if setData runs
        // meanwhile.
        PersonProfile data = this.data;
        java.lang.String dataHno = null;
        java.lang.String dataBuilding = null;
        java.lang.String dataEmail = null;
        java.lang.String dataMobile = null;
        java.lang.String dataMvillage = null;
        java.lang.String dataRno = null;
        java.lang.String dataRoad = null;
        java.lang.String dataSoi = null;
        java.lang.String dataTel = null;
        java.lang.String dataZipCode = null;
        java.lang.String dataProvinceName = null;
        java.lang.String dataAreaName = null;
        java.lang.String dataDistrictName = null;
        java.lang.String dataFullName = null;

        // 0xffff covers all sixteen bits in use. A zero snapshot skips every read, and every later
        // write test fails too.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each mask joins the full-rebind bit, the data bit and one property bit. For hno,
            // 0x8003 = 0x8000 | 0x2 | 0x1.
            if ((dirtyFlags & 0x8003L) != 0) {

                    if (data != null) {
                        // read data.hno
                        dataHno = data.getHno();
                    }
            }
            if ((dirtyFlags & 0x8005L) != 0) {

                    if (data != null) {
                        // read data.building
                        dataBuilding = data.getBuilding();
                    }
            }
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (data != null) {
                        // read data.email
                        dataEmail = data.getEmail();
                    }
            }
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (data != null) {
                        // read data.mobile
                        dataMobile = data.getMobile();
                    }
            }
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (data != null) {
                        // read data.mvillage
                        dataMvillage = data.getMvillage();
                    }
            }
            if ((dirtyFlags & 0x8041L) != 0) {

                    if (data != null) {
                        // read data.rno
                        dataRno = data.getRno();
                    }
            }
            if ((dirtyFlags & 0x8081L) != 0) {

                    if (data != null) {
                        // read data.road
                        dataRoad = data.getRoad();
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (data != null) {
                        // read data.soi
                        dataSoi = data.getSoi();
                    }
            }
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (data != null) {
                        // read data.tel
                        dataTel = data.getTel();
                    }
            }
            if ((dirtyFlags & 0x8401L) != 0) {

                    if (data != null) {
                        // read data.zipCode
                        dataZipCode = data.getZipCode();
                    }
            }
            // The name is read through two null checks. A null data or a null province leaves
            // dataProvinceName null, and the field is then set to empty text.
            if ((dirtyFlags & 0x8801L) != 0) {

                    if (data != null) {
                        // read data.province
                        if (data.getProvince() != null) {
                            // read data.province.name
                            dataProvinceName = data.getProvince().getName();
                        }
                    }
            }
            // Same two-level read for the area. Its mask 0x9001 joins the area bit 0x1000 with the
            // data and full-rebind bits.
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (data != null) {
                        // read data.area
                        if (data.getArea() != null) {
                            // read data.area.name
                            dataAreaName = data.getArea().getName();
                        }
                    }
            }
            // Same two-level read for the district, under mask 0xa001 (district bit 0x2000).
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (data != null) {
                        // read data.district
                        if (data.getDistrict() != null) {
                            // read data.district.name
                            dataDistrictName = data.getDistrict().getName();
                        }
                    }
            }
            // fullName refreshes under 0xc001. Name, data or full rebind all rewrite textFirst.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (data != null) {
                        // read data.fullName
                        dataFullName = data.getFullName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8003L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editFirst, dataHno);
        }
        // Each write repeats its read's mask, so a view is set only in a pass where its value was
        // just read. A local that was not read stays null and is never written.
        if ((dirtyFlags & 0x8005L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editSecond, dataBuilding);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editThird, dataEmail);
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editFourth, dataMobile);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editFifth, dataMvillage);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editSixth, dataRno);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editSeventh, dataRoad);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editEighth, dataSoi);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editNinth, dataTel);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.editTenth, dataZipCode);
        }
        // The province, area and district fields receive text one-way. What the user types in them
        // is not copied back.
        if ((dirtyFlags & 0x8801L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edtActivityupdateaddressProvince, dataProvinceName);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edtActivityupdateaddressArea, dataAreaName);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edtActivityupdateaddressDist, dataDistrictName);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textFirst, dataFullName);
        }
        // Watchers are attached only when 0x8000 is set, that is on the first pass and after
        // invalidateAll. setTextWatcher replaces the watcher it put on the same view before, so
        // repeated full passes do not stack them.
        if ((dirtyFlags & 0x8000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.editFirst, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editFirstandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editSecond, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editSecondandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editThird, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editThirdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editFourth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editFourthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editFifth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editFifthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editSixth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editSixthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editSeventh, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editSeventhandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editEighth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editEighthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editNinth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editNinthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTenth, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTenthandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.hno
        flag 2 (0x4L): data.building
        flag 3 (0x8L): data.email
        flag 4 (0x10L): data.mobile
        flag 5 (0x20L): data.mvillage
        flag 6 (0x40L): data.rno
        flag 7 (0x80L): data.road
        flag 8 (0x100L): data.soi
        flag 9 (0x200L): data.tel
        flag 10 (0x400L): data.zipCode
        flag 11 (0x800L): data.province
        flag 12 (0x1000L): data.area
        flag 13 (0x2000L): data.district
        flag 14 (0x4000L): data.fullName
        flag 15 (0x8000L): null
    flag mapping end*/
    //end flag mapping
}
