/*
 * Empty abstract base class, declaring no fields, methods or behavior.
 */
package com.talretor.debug_service;

public abstract class DebugServiceBase {
}
