/*
 * Deprecated, empty subclass; all behavior comes from PriceUiModelMapper.
 */
package de.lanvivex.profile.models.mappers;

@Deprecated
public class PriceUiModelMapperImpl extends PriceUiModelMapper {
}
