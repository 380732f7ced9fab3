/*
 * A closed set of actions for the welcome-back bonus popup. Each is a singleton that supplies its
 * own analytics event name through WithParamsForKmtx. Claim and Close also carry an action label;
 * View has none.
 */
package profile.welcomeback

sealed class WelcomeBackBonusDialogAction {

    // ===========================
    // Welcome Back Bonus Popup
    // ===========================
    object Claim : WelcomeBackBonusDialogAction(), WithParamsForKmtx {
        @JvmField
        val actionLabel = "click-claim"

        @JvmField
        val kmtxEventName = "welcome_back_popup_claim"

        override fun getEventName(): String {
            return kmtxEventName
        }
    }

    object Close : WelcomeBackBonusDialogAction(), WithParamsForKmtx {
        @JvmField
        val actionLabel = "close"

        @JvmField
        val kmtxEventName = "welcome_back_popup_close"

        override fun getEventName(): String {
            return kmtxEventName
        }
    }

    object View : WelcomeBackBonusDialogAction(), WithParamsForKmtx {
        @JvmField
        val kmtxEventName = "welcome_back_popup_view"

        override fun getEventName(): String {
            return kmtxEventName
        }
    }

    /**
     * Every subtype implements this, so the event class can cast any action to it.
     */
    sealed interface WithParamsForKmtx {
        fun getEventName(): String
    }
}
