/*
 * Class with no fields or methods, so it carries no data.
 */
package de.lanvivex.chat.daldario.sdk.api.model;

public class RateSupportResponse {
}
