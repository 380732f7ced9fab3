/*
 * Turns core AnnotatedString models into AnnotatedStringUI view objects, one at a time or as a
 * list. mapItem keeps the text, using an empty string when the text is null, and hands highlights
 * and links to the two mapper fields. Those mappers are looked up once per instance through
 * MapStruct's Mappers.getMapper.
 */
package de.lanvivex.domain.system.mapper;

import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.data.HighlightUI;
import de.lanvivex.domain.system.data.LinkUI;

import org.mapstruct.factory.Mappers;

import java.util.ArrayList;
import java.util.List;

public class AnnotatedStringMapperImpl implements AnnotatedStringMapper {

    public final HighlightMapper highlightMapper = Mappers.getMapper(HighlightMapper.class);
    public final LinkMapper linkMapper = Mappers.getMapper(LinkMapper.class);

    @Override
    public List<AnnotatedStringUI> mapAll(List<AnnotatedString> list) {
        // A null list gives null, not an empty list. Null elements come back as null entries,
        // because mapItem returns null for them.
        if (list == null) {
            return null;
        }

        List<AnnotatedStringUI> result = new ArrayList<AnnotatedStringUI>(list.size());
        for (AnnotatedString annotatedString : list) {
            result.add(mapItem(annotatedString));
        }

        return result;
    }

    @Override
    public AnnotatedStringUI mapItem(AnnotatedString model) {
        if (model == null) {
            return null;
        }

        String text = "";
        if (model.getText() != null) {
            text = model.getText();
        }

        List<HighlightUI> highlights = highlightMapper.mapAll(model.getHighlights());

        List<LinkUI> links = linkMapper.mapAll(model.getLinks());

        return new AnnotatedStringUI(text, highlights, links);
    }
}
