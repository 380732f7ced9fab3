package device

import app.services.ChatService

/**
 * What the chat engine passes its network client about the device the chat runs on, for the requests that describe it; registered in ServiceRegistry by the app.
 */
interface DeviceInfoProvider : ChatService
