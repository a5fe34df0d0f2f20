package app.api.response

import e5.c_2

/**
 * List responses come in results and single ones in result; either may be null.
 */
class ResponseWrapper<T>(
        @c_2("results")
        var results: List<T>? = null,
        @c_2("result")
        var result: T? = null,
        @c_2("messages") private var messages: List<Any> = emptyList(),
        @c_2("message")
        var message: String? = null
)
