/*
 * Lookup goes by code, P or H; a null or unknown code gives null, and toString shows the title.
 */
package th.go.elreno.iHealthCare.util.myEnum

import androidx.annotation.Keep

@Keep
enum class PersonStatus(val title: String,val value: String) {
    PROFILE("Profile","P"),
    DEPENDANT("Dependant","H");

    companion object {
        val map = values().associateBy(PersonStatus::value)
        fun fromValue(type: String?) = map[type]
    }

    override fun toString() = title
}
