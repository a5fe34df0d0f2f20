/*
 * Holds a province id and name mapped by Gson. It registers and removes data-binding listeners in
 * a registry that is created on the first add, but none of its properties call those listeners
 * when they change.
 */
package app.model

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName

class Province : Observable {

    @SerializedName("provinceId")
    var provinceId: String? = null


    @SerializedName("provinceName")
    var provinceName: String? = null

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
