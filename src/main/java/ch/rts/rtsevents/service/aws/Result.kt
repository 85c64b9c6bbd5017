/*
 * Represents the outcome of a client call: success with data, failure with an error code, or
 * loading. toString gives a short readable form.
 */
package ch.rts.rtsevents.service.aws

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val errorCode: String) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[errorCode=$errorCode]"
            Loading -> "Loading"
        }
    }
}
