/*
 * Declares an empty request type with no fields or methods.
 */
package de.lanvivex.core.models.api.request;

public class AuthRequest {
}
