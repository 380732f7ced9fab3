/*
 * Builds support objects: createSupportPreferences gives a SupportChatLanguageStore for a context,
 * and createSupportRepository wraps a remote source and those preferences in a
 * ChatSupportRepository. Each call makes a new object, and the factory itself holds no state.
 */
package app.di4

import android.content.Context
import app.bridge2.TyreSearchSource
import app.chat.car.ChatSupportRepository
import app.chat.car.SettingsRepository
import support.chatlang.SupportChatLanguageStore
import support.prefs.SupportPreferences

class SupportFactory {

    fun createSupportRepository(
        remoteSource: TyreSearchSource,
        supportLocalPreferences: SupportPreferences
    ): SettingsRepository {
        return ChatSupportRepository(
            remoteSource = remoteSource,
            supportLocalPreferences = supportLocalPreferences
        )
    }

    fun createSupportPreferences(context: Context): SupportPreferences {
        return SupportChatLanguageStore(context)
    }
}
