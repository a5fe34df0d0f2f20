/*
 * Names the HEADER and ITEM view types; fromValue needs an exact string match and otherwise
 * returns null.
 */
package th.go.elreno.iHealthCare.util.myEnum

import androidx.annotation.Keep

@Keep
enum class EnumViewType(val value: String) {
    HEADER("HEADER"),
    ITEM("ITEM");

    companion object {
        private val map = values().associateBy(EnumViewType::value)
        fun fromValue(value: String) = map[value]
    }
}
