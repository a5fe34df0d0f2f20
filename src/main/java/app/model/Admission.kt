/*
 * Holds one admission record (id, start and end dates, hospital name) that Gson reads from JSON
 * and Android data binding displays. Each property has a bindable public getter and a private
 * setter. Outside code changes a value only through the matching set method, which stores it and
 * fires a property-change event when it differs. Listeners live in a registry that is created on
 * demand and left out of serialization.
 */
package app.model

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName
import th.go.elreno.iHealthCare.BR

open class Admission : Observable {
    /**
     * Leaves all four properties null.
     */
    constructor()

    @SerializedName("id")
    var id: String? = null
        @Bindable get
        private set

    @SerializedName("startDate")
    var startDate: String? = null
        @Bindable get
        private set

    @SerializedName("hospName")
    var hospName: String? = null
        @Bindable get
        private set

    @SerializedName("endDate")
    var endDate: String? = null
        @Bindable get
        private set

    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    // Empty strings are stored as null
    constructor(
        id: String?,
        startDate: String?,
        endDate: String?,
        hospName: String?
    ) {
        // Property initializers run before this body, so callbacks is still null here and these
        // set calls fire no events. The id is not normalized, so an empty id stays "", while a
        // null or "" hospName or date becomes null.
        setId(id)
        setHospName(if (hospName.orEmpty() == "") null else hospName)
        setStartDate(if (startDate.orEmpty() == "") null else startDate)
        setEndDate(if (endDate.orEmpty() == "") null else endDate)
    }

    // propertyId is the generated data binding field id
    private fun notifyChange(propertyId: Int) {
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

    fun setEndDate(endDate: String?) {
        // Uses structural string equality, so setting the same value again, or null over null,
        // notifies nobody.
        if (this.endDate != endDate) {
            this.endDate = endDate
            notifyChange(BR.endDate)
        }
    }

    fun setHospName(hospName: String?) {
        if (this.hospName != hospName) {
            this.hospName = hospName
            notifyChange(BR.hospName)
        }
    }

    fun setId(id: String?) {
        if (this.id != id) {
            this.id = id
            notifyChange(BR.id)
        }
    }

    fun setStartDate(startDate: String?) {
        if (this.startDate != startDate) {
            this.startDate = startDate
            notifyChange(BR.startDate)
        }
    }
}
