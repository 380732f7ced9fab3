/*
 * Checks SessionChangePolicy.resolveSessionTransition, which takes the stored user's id, the
 * previous session config (or null) and the new config, and returns a ChatEvent. The helpers build
 * configs that differ only in user id and department. An id of 0 stands for a guest here. Changing
 * department or user starts a new session, except when a guest signs in, which is transferred.
 */
package session

import app.chat.cometd.CometdConfig
import app.chat4.DaldarioSessionConfig
import chat.engine.ChatEvent
import de.lanvivex.chat.api.models.User
import org.junit.Assert.assertEquals
import org.junit.Test

/** Opening the support chat again keeps, transfers or restarts the chat session by who asks and for which department. */
class SessionChangePolicyTest {

    private fun user(id: Long) = User(id, "n", "f", "l", null, User.Type.Client, "c")

    /**
     * Both sides share the "tyres" department unless a test passes another one, so each case
     * changes one thing at a time.
     */
    private fun config(user: User, department: String = "tyres") =
        DaldarioSessionConfig(user, department, "de", emptyMap(), CometdConfig(user, "s", "u", "ch", department, emptyMap()))

    @Test
    fun firstOpenWithNoStoredUserContinuesAnExistingSession() {
        // Long.MIN_VALUE with a null previous config is the case where no user was stored yet.
        assertEquals(ChatEvent.ContinueSessionIfExists,
            SessionChangePolicy.resolveSessionTransition(Long.MIN_VALUE, null, config(user(7))))
    }

    @Test
    fun otherDepartmentStartsANewSession() {
        assertEquals(ChatEvent.StartNewSession,
            SessionChangePolicy.resolveSessionTransition(7, config(user(7)), config(user(7), "parts")))
    }

    @Test
    fun guestAfterSignedInUserStartsANewSession() {
        assertEquals(ChatEvent.StartNewSession,
            SessionChangePolicy.resolveSessionTransition(7, config(user(7)), config(user(0))))
    }

    @Test
    fun guestWhoSignsInIsTransferred() {
        // Compare guestAfterSignedInUserStartsANewSession: going from 0 to 7 transfers the
        // session, while going from 7 to 0 starts a new one.
        assertEquals(ChatEvent.TransferGuestToUser,
            SessionChangePolicy.resolveSessionTransition(0, config(user(0)), config(user(7))))
    }

    @Test
    fun sameSignedInUserContinues() {
        assertEquals(ChatEvent.ContinueSessionIfExists,
            SessionChangePolicy.resolveSessionTransition(7, config(user(7)), config(user(7))))
    }

    @Test
    fun otherSignedInUserStartsANewSession() {
        assertEquals(ChatEvent.StartNewSession,
            SessionChangePolicy.resolveSessionTransition(7, config(user(7)), config(user(8))))
    }
}
