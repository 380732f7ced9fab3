package app.layout

/** The font of a highlighted span of annotated text (mapped from AnnotatedString.TypeFont); NONE keeps the plain font. */
enum class FontStyle2 {
    NONE,
    BOLD,
    SEMIBOLD,
    MEDIUM,
    LIGHT,
    ITALIC
}
