/*
 * Converts option entries into item UI models, one at a time or as a list. The list method maps
 * each element in order, keeping size and order. A null option, or a null list, maps to null.
 */
package de.lanvivex.product.mapper.jaldania;

import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.data.model.optionsInfo.Option;
import de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel;

import java.util.ArrayList;
import java.util.List;

public class ProductUiToJaldaNiaItemUiModelMapperImpl implements ProductUiToJaldaNiaItemUiModelMapper {

    public JaldaNiaItemUiModel toJaldaNiaItemUiModel(Option option) {
        if (option == null) {
            return null;
        }

        // Article id, title, price and the active flag fill the first four constructor slots.
        int productId = option.getArticleId();
        String countNumber = option.getTitle();
        PriceUI priceUI = option.getPrice();
        boolean liter = option.getActive();

        // The last two flags are always passed as false, whatever the option holds.
        JaldaNiaItemUiModel jaldaNiaItemUiModel = new JaldaNiaItemUiModel(productId, countNumber, priceUI, liter, false, false);

        return jaldaNiaItemUiModel;
    }

    @Override
    public List mapToJaldaNiaItems(List option) {
        if (option == null) {
            return null;
        }

        // An empty list yields an empty list, and null elements become null entries.
        List list = new ArrayList<>(option.size());
        // The unchecked cast means a non-Option element throws ClassCastException while iterating.
        for (Option option1 : (List<Option>) option) {
            list.add(toJaldaNiaItemUiModel(option1));
        }

        return list;
    }
}
