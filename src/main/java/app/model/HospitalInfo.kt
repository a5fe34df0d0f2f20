/*
 * Hospital details bound to the UI: hospThName, type and its description, phone, address, disease
 * description and three flags. Gson fills every field from JSON. Five of them (hospThName,
 * hospType and the kidney, cancer and advance flags) also have set methods that store a new value
 * and notify data binding listeners only when it differs. The other properties have no setter, and
 * nothing in this class changes them after creation.
 */
package app.model

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName
import th.go.elreno.iHealthCare.BR

class HospitalInfo : Observable {
    @SerializedName("hospThName")
    var hospThName: String? = null
        @Bindable get
        private set
    @SerializedName("hospTypeDesc")
    val hospTypeDesc: String? = null
        @Bindable get
    @SerializedName("hospType")
    var hospType: String? = null
        @Bindable get
        private set
    @SerializedName("telNo")
    val telNo: String? = null
        @Bindable get
    @SerializedName("address")
    val address: String? = null
        @Bindable get
    @SerializedName("diseaseDesc")
    val diseaseDesc: String? = null
        @Bindable get
    @SerializedName("kidneyFlag")
    var kidneyFlag: String? = null
        @Bindable get
        private set
    @SerializedName("cancerFlag")
    var cancerFlag: String? = null
        @Bindable get
        private set
    @SerializedName("advanceFlag")
    var advanceFlag: String? = null
        @Bindable get
        private set
    /**
     * Transient keeps Gson from writing or filling the registry, so a deserialized object starts
     * with no listeners until the first addOnPropertyChangedCallback creates it.
     */
    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    // propertyId is the generated data binding field id
    private fun notifyChange(propertyId: Int) {
        // Does nothing when no listener is registered, so setters called before binding change the
        // value silently.
        callbacks?.notifyCallbacks(this, propertyId, null)
    }

    @Synchronized
    override fun addOnPropertyChangedCallback(
        callback: Observable.OnPropertyChangedCallback
    ) {
        if (callbacks == null) {
            callbacks = PropertyChangeRegistry()
        }
        callbacks!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(
        callback: Observable.OnPropertyChangedCallback
    ) {
        if (callbacks == null) {
            return
        }
        callbacks!!.remove(callback)
    }

    /**
     * Compares by string equality, so repeating the current flag value raises no event.
     */
    fun setAdvanceFlag(advanceFlag: String?) {
        if (this.advanceFlag != advanceFlag) {
            this.advanceFlag = advanceFlag
            notifyChange(BR.advanceFlag)
        }
    }

    fun setCancerFlag(cancerFlag: String?) {
        if (this.cancerFlag != cancerFlag) {
            this.cancerFlag = cancerFlag
            notifyChange(BR.cancerFlag)
        }
    }

    fun setHospThName(hospThName: String?) {
        if (this.hospThName != hospThName) {
            this.hospThName = hospThName
            notifyChange(BR.hospThName)
        }
    }

    fun setHospType(hospType: String?) {
        if (this.hospType != hospType) {
            this.hospType = hospType
            notifyChange(BR.hospType)
        }
    }

    fun setKidneyFlag(kidneyFlag: String?) {
        if (this.kidneyFlag != kidneyFlag) {
            this.kidneyFlag = kidneyFlag
            notifyChange(BR.kidneyFlag)
        }
    }
}
