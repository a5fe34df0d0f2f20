/*
 * Maps the codes Y and N to Yes and No; fromValue returns null for any other code.
 */
package th.go.elreno.iHealthCare.util.myEnum

import androidx.annotation.Keep

@Keep
enum class Pinup(val value: String) {
    Yes("Y"),
    No("N");

    companion object {
        val map = values().associateBy(Pinup::value)
        fun fromValue(value: String) = map[value]
    }
}
