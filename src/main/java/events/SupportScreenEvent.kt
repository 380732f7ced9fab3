package events

import app.screen.ScreenInfo2

/**
 * Screen view of the support screen.
 */
class SupportScreenEvent : ScreenInfo2("Support")
