/*
 * Immutable search criteria (start month, end month and year) that Gson serializes under those
 * names and Android passes between components as a Parcelable. The three values are private, so
 * code outside the class sees them only through toString, the parcel or serialization. Observable
 * support keeps a listener registry created on demand, but it never notifies because nothing can
 * change.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName

class DrugHistorySearch(
    @SerializedName("startMonth")
    private val startMonth: String? = null,
    @SerializedName("toMonth")
    private val toMonth: String? = null,
    @SerializedName("year")
    private val year: String? = null
) : Observable,
    Parcelable {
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
        if (callbacks == null) {
            return
        }
        callbacks!!.remove(callback)
    }

    /**
     * Writes the three strings in declaration order, and the Parcel constructor must read them in
     * the same order. Null strings survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startMonth)
        parcel.writeString(toMonth)
        parcel.writeString(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    companion object CREATOR : Parcelable.Creator<DrugHistorySearch> {
        override fun createFromParcel(parcel: Parcel): DrugHistorySearch {
            return DrugHistorySearch(parcel)
        }

        override fun newArray(size: Int): Array<DrugHistorySearch?> {
            return arrayOfNulls(size)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrugHistorySearch) return false
        return startMonth == other.startMonth && toMonth == other.toMonth && year == other.year
    }

    /**
     * Combines the three values with multiplier 31, counting null as 0. For example, with only
     * year set the steps are 0, 0, then year.hashCode().
     */
    override fun hashCode(): Int {
        var result = startMonth?.hashCode() ?: 0
        result = 31 * result + (toMonth?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DrugHistorySearch(startMonth=" + startMonth + ", toMonth=" + toMonth + ", year=" + year + ")"
    }

}
