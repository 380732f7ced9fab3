/*
 * Translates the core TypeLink enum into the shared TypeLink enum of the same simple name, one
 * constant at a time, and returns null for null.
 */
package de.lanvivex.domain.product.seller.mapper;

import de.lanvivex.shared.data.TypeLink;

public class TypeLinkMapperImpl implements TypeLinkMapper {

    @Override
    public TypeLink toTypeLink(de.lanvivex.core.models.TypeLink typeLink) {
        if ( typeLink == null ) {
            return null;
        }

        TypeLink typeLink1;

        // Switches on the constant explicitly rather than by name or ordinal, so the two enums may
        // differ in declaration order.
        switch ( typeLink ) {
            case INTERNAL: typeLink1 = TypeLink.INTERNAL;
            break;
            case EXTERNAL: typeLink1 = TypeLink.EXTERNAL;
            break;
            case DEEPLINK: typeLink1 = TypeLink.DEEPLINK;
            break;
            case WEBVIEW: typeLink1 = TypeLink.WEBVIEW;
            break;
            case NONE: typeLink1 = TypeLink.NONE;
            break;
            // A constant added to the core enum without a case here fails at runtime with
            // IllegalArgumentException instead of being mapped to some default.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeLink );
        }

        return typeLink1;
    }
}
