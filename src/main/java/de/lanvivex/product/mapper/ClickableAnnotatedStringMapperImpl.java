/*
 * Turns an AnnotatedView into a ClickableAnnotatedStringModel, keeping the text, copying the
 * highlights and taking the links from attachClickHandlers; mapLinks sets one click callback on
 * every link.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.product.data.models.ClickableAnnotatedStringModel;
import de.lanvivex.shared.data.AnnotatedView;
import de.lanvivex.shared.data.Link;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class ClickableAnnotatedStringMapperImpl extends ClickableAnnotatedStringMapper {
    @Override
    public ClickableAnnotatedStringModel convert(AnnotatedView annotatedView, Function1 function1) {
        // A null view maps to null.
        if ( annotatedView == null ) {
            return null;
        }

        List arrayList = null;
        List links = attachClickHandlers( annotatedView.getLinks(), function1 );
        List highlights = annotatedView.getHighlights();
        if ( highlights != null ) {
            // The copy is a new list, so the model does not share the view's list; null highlights
            // stay null.
            arrayList = new ArrayList( highlights );
        }
        String text = annotatedView.getText();
        return new ClickableAnnotatedStringModel( text, arrayList, links );
    }

    @Override
    public List mapLinks(List list, Function1 function1) {
        if ( list == null ) {
            return null;
        }

        List list1 = new ArrayList( list.size() );
        for ( Link link : (List<Link>) list ) {
            link.setOnClick( function1 );
            list1.add( link );
        }

        return list1;
    }
}
