package com.ralterix.android.repository

/** The outcome of one server call: the answer's data, or why it failed. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>() {
        /** The data, under the name some callers read it by. */
        val value: T get() = data
    }

    /**
     * Result<Nothing> fits any Result<T> through the out variance.
     */
    data class Failure(val error: Throwable) : Result<Nothing>()

    /** Runs [block] with the data of a success; a failure changes nothing. */
    fun handle(block: (T) -> Unit) {
        /**
         * A failure is ignored here; callers that need the error must check for Failure
         * themselves.
         */
        if (this is Success) block(data)
    }
}

/** A server answer whose code is not a success code. */
class ApiException(val code: Int, override val message: String) : Exception(message)
