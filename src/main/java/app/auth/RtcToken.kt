package app.auth

/**
 * The realtime socket's token (v6/wst, served through the core token provider); value is what the socket sends as wst.
 */
data class RtcToken(val value: String)
