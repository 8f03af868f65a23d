/*
 * Turns throwables into user-facing error text for Moxy views. showMessage(Throwable) maps each
 * exception kind to an ErrorCause, then showMessage(ErrorCause) resolves it against a Context and
 * either passes the text to a reload callback or shows a toast. ErrorCause holds either a raw
 * message or a string resource with an optional format argument, and becomes a string only once a
 * Context is available. For HTTP errors, a server message is read from the JSON error body.
 */
package pelmetia.errors

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import moxy.MvpView
import moxy.viewstate.MvpViewState
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import com.briritia.conto.common.errors.excetpions.ServiceException
import com.briritia.conto.common.errors.excetpions.WrongFieldException
import com.google.gson.Gson
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException
import ru.seltatix.tm.R
import ru.seltatix.tm.common.extension.showMessageToast

@StateStrategyType(value = OneExecutionStateStrategy::class)
fun MvpView.showMessage(errorCause: ErrorCause, reloadable: ((String) -> Unit)? = null) {
    // The sentinel message "ERROR_SILENT" suppresses both the toast and the callback.
    if (errorCause.message == "ERROR_SILENT") return

    // A view state delegates to the first attached view that can supply a context
    val view = if (this is MvpViewState<*>) views.firstOrNull { it is Context || it is Fragment } else null

    // If the found view has no context, or no view was found, this falls back to the receiver's
    // own context, which is null unless the receiver is an Activity or Fragment.
    val context =
        if (view != null) view.context ?: context
        else context
    context?.also {
        val errorString = errorCause.getErrorCause(it)

        when {
            // A callback takes priority, so no toast is shown when one is given.
            reloadable != null -> reloadable.invoke(errorString)
            // A toast appears only for a view found through a view state; a plain Activity or
            // Fragment receiver without a callback shows nothing.
            view != null ->
                view.showMessageToast(errorString)
            else -> {
            }
        }
    }

}

val MvpView.context: Context?
    get() =
        when (this) {
            is Activity -> this
            is Fragment -> activity // null if not attached
            else -> null
        }

@Suppress("UNCHECKED_CAST")
fun <T : View> MvpView.getLayout(id: Int) = when (this) { // null if not found
    is Activity -> findViewById(id) as T?
    is Fragment -> view?.findViewById(id) as T?
    else -> null
}

@StateStrategyType(value = OneExecutionStateStrategy::class)
fun MvpView.showMessage(e: Throwable, reloadable: ((String) -> Unit)? = null) {
    e.printStackTrace()
    // ErrorCause is checked first, so an existing cause passes through unchanged.
    val errorCause = when (e) {
        is ErrorCause -> e
        is HttpException -> {
            when (e.code()) {
                401 -> ErrorCause("ERROR_UNAUTHORIZED")
                403 -> ErrorCause("ERROR_UNAUTHORIZED")
                else -> {
                    // parse never throws, so the "Unknown error" text is used only when the parsed
                    // body has a null message.
                    ErrorCause(e.parse().message ?: "Unknown error")
                }
            }
        }
        is SocketTimeoutException -> {
            ErrorCause(R.string.error_socket_timeout_exception)
        }
        is UnknownHostException -> {
            ErrorCause(R.string.error_unknown_host_exception)
        }
        is ConnectException -> {
            ErrorCause(R.string.error_unknown_host_exception)
        }
        is WrongFieldException -> {
            if (e.additionalData == null) {
                ErrorCause(e.resourceId)
            } else {
                ErrorCause(e.resourceId, additionalData = e.additionalData)
            }
        }
        is ServiceException -> {
            ErrorCause(e.messageId)
        }
        else -> {
            // When both messages are null, the generic resource is used instead.
            val message = e.localizedMessage ?: e.message
            if (message != null)
                ErrorCause(message)
            else
                ErrorCause(R.string.error_unknown)
        }
    }
    showMessage(errorCause, reloadable)

}

fun HttpException.parse(): Exception {
    return try {
        // A missing body makes fromJson return null, and the following dereference throws, which
        // the catch also handles.
        Exception(Gson().fromJson<BodyError>(response()?.errorBody()?.string(), BodyError::class.java).message, cause)
    } catch (e: Exception) {
        Exception("Unknown errror")
    }
}

/**
 * An error to show: a string resource (formatted with additionalData when there is one), or a
 * message.
 */
class ErrorCause private constructor(
    message: String?,
    cause: Throwable?,
    @StringRes private val resourceId: Int?,
    private val additionalData: String?
) : Throwable(message, cause) {

    constructor(message: String?, cause: Throwable? = null) : this(message, cause, null, null)

    constructor(@StringRes resourceId: Int, additionalData: String? = null) : this(null, null, resourceId, additionalData)

    /**
     * The HttpException is kept only as the cause, so getErrorCause returns an empty string for
     * such an instance.
     */
    constructor(httpException: HttpException) : this(null, httpException, null, null)

    /**
     * A resource wins over the message; the message is used only when there is no resource.
     */
    fun getErrorCause(context: Context): String = when {
        resourceId == null -> message.orEmpty()
        additionalData == null -> context.getString(resourceId)
        else -> context.getString(resourceId, additionalData)
    }
}
