/*
 * Two ways of sharing: as plain text or as an e-mail.
 */
package app.share

enum class ShareType {
    SEND_TEXT,
    SEND_EMAIL
}
