/*
 * Defines the string names of event types, plus three internal lists that group the screen-like
 * types. Unlike the Action markers, EventTypeRef is limited to value parameters and type uses, so
 * it can tag a parameter or type that should hold one of these strings.
 */
package com.fenroza.trackingSystem.internal.collect.state

class EventType {
    companion object {
        @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
        @Retention(AnnotationRetention.SOURCE)
        annotation class EventTypeRef

        const val ACTIVITY = "activity"
        const val FRAGMENT = "fragment"
        const val DIALOG_FRAGMENT = "dialog_fragment"
        const val ALERT_DIALOG = "alert_dialog"
        const val COMPOSE_NAV_DESTINATION = "compose_nav_destination"
        const val MENU = "menu"
        const val INPUT_VIEW = "input_view"
        const val VIEW = "view"
        const val WEB_LINK = "web_link"
        const val NOTIFICATION = "notification"
        const val APPLICATION = "application"
        const val TOGGLE = "toggle"
        const val CUSTOM = "custom"
        const val MANUAL = "manual"
        const val PAGE_VIEW = "page_view"
        const val PERFORMANCE = "performance"
        const val API_RESPONSE = "api_response"
        const val SYSTEM_BUTTON = "system_button"
        const val MOTION = "motion"

        // macros
        internal val screens = listOf(
            ACTIVITY, FRAGMENT, DIALOG_FRAGMENT, ALERT_DIALOG, COMPOSE_NAV_DESTINATION
        )
        /**
         * pages is screens without the two dialog types, and dialogs holds exactly those two.
         * Together they make up screens, though in a different order.
         */
        internal val pages = listOf(ACTIVITY, FRAGMENT, COMPOSE_NAV_DESTINATION)
        internal val dialogs = listOf(ALERT_DIALOG, DIALOG_FRAGMENT)
    }
}
