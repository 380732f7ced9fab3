package connectivity

import app.services.ChatService

/**
 * What the chat engine passes its network client about the device's connection, whether the chat can reach its server; registered in ServiceRegistry by the app.
 */
interface ConnectivityProvider : ChatService
