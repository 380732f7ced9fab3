package com.fenroza.trackingSystem.external.screens

/** Compose screens that give the tracking SDK their own screen name. */
object ComposeScreens {
    interface NamedComposeScreen {
        val screenName: String?
    }
}
