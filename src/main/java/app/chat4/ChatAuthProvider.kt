package app.chat4

import app.scoping.ScopedProvider
import app.session2.SessionRepository2
import auth.AuthProvider

/**
 * The chat's [AuthProvider]: the session loader that authorizes the chat's session for the
 * signed-in user, and the settings that hold the session's user and keys.
 */
internal class ChatAuthProvider(
    val sessionProvider: ScopedProvider,
    val settings: SessionRepository2
) : AuthProvider
