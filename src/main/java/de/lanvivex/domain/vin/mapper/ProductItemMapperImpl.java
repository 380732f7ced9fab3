package de.lanvivex.domain.vin.mapper;

/**
 * Declares no members beyond the no-argument constructor; its behaviour comes from
 * ProductItemMapper.
 */
public class ProductItemMapperImpl implements ProductItemMapper {

    public ProductItemMapperImpl() {
    }

}
