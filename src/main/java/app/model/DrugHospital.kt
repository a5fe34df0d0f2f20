/*
 * Immutable pair of a hospital name and an amount, used as an element of DrugHistory's hospitals
 * list. Gson reads it from JSON and it travels through Parcels via CREATOR. It offers an
 * Observable listener registry that never fires, since nothing can change.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName

class DrugHospital(
    @SerializedName("hospitalName")
    val hospitalName: String? = null,
    @SerializedName("amount")
    val amount: Int? = null
) : Observable, Parcelable {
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hospitalName)
        // writeValue tags the value with its type, so a null amount comes back as null rather than
        // 0.
        parcel.writeValue(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrugHospital> {
        override fun createFromParcel(parcel: Parcel): DrugHospital {
            return DrugHospital(parcel)
        }

        override fun newArray(size: Int): Array<DrugHospital?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read in writeToParcel's order. The safe cast yields null for a null or non-Int value
     * instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrugHospital) return false
        // Compares amount as a nullable Int, so null and 0 are different.
        return hospitalName == other.hospitalName && amount == other.amount
    }

    override fun hashCode(): Int {
        var result = hospitalName?.hashCode() ?: 0
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DrugHospital(hospitalName=" + hospitalName + ", amount=" + amount + ")"
    }


}
