/*
 * Carries one drug's name, total, unit and the hospitals that hold it, read from JSON by Gson and
 * passed between Android components as a Parcelable. The parcel constructor reads back exactly
 * what writeToParcel writes, field by field in the same order, so the two must change together. It
 * also implements data-binding Observable with a lazily created registry that is neither parcelled
 * nor part of the data-class equality.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

import com.google.gson.annotations.SerializedName

data class Drug(
    @SerializedName("rownum") private val rownum: Int? = null,
    @SerializedName("drugName") val drugName: String? = null,
    @SerializedName("total") val total: String? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("hospitals") val hospitals: List<DrugHospital>? = emptyList()
) : Observable, Parcelable {

    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    /**
     * readValue plus the safe cast restores a null rownum as null, and a null hospitals list
     * written by writeTypedList comes back as null rather than empty.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(DrugHospital)) {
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(rownum)
        parcel.writeString(drugName)
        parcel.writeString(total)
        parcel.writeString(unit)
        parcel.writeTypedList(hospitals)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Drug> {
        override fun createFromParcel(parcel: Parcel): Drug {
            return Drug(parcel)
        }

        override fun newArray(size: Int): Array<Drug?> {
            return arrayOfNulls(size)
        }
    }

}
