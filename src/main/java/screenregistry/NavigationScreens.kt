package screenregistry

/** The screens an activity opens from notification and deep-link intents (read at run time). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class NavigationScreens(val screens: Array<String>)
