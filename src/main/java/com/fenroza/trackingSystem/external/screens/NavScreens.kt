package com.fenroza.trackingSystem.external.screens

/** Navigation destinations that give the tracking SDK their own screen name. */
object NavScreens {
    interface NamedScreen {
        val screenName: String?
    }
}
