/*
 * A plain Exception subclass that carries just a message string.
 */
package app.network.contenttype

class ContentTypeException(message: String) : Exception(message)
