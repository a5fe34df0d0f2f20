/*
 * Holds login data for data binding and Gson. The user id, password and new password are written
 * through set methods that notify listeners only when the value changes. The tokens, the
 * password-change flag and the result flag have no setter and keep whatever deserialization puts
 * in them. Registering a listener creates the registry on the first add, and removals before that
 * are ignored.
 */
package app.model

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName
import th.go.elreno.iHealthCare.BR

class Credentials : Observable {
    @SerializedName("userId")
    var userId: String? = null
        @Bindable get
        private set

    @SerializedName("password")
    var password: String? = null
        @Bindable get
        private set

    @SerializedName("refreshToken")
    val refreshToken: String? = null
        @Bindable get
    @SerializedName("accessToken")
    val accessToken: String? = null
        @Bindable get
    @SerializedName("flagChangePassword")
    val flagChangePassword: String? = null
        @Bindable get
    @SerializedName("result")
    val result: Boolean? = null
        @Bindable get
    @SerializedName("newPwd")
    private var newPwd: String? = null
    @Transient
    private var callbacks: PropertyChangeRegistry? = null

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

    fun setNewPwd(newPwd: String?) {
        // Skips the event when the value is unchanged, including null replaced by null.
        if (this.newPwd != newPwd) {
            this.newPwd = newPwd
            notifyChange(BR.newPwd)
        }
    }

    fun setPassword(password: String?) {
        if (this.password != password) {
            this.password = password
            notifyChange(BR.password)
        }
    }

    fun setUserId(userId: String?) {
        if (this.userId != userId) {
            this.userId = userId
            notifyChange(BR.userId)
        }
    }
}
