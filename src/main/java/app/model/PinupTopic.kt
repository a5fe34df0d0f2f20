/*
 * Holds a pinned-topic entry parsed by Gson, with content paths and attached files, and exposes it
 * as an Observable for data binding. flagPinup and pinup mirror each other: setting either updates
 * the other and notifies both binding ids. The pinup getter does not use its backing field; it
 * works the value out from flagPinup on every read. The listener registry is created on the first
 * add and is transient.
 */
package app.model

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import app.model.file.TextItemModel
import com.google.gson.annotations.SerializedName
import th.go.elreno.iHealthCare.BR
import th.go.elreno.iHealthCare.util.myEnum.Pinup

class PinupTopic : Observable {

    @SerializedName("prdnSeqno")
    var productionSeqno: String? = null

    @SerializedName("topicName")
    var topicName: String? = null

    @SerializedName("contentName")
    var contentName: String? = null

    @SerializedName("releaseDte")
    var releaseDate: String? = null

    @SerializedName("flagPinup")
    var flagPinup: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyChange(BR.flagPinup)

                // A null flag gives a null pinup; otherwise Pinup.fromValue maps it.
                pinup = value?.let { Pinup.fromValue(it) }
                notifyChange(BR.pinup)
            }
        }

    /**
     * Because the getter reads flagPinup, a value parsed by Gson is visible here even though Gson
     * skipped the setters.
     */
    var pinup: Pinup? = null
        get() {
            val flag = flagPinup
            return if (flag != null) {
                Pinup.fromValue(flag)
            } else {
                // a missing flag defaults to "N"
                this.flagPinup = "N"
                Pinup.fromValue(this.flagPinup!!)
            }
        }
        set(value) {
            // Compares against the stored backing field, not against what the getter would return.
            if (field != value) {
                field = value
                notifyChange(BR.pinup)

                // A null pinup clears the flag to null.
                this.flagPinup = value?.value
                notifyChange(BR.flagPinup)
            }
        }

    @SerializedName("contentPaths")
    var contentPaths: Array<String>? = null

    @SerializedName("files")
    var files: Array<TextItemModel>? = null


    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    // fieldId is the generated data-binding id of the changed property
    private fun notifyChange(fieldId: Int) {
        if (this.callbacks != null) {
            this.callbacks!!.notifyCallbacks(this, fieldId, null)
        }
    }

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
