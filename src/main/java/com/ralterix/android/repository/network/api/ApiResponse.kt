/*
 * A generic API envelope in which code 0 or 200 means success.
 */
package com.ralterix.android.repository.network.api

data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T?
) {
    fun isSuccessful(): Boolean = code == 0 || code == 200
}
