/*
 * Each handler builds a WelcomeBackBonusDialogEvent with its own action and hands it to the
 * analytics tracker inherited from BasePresenter. No method here reads or changes any other state,
 * and none touches the view, whose type is Any.
 */
package de.lanvivex.profile.dialog.bonus

import android.os.Bundle
import app.core2.BasePresenter
import profile.welcomeback.WelcomeBackBonusDialogAction
import profile.welcomeback.WelcomeBackBonusDialogEvent

/**
 * Tracks the welcome-back bonus popup: its showing and its close and claim buttons.
 */
class WelcomeBackBonusPresenter : BasePresenter<Any>() {

    override fun onCreated(savedInstanceState: Bundle?) {
        // The event is tracked only after the base presenter has run its own creation step.
        super.onCreated(savedInstanceState)
        analytics.track(WelcomeBackBonusDialogEvent(WelcomeBackBonusDialogAction.View))
    }

    fun onClose() {
        analytics.track(WelcomeBackBonusDialogEvent(WelcomeBackBonusDialogAction.Close))
    }

    fun onClaim() {
        analytics.track(WelcomeBackBonusDialogEvent(WelcomeBackBonusDialogAction.Claim))
    }
}
