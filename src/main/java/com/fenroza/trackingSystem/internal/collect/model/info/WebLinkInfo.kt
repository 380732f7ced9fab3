package com.fenroza.trackingSystem.internal.collect.model.info

/** A web link the app opened, sent as a "web_link" event. */
internal data class WebLinkInfo(val url: String)
