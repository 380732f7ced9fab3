package unnamed

/** Marks a class as a screen fragment (read back through the class's annotations). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FragmentMarker
