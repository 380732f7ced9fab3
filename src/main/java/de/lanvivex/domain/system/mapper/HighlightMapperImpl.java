/*
 * Converts AnnotatedString highlights into HighlightUI values and translates the model's font enum
 * into FontStyle2. mapAll walks the list through toHighlightUi, which calls toFontStyle only when
 * a font is present.
 */
package de.lanvivex.domain.system.mapper;

import app.layout.FontStyle2;

import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.domain.system.data.HighlightUI;

import java.util.ArrayList;
import java.util.List;

public class HighlightMapperImpl implements HighlightMapper {

    public HighlightUI toHighlightUi(AnnotatedString.Highlight model) {
        int color = 0;
        FontStyle2 font = null;
        int position = 0;
        int length = 0;

        // A null highlight still yields a HighlightUI rather than null, with color, position and
        // length 0 and a null font.
        if (model != null) {
            if (model.getFont() != null) {
                font = toFontStyle(model.getFont());
            } else {
                // A highlight without a font gets FontStyle2.NONE, so only a null model leaves the
                // font null. For example, a BOLD highlight at position 3 with length 5 maps to
                // HighlightUI(color, BOLD, 3, 5).
                font = FontStyle2.NONE;
            }
            color = model.getColor();
            position = model.getPosition();
            length = model.getLength();
        }

        return new HighlightUI(color, font, position, length);
    }

    public FontStyle2 toFontStyle(AnnotatedString.TypeFont typeFont) {
        if (typeFont == null) {
            return null;
        }
        switch (typeFont) {
            case NONE: {
                return FontStyle2.NONE;
            }
            case BOLD: {
                return FontStyle2.BOLD;
            }
            case SEMIBOLD: {
                return FontStyle2.SEMIBOLD;
            }
            case MEDIUM: {
                return FontStyle2.MEDIUM;
            }
            case LIGHT: {
                return FontStyle2.LIGHT;
            }
            case ITALIC: {
                return FontStyle2.ITALIC;
            }
            // Any TypeFont constant without a case above throws instead of mapping to a default.
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + typeFont);
        }
    }

    @Override
    public List<HighlightUI> mapAll(final List<AnnotatedString.Highlight> highlights) {
        // Null input gives an empty mutable list, so callers can iterate without a null check.
        if (highlights == null) {
            return new ArrayList<>();
        }
        List<HighlightUI> result = new ArrayList<HighlightUI>(highlights.size());
        for (AnnotatedString.Highlight highlight : highlights) {
            result.add(toHighlightUi(highlight));
        }
        return result;
    }
}
