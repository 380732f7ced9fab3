package de.lanvivex.support.fragment.end

import analytics5.AnalyticsController
import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.chat.api.models.User
import de.lanvivex.support.R
import app.navigation3.AppRouter
import javax.inject.Inject

@AndroidEntryPoint
class ChatEndFragment : Hilt_ChatEndFragment(R.layout.fragment_chat_end) {

    @Inject
    lateinit var appRouter: AppRouter

    @Inject
    lateinit var analyticsController: AnalyticsController

    companion object {
        /**
         * The keys are the ones the rating presenter reads ("chat_id", "support_user").
         */
        fun createArgs(chatId: String, supportUser: User?, user: User): Bundle = bundleOf(
            "chat_id" to chatId,
            "support_user" to supportUser,
            "user" to user
        )
    }
}
