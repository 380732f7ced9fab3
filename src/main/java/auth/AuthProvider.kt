package auth

import app.services.ChatService

/**
 * What the chat engine passes its network client about the signed-in user: who the chat's requests are made for; registered in ServiceRegistry by the app.
 */
interface AuthProvider : ChatService
