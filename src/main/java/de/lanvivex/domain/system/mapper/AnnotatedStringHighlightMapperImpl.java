/*
 * Turns a highlight from an AnnotatedString into a HighlightUI. The font is converted to an int
 * style through FontStyleConverter, while color, position and length are copied; a null highlight
 * gives null.
 */
package de.lanvivex.domain.system.mapper;

import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.domain.system.data.HighlightUI;

import unnamed.FontStyleConverter;

public class AnnotatedStringHighlightMapperImpl implements AnnotatedStringHighlightMapper {

    public AnnotatedStringHighlightMapperImpl() {
    }

    @Override
    public HighlightUI mapHighlight(AnnotatedString.Highlight highlight) {
        if (highlight == null) {
            return null;
        } else {
            int fontU = FontStyleConverter.convert(highlight.getFont());
            int colorU = highlight.getColor();
            int positionU = highlight.getPosition();
            int lengthU = highlight.getLength();
            // HighlightUI takes color before font, the reverse of the read order above, so keep
            // the arguments placed by position.
            return new HighlightUI(colorU, fontU, positionU, lengthU);
        }
    }
}
