package ow

/**
 * The survey server answered a request with an error status; the message is the status' description.
 */
class ChatSurveyException(message: String) : Exception(message)
