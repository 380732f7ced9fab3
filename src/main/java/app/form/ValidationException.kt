/*
 * Exception thrown by form fields on failed validation; it carries the field that failed and a
 * message that may be null.
 */
package app.form

import fields.FormField

class ValidationException(
    message: String?,
    val field: FormField
) : Exception(message)
