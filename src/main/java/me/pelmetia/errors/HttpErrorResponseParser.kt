/*
 * Converts a Retrofit HttpException into an ErrorCause, taking the message from a Gson-parsed
 * nested error in the response body when possible.
 */
package me.pelmetia.errors

import pelmetia.errors.ErrorCause
import com.google.gson.Gson
import retrofit2.HttpException

class HttpErrorResponseParser {
  fun parse(httpException: HttpException): ErrorCause = try {
    val errorResponse = Gson().fromJson(httpException.response()!!.errorBody()!!.string(),
        ErrorResponse::class.java)
    if (errorResponse != null) {
      // the response's message field holds another JSON-encoded error object
      val error = Gson().fromJson(errorResponse.message, Error::class.java)
      ErrorCause(error.message,
          httpException)
    } else {
      ErrorCause(httpException)
    }
  } catch (e: Exception) {
    // Any failure, including a null response or body hitting !!, falls back to the exception's
    // localized message.
    e.printStackTrace()
    ErrorCause(httpException.localizedMessage, httpException)
  }
}
