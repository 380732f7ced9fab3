/*
 * Builds a clickable annotated string from an annotated view. The text passes through unchanged,
 * the highlights are copied, and setLinkHandlers binds the links to the given click handler before
 * the three parts go into one model.
 */
package de.lanvivex.checkout.plus.mapper;

import de.lanvivex.checkout.plus.mapper.data.ClickableAnnotatedStringModel;
import de.lanvivex.shared.data.AnnotatedView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class ClickableAnnotatedStringMapperImpl extends ClickableAnnotatedStringMapper {

    public ClickableAnnotatedStringMapperImpl() {
    }

    @Override
    public ClickableAnnotatedStringModel toClickableModel(final AnnotatedView model, final Function1 clickHandler) {
        if ( model == null ) {
            return null;
        }

        ArrayList arrayList = null;
        String text = null;


        List links = setLinkHandlers((List) model.getLinks(), clickHandler);

        List highlights = model.getHighlights();
        // A null highlight list stays null instead of becoming empty. A non-null list is copied
        // into a new ArrayList, so the result does not share the source list.
        if ( highlights != null ) {
            arrayList = new ArrayList( highlights );
        }

        text = model.getText();

        ClickableAnnotatedStringModel clickableAnnotatedStringModel = new ClickableAnnotatedStringModel( text, arrayList, links );


        return clickableAnnotatedStringModel;
    }

}
