package app.bayeux

import java.net.URLEncoder

/**
 * The text of a chat message as the chat channel takes it: percent-encoded UTF-8, spaces as %20.
 */
fun encodeMessageText(text: String): String =
    URLEncoder.encode(text, Charsets.UTF_8.name()).replace("+", "%20")
