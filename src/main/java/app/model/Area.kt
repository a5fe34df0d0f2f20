/*
 * Holds an area's id and name with private setters, so outside code only reads them while Gson
 * fills the fields by reflection; it implements data-binding Observable by hand.
 */
package app.model

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import com.google.gson.annotations.SerializedName

class Area : Observable {

    @SerializedName("areaId")
    var areaId: String? = null
        private set

    @SerializedName("areaName")
    var areaName: String? = null
        private set

    /**
     * Transient keeps Gson off the registry; it is created on the first add, and add and remove
     * are synchronized so concurrent subscribers share one instance.
     */
    @Transient
    private var callbacks: PropertyChangeRegistry? = null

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
