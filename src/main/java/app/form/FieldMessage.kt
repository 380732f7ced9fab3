/*
 * Holds a field's input text together with a message for it.
 */
package app.form

class FieldMessage(
    val input: String,
    val message: String
)
