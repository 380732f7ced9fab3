package com.fenroza.trackingSystem.internal.collect.app_protection.traffic

import com.fenroza.trackingSystem.internal.collect.app_protection.Fuse

/**
 * A Fuse whose verify returns at once without any check.
 */
internal class TrafficFuse : Fuse() {
    override suspend fun verify() {
        // No traffic checks are performed.
    }
}
