/*
 * A response's payload and its exception, both typed only as Object.
 */
package de.lanvivex.core.models.api;

public interface ApiResponse {
    Object getResponse();

    Object getException();
}
