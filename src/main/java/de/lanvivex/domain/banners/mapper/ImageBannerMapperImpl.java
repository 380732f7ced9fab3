/*
 * Maps image banner entities to BannerImageUI, copying id, image URL and name, and converts the
 * banner's link with toLinkUI. mapList maps each entity in order. SlashBannerMapperImpl reuses
 * toLinkUI for its own links.
 */
package de.lanvivex.domain.banners.mapper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import de.lanvivex.core.models.entity.image.ImageEntity;
import de.lanvivex.domain.banners.data.BannerImageUI;
import de.lanvivex.domain.system.data.LinkUI;
import de.lanvivex.shared.data.TypeLink;

import java.util.ArrayList;
import java.util.List;

public class ImageBannerMapperImpl implements ImageBannerMapper {

    @Override
    public BannerImageUI map(ImageEntity item) {
        if (item == null) {
            return null;
        }

        String id = item.getId();
        String imageUrl = item.getImageUrl();
        LinkUI infoLink = toLinkUI(item.getLink());
        String name = item.getName();

        BannerImageUI bannerImageUI = new BannerImageUI(id, imageUrl, infoLink, name);

        return bannerImageUI;
    }

    /**
     * The url is read from the link info's "url" field; the whole info goes to params.
     */
    public LinkUI toLinkUI(ImageEntity.LinkEntity link) {
        if (link == null) {
            return null;
        }

        JsonObject info = link.getInfo();
        JsonElement urlElement = info != null ? info.get("url") : null;
        // Example: info {"url":"x"} gives url "x"; a missing info or a non-primitive url gives "".
        String url = urlElement != null && urlElement.isJsonPrimitive() ? urlElement.getAsString() : "";
        // Unlike AdditionalBannerMapperImpl, the type resolves through TypeLink.fromType on the
        // raw type string instead of by constant name.
        TypeLink type = TypeLink.Companion.fromType(link.getType().getType());
        // Params hold the info's JSON text, or null when there is no info.
        String params = info != null ? info.toString() : null;

        return new LinkUI(url, null, type, params, null, null, null);
    }

    @Override
    public List<BannerImageUI> mapList(List<ImageEntity> list) {
        if (list == null) {
            return null;
        }

        List<BannerImageUI> list1 = new ArrayList<BannerImageUI>(list.size());
        for (ImageEntity imageEntity : list) {
            list1.add(map(imageEntity));
        }

        return list1;
    }
}
