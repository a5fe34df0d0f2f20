/*
 * Medicine entry that Gson reads from JSON and data binding displays: medSeqno, medId, medName,
 * price, unitName and remark. Only medId and medName can change after creation, through setMedId
 * and setMedName, and each fires a change event only when the value really differs. The other four
 * have no setter. The class is open, so subclasses inherit the same listener handling.
 */
package app.model

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName
import th.go.elreno.iHealthCare.BR

open class Medicine : Observable {
    @SerializedName("medSeqno")
    val medSeqno: Long? = null
        @Bindable get

    @SerializedName("medId")
    var medId: String? = null
        @Bindable get
        private set

    @SerializedName("medName")
    var medName: String? = null
        @Bindable get
        private set

    @SerializedName("price")
    val price: Double? = null
        @Bindable get

    @SerializedName("unitName")
    val unitName: String? = null
        @Bindable get

    @SerializedName("remark")
    val remark: String? = null
        @Bindable get

    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    // propertyId is the generated data binding field id
    private fun notifyChange(propertyId: Int) {
        // Uses the registry only if a callback was added first; otherwise the event is dropped.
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

    fun setMedId(medId: String?) {
        // Fires only on a real change, so repeated calls with the same id are silent.
        if (this.medId != medId) {
            this.medId = medId
            notifyChange(BR.medId)
        }
    }

    fun setMedName(medName: String?) {
        if (this.medName != medName) {
            this.medName = medName
            notifyChange(BR.medName)
        }
    }
}
