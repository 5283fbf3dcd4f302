package api

import android.util.Log
import com.ralterix.android.repository.ApiException
import com.ralterix.android.repository.Result
import com.ralterix.android.repository.network.api.ApiResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one service call: a success code gives Success with the data (after the optional handler
 * has seen the answer); any other code, or a failure on the way, gives Failure.
 */
class ApiCall {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(
        block: suspend () -> ApiResponse<T>,
        onSuccess: (suspend (ApiResponse<T>) -> Unit)?,
        operation: Any?
    ): Result<T> = try {
        val response = block()
        // The handler runs before Success is built, so an exception it throws turns the whole call
        // into a Failure.
        if (response.isSuccessful()) {
            onSuccess?.invoke(response)
            // Unchecked cast: T is erased, so it never fails here, and a wrong or null payload
            // only shows up where the caller uses it.
            Result.Success(response.data as T)
        } else {
            Log.d("ApiCall", "$operation: ${response.code} ${response.msg}")
            Result.Failure(ApiException(response.code, response.msg))
        }
    } catch (e: CancellationException) {
        // Cancellation must propagate, not become a Failure; this catch has to stay ahead of the
        // Exception one.
        throw e
    } catch (e: Exception) {
        Log.d("ApiCall", "$operation failed", e)
        Result.Failure(e)
    }

    /** [execute] in the named form the record and login requests call it in. */
    suspend fun <T> request(
        apiCallLambda: suspend () -> ApiResponse<T>,
        responseHandlerLambda: (suspend (ApiResponse<T>) -> Unit)? = null,
        operation: Any?
    ): Result<T> = execute(apiCallLambda, responseHandlerLambda, operation)

    companion object {
        /** [execute] on [apiCall], in the form the view-model jobs call it. */
        @JvmStatic
        suspend fun <T> call(
            apiCall: ApiCall,
            block: suspend () -> ApiResponse<T>,
            onSuccess: (suspend (ApiResponse<T>) -> Unit)?,
            operation: Any?
        ): Result<T> = apiCall.execute(block, onSuccess, operation)
    }
}
