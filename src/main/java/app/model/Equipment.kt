/*
 * Holds one equipment record read from JSON by Gson and exposes it to Android data binding as an
 * Observable. Only eqpId and eqpDescription announce changes, through notifyChange, and only when
 * the new value differs; the other fields change without telling bound views. Listeners live in a
 * registry created on the first add and marked transient, so Gson neither writes nor reads it.
 */
package app.model

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName
import th.go.elreno.iHealthCare.BR

class Equipment : Observable {


    @SerializedName("eqpId")
    var eqpId: String? = null
        set(value) {
            // Comparing first keeps a repeated assignment of the same value from firing a refresh.
            if (field != value) {
                field = value
                notifyChange(BR.eqpId)
            }
        }


    @SerializedName("eqpSeqno")
    var eqpSeqno: Double? = null


    @SerializedName("eqpDescription")
    var eqpDescription: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.eqpDescription)
            }
        }


    @SerializedName("unitEqpPrice")
    var unitEqpPrice: String? = null


    @SerializedName("eqpCharacter")
    var eqpCharacter: String? = null


    @SerializedName("eqpIndicate")
    var eqpIndicate: String? = null


    @SerializedName("eqpDrspcRmk")
    var eqpDrspcRmk: String? = null


    @SerializedName("eqpDoc")
    var eqpDoc: String? = null


    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    // fieldId is the generated data-binding id of the changed property
    private fun notifyChange(fieldId: Int) {
        // The registry stays null until the first listener is added, so with no listeners this
        // does nothing.
        if (this.callbacks != null) {
            this.callbacks!!.notifyCallbacks(this, fieldId, null)
        }
    }

    /**
     * Synchronized so two threads adding at once cannot each create a registry and lose one
     * another's callbacks.
     */
    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (this.callbacks == null) {
            this.callbacks = PropertyChangeRegistry()
        }
        this.callbacks!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (this.callbacks != null) {
            this.callbacks!!.remove(callback)
        }
    }

}
