/*
 * Base for a suspendable check that subclasses implement in verify.
 */
package com.fenroza.trackingSystem.internal.collect.app_protection

abstract class Fuse {
    abstract suspend fun verify()
}
