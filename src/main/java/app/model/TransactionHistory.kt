/*
 * Holds one transaction date with its detail lines, mapped by Gson. transactionDetails starts as
 * an empty ArrayList, and that default remains when the JSON leaves the key out. The Observable
 * registry is created on the first add, and no property reports its changes.
 */
package app.model

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class TransactionHistory : Observable {

    @SerializedName("transactionDate")
    var transactionDate: String? = null

    @SerializedName("mbdTxt001KtbDetails")
    var transactionDetails: List<TransactionDetail> = ArrayList()

    @Transient
    private var callbacks: PropertyChangeRegistry? = null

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
