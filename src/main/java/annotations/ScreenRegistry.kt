package annotations

/**
 * Put on a screen host's class: the class names of the fragments and dialogs on which a trophy
 * may be shown (read at run time by trophy.isTrophyScreenAllowed).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ScreenRegistry(val screens: Array<String>)
