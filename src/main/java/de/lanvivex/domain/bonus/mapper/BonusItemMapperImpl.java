/*
 * Converts a single bonus history record into BonusItemUI. The type goes through the static
 * BonusItemMapper.mapType, and the amount is pulled out of the nested value and current price,
 * then formatted by PriceUiMapper. The creation time is formatted by DateQualifier, and the value
 * text and status each become an AnnotatedStringUI through the located AnnotatedStringMapper.
 */
package de.lanvivex.domain.bonus.mapper;

import de.lanvivex.core.db.models.Current;
import de.lanvivex.core.db.models.Price;
import de.lanvivex.core.models.api.response.bonus.BonusItem;
import de.lanvivex.domain.bonus.data.BonusItemUI;
import de.lanvivex.domain.bonus.data.BonusTypeUI;
import de.lanvivex.domain.mappers.DateQualifier;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

import app.mappers.PriceUiMapper;

public class BonusItemMapperImpl implements BonusItemMapper {

    public final PriceUiMapper priceFormatter;
    public final DateQualifier dateQualifier;
    public final AnnotatedStringMapper annotatedStringMapper;

    public BonusItemMapperImpl() {
        this.priceFormatter = new PriceUiMapper();
        this.dateQualifier = new DateQualifier();
        this.annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);
    }

    @Override
    public BonusItemUI convert(BonusItem bonusItem) {
        if (bonusItem == null) {
            return null;
        }

        BonusTypeUI type = null;
        String price = null;
        String date = null;
        AnnotatedStringUI description = null;
        AnnotatedStringUI status = null;

        type = BonusItemMapper.mapType(bonusItem.getType());
        Double requirePrice = extractPrice(bonusItem);
        // The formatter is only called with a non-null amount. When the value or its current price
        // is missing, the price string stays null.
        price = (requirePrice != null) ? priceFormatter.formatPrice(requirePrice) : null;
        date = dateQualifier.formatDate(bonusItem.getCreatedAt());
        description = annotatedStringMapper.mapItem(bonusItem.getValueStr());
        status = annotatedStringMapper.mapItem(bonusItem.getStatus());

        // The constructor takes type, status, price, date and description, which differs from the
        // order in which the fields are computed.
        BonusItemUI bonusItemUI = new BonusItemUI(type, status, price, date, description);

        return bonusItemUI;
    }

    /**
     * Walks value and then current, returning null as soon as either level is missing. For
     * example, a record with a value but no current yields null.
     */
    public final Double extractPrice(BonusItem bonusItem) {
        Price priceValue = bonusItem.getValue();
        if (priceValue != null) {
            Current current = priceValue.getCurrent();
            if (current != null) {
                return current.getPrice();
            }
        }
        return null;
    }
}
