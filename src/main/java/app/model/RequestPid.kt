/*
 * Holds the identifiers sent in a request; Gson reads the private properties through their
 * SerializedName keys. toString is overridden in place of the one the data class would generate.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RequestPid (
    @SerializedName("ppid")
    private var ppid: String? = null,
    @SerializedName("refPpid")
    private var refPpid: String? = null,
    @SerializedName("welNotBenefitSeqno")
    private var welNotBenefitSeqno: Long? = null

) {

    override fun toString(): String {
        return "RequestPID(ppid=$ppid, refPpid=$refPpid, welNotBenefitSeqno=$welNotBenefitSeqno)"
    }

}
