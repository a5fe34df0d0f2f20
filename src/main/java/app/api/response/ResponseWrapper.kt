/*
 * A Gson-mapped response envelope: a list under "results", a single item under "result", a
 * messages list, and a message string.
 */
package app.api.response

import com.google.gson.annotations.SerializedName

class ResponseWrapper<T>(
        @SerializedName("results")
        var results: List<T>? = null,
        @SerializedName("result")
        var result: T? = null,
        @SerializedName("messages") private var messages: List<Any> = emptyList(),
        @SerializedName("message")
        var message: String? = null
)
