/*
 * Holds the province chosen for an address as two nullable strings that Gson reads from and writes
 * to the JSON keys provinceId and provinceName.
 */
package address

import com.google.gson.annotations.SerializedName

/**
 * The chosen province of an address (PersonProfile's tabProvinceBean). id and name are the same
 * values as provinceId and provinceName.
 */
class ProvinceAddress {

    @SerializedName("provinceId")
    var provinceId: String? = null

    @SerializedName("provinceName")
    var provinceName: String? = null

    /**
     * Has no backing field, so setting id changes provinceId directly and both names always agree.
     */
    var id: String?
        get() = provinceId
        set(value) {
            provinceId = value
        }

    var name: String?
        get() = provinceName
        set(value) {
            provinceName = value
        }

    /**
     * Builds a new instance holding the same two strings, so reassigning the copy's fields leaves
     * this one unchanged.
     */
    fun copy(): ProvinceAddress {
        val copy = ProvinceAddress()
        copy.provinceId = provinceId
        copy.provinceName = provinceName
        return copy
    }
}
