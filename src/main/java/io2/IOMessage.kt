/*
 * Immutable Message holding a topic and content, exposed only through the Message getters.
 */
package io2

data class IOMessage(
    private val topic: String,
    private val content: String
) : Message {

    override fun getContent(): String = content

    override fun getTopic(): String = topic
}
