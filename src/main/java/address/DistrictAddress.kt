/*
 * Holds the district chosen for an address as two nullable strings that Gson reads from and writes
 * to the JSON keys distId and distName.
 */
package address

import com.google.gson.annotations.SerializedName

/**
 * The chosen district of an address (PersonProfile's tabDistBean). id and name are the same values
 * as distId and distName.
 */
class DistrictAddress {

    @SerializedName("distId")
    var distId: String? = null

    @SerializedName("distName")
    var distName: String? = null

    /**
     * Has no backing field, so setting id changes distId directly and both names always agree.
     */
    var id: String?
        get() = distId
        set(value) {
            distId = value
        }

    var name: String?
        get() = distName
        set(value) {
            distName = value
        }

    /**
     * Builds a new instance holding the same two strings, so reassigning the copy's fields leaves
     * this one unchanged.
     */
    fun copy(): DistrictAddress {
        val copy = DistrictAddress()
        copy.distId = distId
        copy.distName = distName
        return copy
    }
}
