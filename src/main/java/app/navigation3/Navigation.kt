package app.navigation3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findNavigator(): AppRouter {
    if (this is AppRouter.RouterProvider) {
        return this.getRouter()
    }
    var context = this
    while (context is ContextWrapper) {
        if (context is AppRouter.RouterProvider) {
            return context.getRouter()
        }
        context = context.baseContext
    }
    throw IllegalStateException("NavController not found")
}

/**
 * Returns an annotation of the screen host's class (its activity) with the specified [jClass], or `null` if none found.
 */
fun ScreenHost.getClassAnnotation(jClass: Class<out Annotation>): Annotation? {
    return context.javaClass.getAnnotation(jClass)
}

fun AppRouter.hasFragmentAnnotation(jClass: Class<out Annotation>): Boolean {
    return currentFragment?.javaClass?.isAnnotationPresent(jClass) ?: false
}
