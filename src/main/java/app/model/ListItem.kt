/*
 * Represents one list row that is either a date header or a transaction detail, with viewType
 * recording which. Every setter notifies data-binding listeners only when the value really
 * changes, and viewType and viewTypeEnum write each other so the string and enum forms stay
 * paired. The constructors set the content first and then the enum, which in turn fills the
 * string.
 */
package app.model

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import com.google.gson.annotations.SerializedName

import th.go.elreno.iHealthCare.BR
import th.go.elreno.iHealthCare.util.myEnum.EnumViewType

class ListItem : Observable {

    @SerializedName("dateHeader")
    var dateHeader: String? = null
        set(newValue) {
            if(field != newValue){
                field = newValue
                notifyPropertyChanged(BR.dateHeader)
            }
        }

    @SerializedName("directpayHospital")
    var directpayHospital: TransactionDetail? = null
        set(newValue) {
            if (field != newValue) {
                field = newValue
                notifyPropertyChanged(BR.directpayHospital)
            }
        }

    // viewType and viewTypeEnum keep each other in sync
    @SerializedName("viewType")
    var viewType: String? = null
        set(newValue) {
            if (field != newValue) {
                field = newValue
                notifyPropertyChanged(BR.viewType)

                // This assigns through the enum setter, which writes viewType back; that inner
                // call stops once it finds the field already equal, ending the round trip.
                viewTypeEnum = viewType?.let { EnumViewType.fromValue(it) }
                notifyPropertyChanged(BR.viewTypeEnum)
            }
        }

    @SerializedName("viewTypeEnum")
    var viewTypeEnum: EnumViewType? = null
        get() = if (viewType != null) EnumViewType.fromValue(viewType!!) else null
        set(newValue) {
            if (field != newValue) {
                field = newValue
                notifyPropertyChanged(BR.viewTypeEnum)

                viewType = newValue?.value
                notifyPropertyChanged(BR.viewType)
            }
        }

    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    constructor() {}

    constructor(dateHeader: String) {
        this.dateHeader = dateHeader
        // No listener exists during construction, so these assignments notify nobody; the result
        // is viewTypeEnum HEADER with viewType set to its value.
        viewTypeEnum = EnumViewType.HEADER
    }

    constructor(directpayHospital: TransactionDetail) {
        this.directpayHospital = directpayHospital
        viewTypeEnum = EnumViewType.ITEM
    }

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
