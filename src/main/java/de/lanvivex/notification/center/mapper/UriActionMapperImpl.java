/*
 * Concrete subclass of UriActionMapper that adds nothing of its own.
 */
package de.lanvivex.notification.center.mapper;

public class UriActionMapperImpl extends UriActionMapper {
}
