/*
 * Maps link models to LinkUI. AnnotatedString links go through toLinkUi and mapAll, and poll links
 * go through mapItem, which also resolves a TypeLink from the poll link's type.
 */
package de.lanvivex.domain.system.mapper;

import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.core.models.api.response.polls.PollLink;
import de.lanvivex.domain.system.data.LinkUI;
import de.lanvivex.shared.data.TypeLink;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LinkMapperImpl implements LinkMapper {

    public LinkUI toLinkUi(AnnotatedString.Link model) {
        Map<String, String> map = null;
        String url = null;
        String title = null;

        // A null link still produces a LinkUI whose fields are all null. Variables are copied into
        // a LinkedHashMap, which keeps their insertion order and does not share the model's map.
        if (model != null) {
            map = model.getVariables() != null ? new LinkedHashMap<>(model.getVariables()) : null;
            url = model.getUrl();
            title = model.getTitle();
        }
        return new LinkUI(url, title, null, null, null, map, null);
    }

    @Override
    public List<LinkUI> mapAll(final List<AnnotatedString.Link> links) {
        if (links == null) {
            // A null list yields an empty list, not null.
            return new ArrayList<>();
        }
        List<LinkUI> result = new ArrayList<>(links.size());
        for (AnnotatedString.Link link : links) {
            result.add(toLinkUi(link));
        }
        return result;
    }

    @Override
    public LinkUI mapItem(PollLink link) {
        String url = null;
        String title = null;

        if (link != null) {
            url = link.getUrl();
            title = link.getTitle();
        }

        TypeLink type = TypeLink.Companion.fromType(link.getType());
        // Only url, title and type are set; the remaining LinkUI slots stay null.
        return new LinkUI(url, title, type, null, null, null, null);
    }
}
