/*
 * Copies the icon URL, title and plan id of a PlusPlanPromo into a PlusPlanPromoUi; a null promo
 * yields null.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.entity.article.PlusPlanPromo;
import de.lanvivex.domain.plus.data.PlusPlanPromoUi;

public  class PlusPlanPromoMapperImpl implements PlusPlanPromoMapper {

    @Override
    public PlusPlanPromoUi mapPlusPlanPromo(PlusPlanPromo plusPlanPromo) {
        if ( plusPlanPromo == null ) {
            return null;
        }

        String iconUrl = null;
        String title = null;
        int planId = 0;

        iconUrl = plusPlanPromo.getIconUrl();
        title = plusPlanPromo.getTitle();
        planId = plusPlanPromo.getPlanId();

        // Argument order is iconUrl, title, planId.
        PlusPlanPromoUi plusPlanPromoUi = new PlusPlanPromoUi( iconUrl, title, planId );

        return plusPlanPromoUi;
    }
}
