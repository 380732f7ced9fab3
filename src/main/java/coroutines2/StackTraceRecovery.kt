/*
 * Turns a continuation into a stack trace element by using the TraceMetadata annotation on its
 * class. The annotation supplies the class, method and file names. The line is picked from its
 * table by the continuation's current label. The class name is prefixed with the module name when
 * there is one.
 */
package coroutines2

internal object StackTraceRecovery {
    fun getTraceMetadata(
        continuation: BaseContinuation
    ): TraceMetadata? = continuation.javaClass.getAnnotation(TraceMetadata::class.java)

    fun getLabel(continuation: BaseContinuation): Int =
        try {
            // The stored label is reduced by one, so a label of 3 picks index 2. A missing field
            // or a non-Int value gives -1.
            val field = continuation.javaClass.getDeclaredField("label")
            field.isAccessible = true
            (field.get(continuation) as? Int ?: 0) - 1
        } catch (e: Exception) {
            -1
        }

    fun getStackTraceElement(continuation: BaseContinuation): StackTraceElement? {
        val metadata = getTraceMetadata(continuation) ?: return null
        // Metadata with a version below 1 is not used.
        if (metadata.v < 1) return null
        val label = getLabel(continuation)
        // A negative label means the line is unknown and is reported as -1.
        val lineNumber = if (label < 0) -1 else metadata.l[label]
        val moduleName = ModuleNameResolver.getModuleName(continuation)
        val baseLabel =
            if (moduleName == null) metadata.c else "$moduleName/${metadata.c}"
        return StackTraceElement(
            baseLabel,
            metadata.m,
            metadata.f,
            lineNumber
        )
    }
}
