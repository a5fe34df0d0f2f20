/*
 * Holds a person's transaction total between a start and an end date, plus the history grouped by
 * date, as Gson reads it from JSON. Only fullName can be set from outside, and it notifies
 * data-binding listeners when it changes; every other property has a private setter.
 */
package app.model

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import com.google.gson.annotations.SerializedName
import th.go.elreno.iHealthCare.BR

class Summary : Observable {

    @SerializedName("fullName")
    var fullName: String? = null
        set(newValue) {
            if (field != newValue) {
                field = newValue
                notifyPropertyChanged(BR.fullName)
            }
        }

    @SerializedName("sumTransAmt")
    var sumTransAmt: Double? = null
        private set

    @SerializedName("startDate")
    var startDate: String? = null
        private set

    @SerializedName("endDate")
    var endDate: String? = null
        private set

    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    /**
     * Starts as an empty list, so a response without this key still yields a list to iterate; Gson
     * uses the implicit no-arg constructor, which runs this initializer.
     */
    @SerializedName("txt001KtbDateGroups")
    var dateGroups: List<TransactionHistory> = ArrayList()
        private set

    private fun notifyPropertyChanged(fieldId: Int) {
        if (callbacks != null) {
            callbacks!!.notifyCallbacks(this, fieldId, null)
        }
    }

    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (callbacks == null) {
            callbacks = PropertyChangeRegistry()
        }
        callbacks!!.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        if (callbacks != null) {
            callbacks!!.remove(callback)
        }
    }
}
