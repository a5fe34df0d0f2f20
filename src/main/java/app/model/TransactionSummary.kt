/*
 * Read-only transaction summary that Gson fills from JSON: date, payment type description, summed
 * amount and company name, each with a bindable getter. It implements Observable with a registry
 * created on demand, but nothing here ever fires a change.
 */
package app.model

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName

/**
 * Open, so a subclass may add properties, but it would need its own way to notify listeners
 * because the registry is private.
 */
open class TransactionSummary : Observable {
    @SerializedName("transactionDate")
    val transactionDate: String? = null
        @Bindable get

    @SerializedName("typePaidDesc")
    val typePaidDesc: String? = null
        @Bindable get

    @SerializedName("sumTransactionAmount")
    val sumTransactionAmount: Double? = null
        @Bindable get

    @SerializedName("companyName")
    val companyName: String? = null
        @Bindable get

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
