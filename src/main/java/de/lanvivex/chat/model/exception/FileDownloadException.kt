/*
 * Wraps a Throwable as cause, so Exception derives its message from that cause.
 */
package de.lanvivex.chat.model.exception

class FileDownloadException(cause: Throwable) : Exception(cause)
