/*
 * Maps a PaylinkEntity to a PaylinkUi that holds the entity id and its amount, converted to a
 * PriceUI by the PriceMapper from the ServiceLocator. A null entity gives null.
 */
package de.lanvivex.domain.paylink.mapper;

import de.lanvivex.core.models.entity.paylink.PaylinkEntity;
import de.lanvivex.domain.paylink.data.PaylinkUi;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;

import locator.ServiceLocator;

public class PaylinkEntityMapperImpl implements PaylinkEntityMapper {
    /**
     * Resolved once, when this mapper is created, and reused for every call.
     */
    public final PriceMapper priceMapper = ServiceLocator.get(PriceMapper.class);

    @Override
    public PaylinkUi mapEntityToUi(PaylinkEntity _paylinkInfoEntity) {
        if (_paylinkInfoEntity == null) return null;


        PriceUI price = priceMapper.toPriceUi(_paylinkInfoEntity.getAmount());
        long id = _paylinkInfoEntity.getId();

        return new PaylinkUi(id, price);
    }
}
