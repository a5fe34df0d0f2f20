/*
 * Read-only transaction detail that Gson fills from JSON: company name, amount, time, payment type
 * description, parentCus and ref3, each with a bindable getter. There are no setters and no notify
 * calls, so callbacks added through the Observable methods are stored but never fired.
 */
package app.model

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName

class TransactionDetail : Observable {
    @SerializedName("companyName")
    val companyName: String? = null
        @Bindable get

    @SerializedName("transAmt")
    val transAmt: Double? = null
        @Bindable get

    @SerializedName("transactionTime")
    val transactionTime: String? = null
        @Bindable get

    @SerializedName("typePaidDesc")
    val typePaidDesc: String? = null
        @Bindable get

    @SerializedName("parentCus")
    val parentCus: String? = null
        @Bindable get

    @SerializedName("ref3")
    val ref3: String? = null
        @Bindable get

    /**
     * Transient keeps Gson from using this field, and the registry is created on the first added
     * callback.
     */
    @Transient
    private var callbacks: PropertyChangeRegistry? = null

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
}
