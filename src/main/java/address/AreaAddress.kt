/*
 * Holds the area chosen for an address as two nullable strings that Gson reads from and writes to
 * the JSON keys areaId and areaName.
 */
package address

import com.google.gson.annotations.SerializedName

/**
 * The chosen area of an address (PersonProfile's tabAreaBean). id and name are the same values as
 * areaId and areaName.
 */
class AreaAddress {

    @SerializedName("areaId")
    var areaId: String? = null

    @SerializedName("areaName")
    var areaName: String? = null

    /**
     * Has no backing field, so setting id changes what areaId and name-independent readers of
     * areaId see at once.
     */
    var id: String?
        get() = areaId
        set(value) {
            areaId = value
        }

    var name: String?
        get() = areaName
        set(value) {
            areaName = value
        }

    /**
     * Builds a new instance holding the same two strings, so reassigning the copy's fields leaves
     * this one unchanged.
     */
    fun copy(): AreaAddress {
        val copy = AreaAddress()
        copy.areaId = areaId
        copy.areaName = areaName
        return copy
    }
}
