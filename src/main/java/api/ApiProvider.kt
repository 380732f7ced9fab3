package api

import app.services.ChatService

/**
 * What the chat engine passes its network client about the app's API: the chat's requests go through it; registered in ServiceRegistry by the app.
 */
interface ApiProvider : ChatService
