/*
 * Hands out the application context and its default SharedPreferences from the wrapped
 * Application, looking each up again on every call.
 */
package app.di5

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

open class AppContextProvider(val mApplication: Application) {
    fun getAppContext(): Context {
        return mApplication.applicationContext
    }

    fun getSharedPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(mApplication.applicationContext)
    }
}
