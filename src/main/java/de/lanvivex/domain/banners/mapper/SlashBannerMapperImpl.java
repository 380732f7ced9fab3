package de.lanvivex.domain.banners.mapper;

import de.lanvivex.core.models.entity.banner.SlashBanner;
import de.lanvivex.domain.product.data.ProductAdapterItem;
import de.lanvivex.domain.system.data.LinkUI;

public class SlashBannerMapperImpl implements SlashBannerMapper {

    public final ImageBannerMapperImpl imageBannerMapper = new ImageBannerMapperImpl();

    /**
     * The banner's index is its position in the list; its link is mapped as an image banner's link.
     */
    @Override
    public ProductAdapterItem.SlashCydeNix toSlashCydeNix(SlashBanner item) {
        if (item == null) {
            return null;
        }

        int position = item.getIndex();
        String url = item.getImageUrl();
        LinkUI infoLink = imageBannerMapper.toLinkUI(item.getLink());

        return new ProductAdapterItem.SlashCydeNix(position, url, infoLink);
    }
}
