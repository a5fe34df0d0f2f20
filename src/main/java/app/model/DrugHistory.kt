/*
 * Immutable drug-history entry that Gson can read from JSON, Android can pass between components
 * as a Parcelable, and data binding can observe. All eight constructor values are read-only, so no
 * change event is ever raised and the listener registry only satisfies Observable. Equality,
 * hashing and toString cover every constructor value but not the listeners.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.annotations.SerializedName

class DrugHistory(
    @SerializedName("month")
    val month: String? = null,
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("drugs")
    val drugs: List<Drug>? = listOf(),
    val isSectionHeader: Boolean = false,
    val drugName: String? = null,
    val total: String? = null,
    val unit: String? = null,
    val hospitals:List<DrugHospital>? = listOf()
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

    /**
     * The write order must match the read order in the Parcel constructor exactly, so a new field
     * has to go at the same position in both. The boolean is written as one byte, 1 or 0. The
     * listener registry is not written, so a copy rebuilt from a parcel has no listeners.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeString(year)
        parcel.writeTypedList(drugs)
        parcel.writeByte(if (isSectionHeader) 1 else 0)
        parcel.writeString(drugName)
        parcel.writeString(total)
        parcel.writeString(unit)
        parcel.writeTypedList(hospitals)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the values back in writeToParcel's order. Any nonzero byte becomes isSectionHeader
     * true, and the Drug and DrugHospital creators rebuild the typed lists.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(Drug),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(DrugHospital)) {
    }

    companion object CREATOR : Parcelable.Creator<DrugHistory> {
        override fun createFromParcel(parcel: Parcel): DrugHistory {
            return DrugHistory(parcel)
        }

        override fun newArray(size: Int): Array<DrugHistory?> {
            return arrayOfNulls(size)
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrugHistory) return false
        return month == other.month && year == other.year && drugs == other.drugs && isSectionHeader == other.isSectionHeader && drugName == other.drugName && total == other.total && unit == other.unit && hospitals == other.hospitals
    }

    /**
     * Folds the values in constructor order with multiplier 31, counting null as 0. For example,
     * all nullable values null and isSectionHeader true gives 0, 0, 0, 1, 31, 961, 29791 and
     * finally 923521.
     */
    override fun hashCode(): Int {
        var result = month?.hashCode() ?: 0
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (drugs?.hashCode() ?: 0)
        result = 31 * result + if (isSectionHeader) 1 else 0
        result = 31 * result + (drugName?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + (hospitals?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DrugHistory(month=" + month + ", year=" + year + ", drugs=" + drugs + ", isSectionHeader=" + isSectionHeader + ", drugName=" + drugName +
                ", total=" + total + ", unit=" + unit + ", hospitals=" + hospitals + ")"
    }


}
