package app.services

/**
 * What the chat services register as in [ServiceRegistry]: the upload, history, session, settings
 * and survey services each implement it.
 */
interface ChatService
