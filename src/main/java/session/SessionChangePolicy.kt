/*
 * Decides which ChatEvent a change of chat session config triggers, based on the stored user id
 * and the old and new config. The checks run in a fixed order: first the Long.MIN_VALUE id with no
 * old config, then a department or country change, then the guest status and ids of the old and
 * new users. Each outcome is logged at debug level through logDebug.
 */
package session

import app.chat4.DaldarioSessionConfig
import app.logging3.LogTag
import app.logging3.LoggerHolder
import chat.engine.ChatEvent
import co.touchlab.kermit.Severity

object SessionChangePolicy {

    private val logger = LogTag("DaldarioConfigChangeHandler")

    fun resolveSessionTransition(
        userId: Long,
        oldConfig: DaldarioSessionConfig?,
        newConfig: DaldarioSessionConfig
    ): ChatEvent {
        // An absent old config with any other userId falls through to the user checks below.
        return if (oldConfig == null && userId == Long.MIN_VALUE) {
            logDebug("Old config don't exist userId=$userId")
            ChatEvent.ContinueSessionIfExists
        } else if (oldConfig != null && (oldConfig.department != newConfig.department
                    || oldConfig.country != newConfig.country)
        ) {
            logDebug("Department changed")
            ChatEvent.StartNewSession
        } else {
            val oldUser = oldConfig?.user
            val newUser = newConfig.user
            // A userId of 0 counts as a guest even when oldConfig is null. For example, oldConfig
            // null, userId 0 and a registered new user gives TransferGuestToUser.
            val oldUserIsGuestOrNull = oldUser?.isGuest == true || userId == 0L
            if (newUser.isGuest) {
                if (oldUserIsGuestOrNull) {
                    logDebug("Continue with old user oldUser=[id=$userId, $oldUser], newUser=[$newUser]")
                    ChatEvent.ContinueSessionIfExists
                } else {
                    logDebug("Start new with new user oldUser=[id=$userId, $oldUser], newUser=[$newUser]")
                    ChatEvent.StartNewSession
                }
            } else {
                when {
                    oldUserIsGuestOrNull -> {
                        logDebug("TransferGuestToUser oldUser=[id=$userId, $oldUser], newUser=[$newUser]")
                        ChatEvent.TransferGuestToUser
                    }
                    // This needs an old config. With oldConfig null and userId 5, a registered new
                    // user reaches else and starts a new session.
                    oldUser != null && newUser.id == oldUser.id -> {
                        logDebug("Continue with old user 2 oldUser=[id=$userId, $oldUser], newUser=[$newUser]")
                        ChatEvent.ContinueSessionIfExists
                    }
                    else -> {
                        logDebug("Start new with new user 2 oldUser=[id=$userId, $oldUser], newUser=[$newUser]")
                        ChatEvent.StartNewSession
                    }
                }
            }
        }
    }

    private fun logDebug(message: String) {
        val log = LoggerHolder.instance.logger
        val tag = logger.toString()
        // The message is passed on only when the logger's minimum severity is Debug or lower.
        if (log.config.minSeverity <= Severity.Debug) {
            log.processLog(Severity.Debug, tag, null, message)
        }
    }

}
