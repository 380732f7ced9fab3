/*
 * Holds the key under which WebLinkDecorator stores a link's URL.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.other

internal const val WEB_LINK = "WEB_LINK"
