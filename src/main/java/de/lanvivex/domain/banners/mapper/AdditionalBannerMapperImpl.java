/*
 * Turns AdditionalBanner responses into AdditionalCydeNix models. mapBanner resolves the banner
 * type, takes the link's info title and converts the link with toLinkUI. mapList applies mapBanner
 * to each entry in order, so null entries stay null. Slots the response does not fill are passed
 * as null.
 */
package de.lanvivex.domain.banners.mapper;

import de.lanvivex.core.models.api.response.ActionableLink;
import de.lanvivex.core.models.api.response.system.additionalbanner.AdditionalBanner;
import de.lanvivex.domain.banners.data.AdditionalCydeNix;
import de.lanvivex.domain.system.data.LinkUI;
import de.lanvivex.shared.data.TypeLink;

import java.util.ArrayList;
import java.util.List;

public class AdditionalBannerMapperImpl implements AdditionalBannerMapper {

    @Override
    public AdditionalCydeNix mapBanner(AdditionalBanner item) {
        if (item == null) {
            return null;
        }

        // The banner type maps by its value; a value with no matching constant gives NONE.
        AdditionalCydeNix.Type type = AdditionalCydeNix.Type.NONE;
        // The loop does not stop at a match, so if two constants shared a value the later one
        // would win.
        for (AdditionalCydeNix.Type value : AdditionalCydeNix.Type.values()) {
            if (value.getValue().equals(item.getType().getType())) {
                type = value;
            }
        }
        ActionableLink link = item.getLink();
        // The title is read here for the banner and again inside toLinkUI for the link.
        String infoTitle = link != null ? link.getInfo().getTitle() : null;

        return new AdditionalCydeNix(item.getUrl(), type, null, infoTitle, null, toLinkUI(link));
    }

    public LinkUI toLinkUI(ActionableLink link) {
        if (link == null) {
            return null;
        }

        ActionableLink.Info info = link.getInfo();
        // A missing url becomes an empty string, while title, variables and id pass through as
        // they are.
        String url = info.getUrl() != null ? info.getUrl() : "";
        // Link types convert by constant name, so TypeLink must declare every name the response's
        // type can take, or valueOf throws.
        TypeLink type = link.getType() != null ? TypeLink.valueOf(link.getType().name()) : null;

        return new LinkUI(url, info.getTitle(), type, null, null, info.getVariables(), info.getId());
    }

    @Override
    public List<AdditionalCydeNix> mapList(List<? extends AdditionalBanner> list) {
        if (list == null) {
            return null;
        }

        List<AdditionalCydeNix> list1 = new ArrayList<AdditionalCydeNix>(list.size());
        for (AdditionalBanner additionalBanner : list) {
            list1.add(mapBanner(additionalBanner));
        }

        return list1;
    }
}
