/*
 * Builds AnnotatedStringUI objects the same way as the untyped mapper, except that each link goes
 * through TypedLinkMapper so the resulting LinkUI carries a link type. mapAll calls mapItem for
 * each element. mapItem uses an empty string for a null text, maps highlights through
 * HighlightMapper and maps links through toLinkUiList.
 */
package de.lanvivex.domain.system.mapper;

import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.data.HighlightUI;
import de.lanvivex.domain.system.data.LinkUI;

import org.mapstruct.factory.Mappers;

import java.util.ArrayList;
import java.util.List;

public class AnnotatedTypedStringMapperImpl implements AnnotatedTypedStringMapper {

    public final HighlightMapper highlightMapper = Mappers.getMapper(HighlightMapper.class);
    public final TypedLinkMapper typedLinkMapper = Mappers.getMapper(TypedLinkMapper.class);

    public List<LinkUI> toLinkUiList(List<AnnotatedString.Link> list) {
        // Returns null for a null list, so the links slot of an AnnotatedStringUI built here may
        // be null.
        if (list == null) {
            return null;
        }

        List<LinkUI> result = new ArrayList<LinkUI>(
                list.size());
        for (AnnotatedString.Link link : list) {
            result.add(
                    typedLinkMapper.mapLink(link));
        }

        return result;
    }

    @Override
    public List<AnnotatedStringUI> mapAll(List<AnnotatedString> list) {
        // Null in gives null out; otherwise the result keeps the input's order and size.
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

        // The empty-string default keeps the AnnotatedStringUI text non-null even when the model
        // has no text.
        String text = "";
        if (model.getText() != null) {
            text = model.getText();
        }

        List<HighlightUI> highlights = highlightMapper.mapAll(model.getHighlights());

        List<LinkUI> links = toLinkUiList(model.getLinks());

        return new AnnotatedStringUI(text, highlights, links);
    }

}
