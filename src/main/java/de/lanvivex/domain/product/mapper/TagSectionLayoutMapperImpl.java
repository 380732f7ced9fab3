/*
 * Converts a stored tag-section layout into its UI form. toLayoutUi reads the orientation and the
 * anchor separately and maps each through its own enum switch, then combines them into a
 * TagSection.Layout. A null layout returns null, and a null orientation or anchor passes through
 * as null.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.domain.product.data.model.tag.TagSection;

public class TagSectionLayoutMapperImpl implements TagSectionLayoutMapper {
    public TagSection.Layout.Anchor mapAnchor(de.lanvivex.core.db.models.tag.TagSection.Anchor anchor) {
        if (anchor == null) {
            return null;
        }

        // Only BELOW_TITLE and BELOW_IMAGE are handled. Any other constant throws
        // IllegalArgumentException, so a new constant on the stored enum needs a matching case
        // here.
        switch (anchor) {
            case BELOW_TITLE:
                return TagSection.Layout.Anchor.BELOW_TITLE;
            case BELOW_IMAGE:
                return TagSection.Layout.Anchor.BELOW_IMAGE;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + anchor);
        }
    }

    public TagSection.Layout.Orientation mapOrientation(de.lanvivex.core.db.models.tag.TagSection.Orientation orientation) {
        if (orientation == null) {
            return null;
        }

        // Same rule as mapAnchor: only VERTICAL and HORIZONTAL map, and anything else throws
        // IllegalArgumentException.
        switch (orientation) {
            case VERTICAL:
                return TagSection.Layout.Orientation.VERTICAL;
            case HORIZONTAL:
                return TagSection.Layout.Orientation.HORIZONTAL;
            default:
                throw new IllegalArgumentException("Unexpected enum constant: " + orientation);
        }
    }

    @Override
    public TagSection.Layout toLayoutUi(de.lanvivex.core.db.models.tag.TagSection.Layout layout) {
        if (layout == null) {
            return null;
        }

        TagSection.Layout.Orientation orientation = null;
        TagSection.Layout.Anchor anchor = null;

        // Either field may come back null independently, and the Layout is still built with that
        // null.
        orientation = mapOrientation(layout.getOrientation());
        anchor = mapAnchor(layout.getAnchor());

        return new TagSection.Layout(orientation, anchor);
    }
}
