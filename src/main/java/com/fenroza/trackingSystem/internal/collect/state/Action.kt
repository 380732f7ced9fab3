/*
 * Collects the action strings that label collected events, grouped by the comment above each
 * block. The nested annotations are empty markers with SOURCE retention, so they exist only at
 * compile time and nothing can read them at runtime. The lists near the end bundle action strings
 * for matching.
 */
package com.fenroza.trackingSystem.internal.collect.state

class Action {
    companion object {
        /**
         * None of these markers declares values of its own, so the compiler does not tie any
         * string below to any marker.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class SystemButtonAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class ActivityAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class MotionAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class FragmentAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class DialogFragmentAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class AlertDialogAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class ComposeNavDestinationAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class MenuAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class InputViewAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class ViewAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class WebAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class NotificationAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class ApplicationAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class ToggleAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class CustomAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class PageViewAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class PerformanceAction

        @Retention(AnnotationRetention.SOURCE)
        annotation class ApiResponseAction

        /**
         * These generic actions sit under no heading and any event type may use them. Being const,
         * they are inlined at each call site, so changing a value means recompiling every caller.
         */
        const val OPEN = "open"
        const val SELECT = "select"
        const val CLICK = "click"
        const val ACTION = "action"

        // screen
        const val SHOW = "show"
        const val HIDE = "hide"

        // window
        const val ENTER = "enter"
        const val FINISH = "finish"

        // menu
        const val SWIPED = "swiped"

        // web
        const val ATTACH = "attach"

        // notification
        const val SHOW_APP = "show_app"
        const val HIDE_APP = "hide_app"

        // application
        const val INSTALL_APP = "install_app"
        const val UPDATE_APP = "update_app"

        // macros
        internal val openScreen = listOf(SHOW)
        internal val closeScreen = listOf(HIDE)
        internal val openDialog = listOf(SHOW)
        internal val closeDialog = listOf(HIDE)

        // performance
        const val INTERCEPT = "intercept"

        // toggle
        const val TOGGLE_OFF = "off"
        const val TOGGLE_ON = "on"

        // collect
        const val COLLECT = "collect"

        // touch
        const val ACTION_DOWN = "action_down"
        const val ACTION_UP = "action_up"
    }
}
