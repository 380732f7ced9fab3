/*
 * Turns an AnnotatedView into a ClickableAnnotatedStringModel. It keeps the text, copies the
 * highlights, and passes the links and the onLinkClick callback to attachClickHandlers in the base
 * class. A null view maps to null.
 */
package de.lanvivex.checkout.ui.iumodel.mapper;

import de.lanvivex.checkout.data.models.ClickableAnnotatedStringModel;
import de.lanvivex.shared.data.AnnotatedView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class ClickableAnnotatedStringMapperImpl extends ClickableAnnotatedStringMapper {

    @Override
    public ClickableAnnotatedStringModel map(AnnotatedView item, Function1 onLinkClick) {
        if (item == null) {
            return null;
        }

        List attachClickHandlers_links = attachClickHandlers(item.getLinks(), onLinkClick);
        List highlights = item.getHighlights();
        // Highlights are copied into a new list, or left null when absent.
        List list_highlights = highlights != null ? new ArrayList<>(highlights) : null;
        String text = item.getText();
        ClickableAnnotatedStringModel clickableAnnotatedStringModel = new ClickableAnnotatedStringModel(text,
                list_highlights,
                attachClickHandlers_links
        );
        return clickableAnnotatedStringModel;
    }
}
