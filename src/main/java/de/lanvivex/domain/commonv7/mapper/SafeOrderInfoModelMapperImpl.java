/*
 * Flattens a safe-order info response into a SafeOrderInfoModel made of the button's title, its
 * link's URL and link type, and a copy of the info lines. The extract helpers walk from button to
 * link to link info and return null at the first missing step. They dereference info directly, so
 * they need a non-null argument, which toInfoModel checks before calling them. toSharedTypeLink
 * translates the core TypeLink enum into the shared one constant by constant.
 */
package de.lanvivex.domain.commonv7.mapper;

import de.lanvivex.core.models.TypeLink;
import de.lanvivex.core.models.api.response.ActionableLink;
import de.lanvivex.core.models.api.response.cart.v7.SafeOrder;
import de.lanvivex.domain.commonv7.data.SafeOrderInfoModel;

import java.util.ArrayList;
import java.util.List;

public class SafeOrderInfoModelMapperImpl implements SafeOrderInfoModelMapper {

    public final String extractUrl(SafeOrder.Info info) {
        SafeOrder.Info.Button button = info.getButton();
        if ( button == null ) {
            return null;
        }
        ActionableLink link = button.getLink();
        if ( link == null ) {
            return null;
        }
        ActionableLink.Info linkInfo = link.getInfo();
        if ( linkInfo == null ) {
            return null;
        }
        return linkInfo.getUrl();
    }

    public final TypeLink extractLinkType(SafeOrder.Info info) {
        SafeOrder.Info.Button button = info.getButton();
        if ( button == null ) {
            return null;
        }
        ActionableLink link = button.getLink();
        if ( link == null ) {
            return null;
        }
        return link.getType();
    }

    public final String extractTitle(SafeOrder.Info info) {
        SafeOrder.Info.Button button = info.getButton();
        if ( button == null ) {
            return null;
        }
        return button.getTitle();
    }

    public de.lanvivex.shared.data.TypeLink toSharedTypeLink(TypeLink typeLink) {
        if ( typeLink == null ) {
            return null;
        }
        // A switch on null throws NullPointerException, hence the check above. A constant added to
        // the core enum without a case here reaches the default and throws
        // IllegalArgumentException.
        switch ( typeLink ) {
            case INTERNAL: return de.lanvivex.shared.data.TypeLink.INTERNAL;
            case EXTERNAL: return de.lanvivex.shared.data.TypeLink.EXTERNAL;
            case DEEPLINK: return de.lanvivex.shared.data.TypeLink.DEEPLINK;
            case WEBVIEW:  return de.lanvivex.shared.data.TypeLink.WEBVIEW;
            case NONE:     return de.lanvivex.shared.data.TypeLink.NONE;
            default: throw new IllegalArgumentException("Unexpected enum constant: " + typeLink);
        }
    }

    @Override
    public SafeOrderInfoModel toInfoModel(SafeOrder.Info info) {
        if ( info == null ) {
            return null;
        }

        String title  = extractTitle(info);
        // A missing button or title becomes an empty string, while url and type stay null in the
        // same case.
        if ( title == null ) {
            title = "";
        }
        String url    = extractUrl(info);
        de.lanvivex.shared.data.TypeLink type = toSharedTypeLink(extractLinkType(info));

        List<String> infoLines = info.getLines();
        List<String> list1 = null;
        if ( infoLines != null ) {
            // The lines are copied into a new list, so later changes to the response's list do not
            // reach this one; missing lines stay null.
            list1 = new ArrayList<String>( infoLines );
        }

        return new SafeOrderInfoModel(
                list1,
                title,
                url,
                type
        );
    }
}
