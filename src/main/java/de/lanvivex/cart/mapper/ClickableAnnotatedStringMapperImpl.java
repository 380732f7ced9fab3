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
        ArrayList arrayList = null;
        ArrayList arrayList2 = highlights != null ? new ArrayList(highlights) : null;
        List links = annotatedView.getLinks();
        if (links != null) {
            arrayList = new ArrayList(links);
        }
        String str = annotatedView.getText();
        return new ClickableAnnotatedStringModel(str, arrayList2, arrayList);
    }
}
