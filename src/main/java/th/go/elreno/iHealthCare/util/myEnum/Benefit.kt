/*
 * Maps the codes Y and N to Benefit; fromValue returns null for any other code.
 */
package th.go.elreno.iHealthCare.util.myEnum

import androidx.annotation.Keep

@Keep
enum class Benefit(val value: String) {
    Rights("Y"),
    NotRights("N");

    companion object {
        val map = values().associateBy(Benefit::value)
        fun fromValue(value: String) = map[value]
    }
}
