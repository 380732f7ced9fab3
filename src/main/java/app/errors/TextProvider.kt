package app.errors

/** A screen's default error text (ErrorTextProvider reads it from the resources). */
interface TextProvider {
    fun getText(): String
}
