/*
 * Empty abstract base class, declaring no fields, methods or behavior.
 */
package com.fenroza.trackingSystem.internal.collect.event.compose;

public abstract class ComposeEventBase {
}
