/*
 * Each test wraps a "messages" JSON fragment into a whole answer, parses it with Gson as a
 * RegisterDeviceResponse, and checks the answer's error, maintenance and notice queries. It then
 * checks what an ApiException built from the answer's errorBlock reports as its message. The cases
 * cover input errors, a known and an unknown exception instance, a notice on its own, and no block
 * at all.
 */
package de.lanvivex.core.net

import com.google.gson.Gson
import de.lanvivex.core.models.api.ErrorBlock
import de.lanvivex.core.models.api.SideException
import de.lanvivex.core.models.api.response.RegisterDeviceResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import request.ApiRequestBuilder

/** The server's error shapes (its "messages" block) and what the screens show of them through ApiException. */
class ApiErrorShapesTest {

    /**
     * The fragment is spliced in unescaped, so every caller must pass a valid JSON value for
     * "messages".
     */
    private fun answer(messages: String) = Gson().fromJson("""{"messages":$messages}""", RegisterDeviceResponse::class.java)

    @Test
    fun inputErrorsAreAnErrorShownByTheFirstAndLookedUpByInput() {
        val answer = answer("""{"errors":[{"input":"email","message":"Invalid e-mail"},{"input":"password","message":"Too short"}]}""")
        assertTrue(answer.isError())
        val error = ApiException(answer.errorBlock)
        // With two input errors, the exception's message is the first one's, while getWarning
        // finds the other by its input name.
        assertEquals("Invalid e-mail", error.message)
        assertEquals("Too short", error.getWarning("password"))
    }

    @Test
    fun maintenanceExceptionIsKnownByItsInstanceAndShowsItsMessage() {
        val answer = answer("""{"exception":{"instance":"MaintenanceModeException","message":"Back soon"}}""")
        assertTrue(answer.isError())
        assertTrue(answer.isMaintenance())
        assertEquals("Back soon", ApiException(answer.errorBlock).message)
    }

    @Test
    fun unknownInstanceIsAPlainSideException() {
        val answer = answer("""{"exception":{"instance":"SomethingNewException","message":"No"}}""")
        // The exact class is compared, so an unknown instance must not map to any SideException
        // subclass.
        assertEquals(SideException::class.java, answer.getException()!!.javaClass)
        assertFalse(answer.isMaintenance())
    }

    @Test
    fun aNoticeAloneIsNoError() {
        val answer = answer("""{"notice":{"title":"Update","message":"A new version is out"}}""")
        // A notice alone leaves isError false but hasNotice true, so it is shown without being
        // treated as a failure.
        assertFalse(answer.isError())
        assertTrue(answer.hasNotice())
        assertEquals("A new version is out", answer.notice.message)
    }

    @Test
    fun anErrorStatusWithoutTheServersShapeShowsTheDefaultMessage() {
        // The cast makes the null an ErrorBlock?, and with no block the exception falls back to
        // ApiRequestBuilder.DEFAULT_MESSAGE.
        assertEquals(ApiRequestBuilder.DEFAULT_MESSAGE, ApiException(null as ErrorBlock?).message)
    }
}
