/*
 * An ApiException created through the no-argument ApiException constructor.
 */
package de.lanvivex.core.net

class EmptyException : ApiException()
