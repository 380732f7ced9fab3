package annotations

/**
 * Marks a model (or its constructor, member or parameter) as read from an API response.
 */
@Target(
    AnnotationTarget.CLASS, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER
)
annotation class ApiResponse2
