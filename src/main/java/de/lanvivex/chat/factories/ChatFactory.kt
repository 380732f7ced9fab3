/*
 * Companion functions open the chat screen, report whether a stored session exists (optionally
 * only for one department), and create the chat manager for an API type, with session state read
 * through SessionManager.
 */
package de.lanvivex.chat.factories

import android.app.Activity
import android.content.Context
import android.util.Log

import androidx.annotation.Keep

import de.lanvivex.chat.activity.ChatActivity
import de.lanvivex.chat.chat.ConfigBuilder
import de.lanvivex.chat.model.ChatApiType

import unnamed.ChatManager
import unnamed.GenesysChatManager
import unnamed.SessionManager

/**
 * Chat factory for initiating the chat UI and the chat service
 */
@Keep
class ChatFactory {
    companion object {
        /**
         * Log tag for the missing-session error in isActive.
         */
        const val TAG = "ChatFactory"

        @Keep
        fun witch(activity: Activity, configBuilder: ConfigBuilder) {
            // Every ChatApiType value, DALDARIO or any other, starts ChatActivity with the same
            // builder.
            when (configBuilder.apiType) {
                ChatApiType.DALDARIO -> {
                    ChatActivity.start(activity, configBuilder)
                }
                else -> {
                    ChatActivity.start(activity, configBuilder)
                }
            }
        }

        /**
         * Allows you to find out if there is an active dialogue
         */
        @Keep
        fun isActive(context: Context, department: String? = null): Boolean {
            // With a department, the result is true only when a session exists and its mDepartment
            // equals it; e.g. a session in "sales" gives true for "sales" and false for "support".
            return department?.let {
                val session = SessionManager.getSession(context)

                if (session != null) {
                    session.mDepartment == department
                } else {
                    // Only the department path logs a missing session; the path without a
                    // department returns false without logging.
                    Log.e(TAG, "Session not exist")

                    false
                }
            } ?: run {
                // Without a department, any stored session counts as active.
                SessionManager.getSession(context) != null
            }
        }

        /**
         * Every ChatApiType, DALDARIO or any other, gets a GenesysChatManager built on the given
         * context.
         */
        fun createChatManager(context: Context, apiType: ChatApiType): ChatManager {
            return when (apiType) {
                ChatApiType.DALDARIO -> {
                    GenesysChatManager(context)
                }
                else -> {
                    GenesysChatManager(context)
                }
            }
        }
    }
}
