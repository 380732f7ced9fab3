/*
 * Provides a DeepLinkParser built from the supplied UserStatusRepository.
 */
package app.deeplink.di

import app.user.status.UserStatusRepository
import de.lanvivex.deeplink.DeepLinkParser

internal class DeeplinkRequestModule {
    fun provideDeeplinkRequests(
        deepLinkInteractor: UserStatusRepository,
    ): DeepLinkParser = DeepLinkParser(deepLinkInteractor)
}
