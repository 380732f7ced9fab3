package de.lanvivex.support.factories

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.annotation.Keep

import de.lanvivex.chat.chat.ConfigBuilder
import de.lanvivex.chat.model.ChatApiType
import de.lanvivex.support.activity.ChatActivity

import unnamed.ChatApi
import unnamed.GenesysChatApi
import unnamed.SessionStorage

/**
 * Main initialzer class for Chat
 * */
@Keep
class ChatFactory {

    /**
     * Every ChatApiType yields a GenesysChatApi, and every config starts ChatActivity, so apiType
     * does not change the outcome.
     */
    companion object {
        private const val TAG = "ChatFactory"

        /**
         * Creating api instance for Chat functioning
         * @param context - activity context
         * @param apiType - api to choose
         * @see ChatApi
         * @see ChatApiType
         * */
        fun createChatApi(context: Context, apiType: ChatApiType): ChatApi =
            when (apiType) {
                ChatApiType.DALDARIO -> GenesysChatApi(context)
                else -> GenesysChatApi(context)
            }

        /**
         * Checks for actual session
         * @param context - activity context
         * @param departmentCode - optional argument, representrs user department
         * */
        @Keep
        fun isActive(context: Context, departmentCode: String?): Boolean =
            departmentCode?.let {
                when (val session = SessionStorage.getSession(context)) {
                    null -> {
                        Log.e(TAG, "Session not exist")
                        false
                    }
                    else -> {
                        session.mDepartment == departmentCode
                    }
                }
            } ?: (SessionStorage.getSession(context) != null)

        /**
         * Start chat activity
         * @param activity - activity we need to start on
         * @param configBuilder - required params for correct launch
         * @see ChatActivity
         * @see ConfigBuilder
         * */
        @Keep
        fun witch(activity: Activity, configBuilder: ConfigBuilder) =
            when (configBuilder.apiType) {
                ChatApiType.DALDARIO -> {
                    ChatActivity.start(activity, configBuilder)
                }
                else -> {
                    ChatActivity.start(activity, configBuilder)
                }
            }
    }
}
