/*
 * Maps the two gender strings to Gender; fromValue returns null for any unknown string.
 */
package th.go.elreno.iHealthCare.util.myEnum

import androidx.annotation.Keep

@Keep
enum class Gender(val value: String) {
    Male("ชาย"),
    Female("หญิง");

    companion object {
        val map = values().associateBy(Gender::value)
        fun fromValue(value: String) = map[value]
    }
}
