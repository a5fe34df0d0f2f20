/*
 * Gson fills causeName from the JSON key "causeName", and a missing key leaves it null.
 */
package app.entity

import com.google.gson.annotations.SerializedName

/**
 * One entry of api/causeNameService: the cause name of a benefit.
 */
class CauseName {

    @SerializedName("causeName")
    var causeName: String? = null
}
