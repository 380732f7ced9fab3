/*
 * Concrete subclass of OrderUiModelMapper that adds no members.
 */
package de.lanvivex.profile.fragment.history.details.models.mappers;

public class OrderUiModelMapperImpl extends OrderUiModelMapper {
}
