/*
 * Maps one AnnotatedString link to a LinkUI that includes its TypeLink, which parseTypeLink
 * derives from the link's type.
 */
package de.lanvivex.domain.system.mapper;

import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.domain.system.data.LinkUI;
import de.lanvivex.shared.data.TypeLink;

import java.util.LinkedHashMap;
import java.util.Map;

public class TypedLinkMapperImpl extends TypedLinkMapper {

    @Override
    public LinkUI mapLink(AnnotatedString.Link model) {
        // Unlike LinkMapperImpl.toLinkUi, a null link gives null here rather than an empty LinkUI.
        if (model == null) {
            return null;
        }

        TypeLink type = parseTypeLink(model.getType());

        Map<String, String> map = null;
        if (model.getVariables() != null) {
            // The variables are copied so the LinkUI does not share the model's map.
            map = new LinkedHashMap<>(model.getVariables());
        }

        String url = model.getUrl();
        String title = model.getTitle();

        return new LinkUI(url, title, type, null, null, map, null);
    }
}
