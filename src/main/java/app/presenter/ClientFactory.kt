/*
 * Builds a ChatPresenter for the chat base URL in the given config, using a session from
 * SessionClientFactory and a request factory created from the configured user's nickname.
 */
package app.presenter

import android.content.Context
import chat.Presenter
import chatimpl.ChatPresenter
import app.chat.cometd.CometdConfig
import app.session.RequestFactory
import app.session.SessionClientFactory

class ClientFactory : PresenterFactory {

    override fun createPresenter(config: CometdConfig, context: Context): Presenter {
        val networkService = SessionClientFactory.createSession()
        val requestFactory = RequestFactory.createRequest(config.user.nickname)
        return ChatPresenter(config.chatBaseUrl, networkService, requestFactory)
    }
}
