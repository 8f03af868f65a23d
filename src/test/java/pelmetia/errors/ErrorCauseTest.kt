/*
 * Robolectric checks for turning failures into messages. HttpErrorResponseParser reads HTTP error
 * bodies, and the view state's showMessage sends HTTP, timeout, field and ErrorCause failures
 * either to a toast or to a supplied handler. httpError wraps a JSON error response with any code
 * and body in a Retrofit HttpException.
 */
package pelmetia.errors

import android.widget.TextView
import com.briritia.conto.common.errors.excetpions.WrongFieldException
import java.net.SocketTimeoutException
import me.pelmetia.errors.HttpErrorResponseParser
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import ru.seltatix.tm.R
import ru.seltatix.tm.mvp.base.activity.RootActivity
import ru.seltatix.tm.mvp.screens.signinfo.SignInfoFragment

@RunWith(RobolectricTestRunner::class)
class ErrorCauseTest {

    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, ResponseBody.create(MediaType.parse("application/json"), body)))

    @Test
    fun parserReadsNestedMessageOrFallsBack() {
        val parser = HttpErrorResponseParser()
        // The outer message field holds a JSON string that has its own message; the parser unwraps
        // both levels and returns "Card expired".
        assertEquals("Card expired", parser.parse(httpError(400, """{"message":"{\"message\":\"Card expired\"}"}""")).message)

        val empty = httpError(400, "")
        val cause = parser.parse(empty)
        // An empty body yields a cause with a null message that keeps the original exception as
        // its cause.
        assertNull(cause.message)
        assertSame(empty, cause.cause)

        val broken = httpError(400, "not json")
        // Text that is not JSON falls back to the exception's localizedMessage.
        assertEquals(broken.localizedMessage, parser.parse(broken).message)
    }

    @Test
    fun showMessageOnViewStateToastsOrHandsOn() {
        val activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as SignInfoFragment
        val viewState = fragment.presenter.viewState
        // getLayout on the fragment must return the very view instance the activity finds.
        assertSame(activity.findViewById<TextView>(R.id.zodiacChoose), fragment.getLayout<TextView>(R.id.zodiacChoose))

        // A 500 response with a one-level message is toasted with that text.
        viewState.showMessage(httpError(500, """{"message":"Server is down"}"""))
        assertEquals("Server is down", ShadowToast.getTextOfLatestToast())

        var handed: String? = null
        // With a handler, a 401 with an empty body is handed over as "ERROR_UNAUTHORIZED".
        viewState.showMessage(httpError(401, "")) { handed = it }
        assertEquals("ERROR_UNAUTHORIZED", handed)

        // A timeout maps to a fixed string resource, not to the exception's own text.
        viewState.showMessage(SocketTimeoutException())
        assertEquals(activity.getString(R.string.error_socket_timeout_exception), ShadowToast.getTextOfLatestToast())

        // WrongFieldException is shown as the text of its resource id.
        viewState.showMessage(WrongFieldException(R.string.error_unknown))
        assertEquals(activity.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast())

        val shown = ShadowToast.shownToastCount()
        // An ErrorCause built from "ERROR_SILENT" shows no toast, so the count stays unchanged.
        viewState.showMessage(ErrorCause("ERROR_SILENT"))
        assertEquals(shown, ShadowToast.shownToastCount())
    }
}
