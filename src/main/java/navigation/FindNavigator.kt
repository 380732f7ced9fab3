package navigation

import android.content.Context
import app.navigation3.AppRouter
import app.navigation3.findNavigator as routerOf

/** The app router of the activity [context] belongs to (app.navigation3.findNavigator), in both call forms. */
@JvmName("navigatorOf")
fun Context.findNavigator(): AppRouter = routerOf()

fun findNavigator(context: Context): AppRouter = context.routerOf()
