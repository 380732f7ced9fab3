/*
 * Sealed internal base for the Joined, Left, Typing and Waiting events.
 */
package de.lanvivex.chat.event

internal sealed class Event
