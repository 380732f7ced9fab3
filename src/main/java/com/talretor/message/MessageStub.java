/*
 * Empty abstract class, declaring no fields, methods or behavior at all.
 */
package com.talretor.message;

public abstract class MessageStub {
}
