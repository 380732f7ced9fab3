package app.image4

/** The transformation ImageLoader applies to a loaded image. */
enum class TransformType { NONE, CIRCLE, SQUARE_ROUND, SQUARE }
