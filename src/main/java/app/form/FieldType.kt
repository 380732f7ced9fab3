package app.form

/** The kind of a form field. */
enum class FieldType { FIELD, CHECKBOX, RATE_BAR }
