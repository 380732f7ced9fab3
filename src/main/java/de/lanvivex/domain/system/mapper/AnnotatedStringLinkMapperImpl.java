/*
 * Maps the links of an AnnotatedString into LinkUI objects. mapLinks calls toLinkUI for each
 * element, and each result carries the link's URL and title with type NONE.
 */
package de.lanvivex.domain.system.mapper;

import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.domain.system.data.LinkUI;

import java.util.ArrayList;
import java.util.List;

public class AnnotatedStringLinkMapperImpl implements AnnotatedStringLinkMapper {

    /**
     * A null link still yields a LinkUI, with null url and title, rather than null.
     */
    public LinkUI toLinkUI(AnnotatedString.Link link) {
        String urlU = null;
        String titleU = null;
        if (link != null) {
            urlU = link.getUrl();
            titleU = link.getTitle();
        }

        // The type is never read from the link, so every result has type NONE; the fourth
        // constructor argument is always null.
        LinkUI.TypeLink typeLinkU = LinkUI.TypeLink.NONE;
        return new LinkUI(urlU, titleU, typeLinkU, null);
    }

    @Override
    public List<LinkUI> mapLinks(List<AnnotatedString.Link> list) {
        // Null input gives a new empty list, not null, so callers can iterate without a check.
        if (list == null) {
            return new ArrayList<>();
        }
        // Sized to the input, since exactly one LinkUI is added per element.
        List<LinkUI> arrayList = new ArrayList<>(list.size());
        for (AnnotatedString.Link link : list) {
            arrayList.add(toLinkUI(link));
        }
        return arrayList;
    }
}
