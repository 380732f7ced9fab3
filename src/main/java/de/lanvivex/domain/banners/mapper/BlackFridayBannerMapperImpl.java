/*
 * Converts the data of a Black Friday promotion response into a BlackFridayCydeNix, passing its
 * URL first and its button title second. A null input gives null, not an empty banner.
 */
package de.lanvivex.domain.banners.mapper;

import de.lanvivex.core.models.api.response.blackfriday.BlackFridayPromotionResponse;
import de.lanvivex.domain.banners.data.BlackFridayCydeNix;

public class BlackFridayBannerMapperImpl implements BlackFridayBannerMapper {
    public BlackFridayBannerMapperImpl() {
    }

    @Override
    public BlackFridayCydeNix mapToBanner(BlackFridayPromotionResponse.Data data) {
        if (data == null) {
            return null;
        } else {
            String linkU = null;
            String textU = null;
            linkU = data.getUrl();
            textU = data.getButtonTitle();
            return new BlackFridayCydeNix(linkU, textU);
        }
    }
}
