/*
 * Converts an AnnotatedView into a ClickableAnnotatedStringModel holding its text and new copies
 * of its highlight and link lists, returning null for null input.
 */
package de.lanvivex.cart.mapper;

import de.lanvivex.cart.ui.model.ClickableAnnotatedStringModel;
import de.lanvivex.shared.data.AnnotatedView;

import java.util.ArrayList;
import java.util.List;

public class ClickableAnnotatedStringMapperImpl implements ClickableAnnotatedStringMapper {
    @Override
    public ClickableAnnotatedStringModel mapClickableAnnotatedString(AnnotatedView annotatedView) {
        if (annotatedView == null) {
            return null;
        }
        List highlights = annotatedView.getHighlights();
        ArrayList linksCopy = null;
        // The copies are shallow: later additions to the source lists don't appear, but the
        // elements are shared. A null list stays null.
        ArrayList highlightsCopy = highlights != null ? new ArrayList(highlights) : null;
        List links = annotatedView.getLinks();
        if (links != null) {
            linksCopy = new ArrayList(links);
        }
        String text = annotatedView.getText();
        return new ClickableAnnotatedStringModel(text, highlightsCopy, linksCopy);
    }
}
