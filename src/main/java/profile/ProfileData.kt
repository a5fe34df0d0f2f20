/*
 * Gson fills both fields from the app-status reply; a field missing from the reply stays null.
 */
package profile

import com.google.gson.annotations.SerializedName

/**
 * The app status sent by auth/appStatus/android: status "open" lets the app run; hours is read as
 * a whole number (Gson also reads a JSON number into this String).
 */
class ProfileData {

    @SerializedName("status")
    var status: String? = null

    @SerializedName("hours")
    var hours: String? = null
}
