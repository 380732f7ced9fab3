/*
 * Produces PriceUI values from the API CostEntity, the stored Price model, or a Price combined
 * with a target currency. Each path builds the default and current PriceObj values and the two
 * formatted strings, constructs the PriceUI, then passes the source and the result to the
 * inherited applyCost or applyPrice for final adjustment.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.db.models.Price;
import de.lanvivex.core.models.entity.CostEntity;
import de.lanvivex.domain.currency.data.CurrencyUI;
import de.lanvivex.domain.product.data.model.PriceObj;
import de.lanvivex.domain.product.data.model.PriceUI;

import locator.ServiceLocator;

public class PriceMapperImpl extends PriceMapper {
    /**
     * Both collaborators come from the ServiceLocator at construction, so DefMapper and
     * CurrentMapper must be registered first; only the Price-based methods use them.
     */
    public final DefMapper defMapper = ServiceLocator.get(DefMapper.class);
    public final CurrentMapper currentMapper = ServiceLocator.get(CurrentMapper.class);

    @Override
    public PriceUI toCostPriceUi(CostEntity costEntity) {
        if (costEntity == null) {
            return null;
        }
        // Missing formatted strings become empty strings here, unlike toPriceUiInCurrency, which
        // passes nulls through.
        String formatted = costEntity.getFormatted() != null ? costEntity.getFormatted() : "";
        String formattedDefault = costEntity.getFormattedDefault() != null ? costEntity.getFormattedDefault() : "";
        PriceObj defaultPrice = costDefToPriceObj(costEntity.getDef());
        PriceObj current = costCurrentToPriceObj(costEntity.getCurrent());
        PriceUI priceUI = new PriceUI(defaultPrice, current, formatted, formattedDefault);
        // applyCost runs after the PriceUI is built and receives both the entity and that new
        // PriceUI.
        applyCost(costEntity, priceUI);
        return priceUI;
    }

    /**
     * This method and costDefToPriceObj mirror CurrentMapper and DefMapper for the nested
     * CostEntity types, copying price and currency and leaving the third PriceObj field null.
     */
    public PriceObj costCurrentToPriceObj(CostEntity.Current current) {
        if (current == null) {
            return null;
        }
        double price = current.getPrice();
        String currency = current.getCurrency();
        return new PriceObj(price, currency, null);
    }

    public PriceObj costDefToPriceObj(CostEntity.Def def) {
        if (def == null) {
            return null;
        }
        double price = def.getPrice();
        String currency = def.getCurrency();
        return new PriceObj(price, currency, null);
    }

    @Override
    public PriceUI toPriceUi(Price price) {
        if (price == null) {
            return null;
        }
        PriceObj defaultPrice = this.defMapper.toPriceObj(price.getDefault());
        String formatted = price.getFormatted() != null ? price.getFormatted() : "";
        String formattedDefault = price.getFormattedDefault() != null ? price.getFormattedDefault() : "";
        PriceObj current = this.currentMapper.toCurrentPriceObj(price.getCurrent());
        PriceUI priceUI = new PriceUI(defaultPrice, current, formatted, formattedDefault);
        applyPrice(price, priceUI);
        return priceUI;
    }

    @Override
    public PriceUI toPriceUiInCurrency(Price price, CurrencyUI currencyUI) {
        if (price == null) {
            return null;
        }
        // The default price goes through toFormattedPriceObj with the target currency, while the
        // current price uses the plain mapping; the formatted strings get no empty-string default
        // here, so they may be null.
        PriceObj defaultPrice = this.defMapper.toFormattedPriceObj(price.getDefault(), currencyUI);
        PriceObj current = this.currentMapper.toCurrentPriceObj(price.getCurrent());
        String formatted = price.getFormatted();
        String formattedDefault = price.getFormattedDefault();
        PriceUI priceUI = new PriceUI(defaultPrice, current, formatted, formattedDefault);
        applyPrice(price, priceUI);
        return priceUI;
    }
}
