package app.api.response

import e5.c_2

/**
 * Request body with a "requests" list and a single "request" item; either may be null.
 */
class RequestWrapper<T>(
        @c_2("requests")
        private var requests: List<T>? = null,
        @c_2("request")
        private var request: T? = null)
