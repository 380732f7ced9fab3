package annotations

/**
 * Marks a request model.
 */
@Target(AnnotationTarget.CLASS)
annotation class ModelWithBuilder
