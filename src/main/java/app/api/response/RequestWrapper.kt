/*
 * A Gson-serialized request body that holds either a list under "requests" or a single item under
 * "request".
 */
package app.api.response

import com.google.gson.annotations.SerializedName

class RequestWrapper<T>(
        @SerializedName("requests")
        private var requests: List<T>? = null,
        @SerializedName("request")
        private var request: T? = null)
