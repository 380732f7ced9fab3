/*
 * Implements CartPriceResources by holding an Android Context and a PriceFormatter, both set once
 * in the constructor and never reassigned.
 */
package cartprices;

import android.content.Context;
import priceformatting.PriceFormatter;

public class CartPriceResourcesImpl implements CartPriceResources {
    private final Context contextHolder;
    private final PriceFormatter priceFormatter;

    public CartPriceResourcesImpl(Context contextHolder, PriceFormatter priceFormatter) {
        this.contextHolder = contextHolder;
        this.priceFormatter = priceFormatter;
    }
}
