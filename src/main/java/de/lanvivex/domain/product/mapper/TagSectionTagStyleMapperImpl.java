/*
 * Copies a stored tag style into the UI style object, field by field.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.domain.product.data.model.tag.TagSection;

public class TagSectionTagStyleMapperImpl implements TagSectionTagStyleMapper {
    @Override
    public TagSection.Tag.Style toTagStyle(de.lanvivex.core.db.models.tag.TagSection.Style style) {
        if (style == null) {
            return null;
        }

        // Only the background colour is a primitive int. A null background becomes 0, while the
        // text colour, border colour, border width and corner radius stay nullable and pass null
        // through. For example, a null background with border width 2 gives backgroundColor 0 and
        // borderWidth 2.
        Integer textColor = null;
        int backgroundColor = 0;
        Integer borderColor = null;
        Integer borderWidth = null;
        Integer cornerRadius = null;

        textColor = style.getTextColor();
        backgroundColor = style.getBackgroundColor() != null ? style.getBackgroundColor().intValue() : 0;
        borderColor = style.getBorderColor();
        borderWidth = style.getBorderWidth();
        cornerRadius = style.getCornerRadius();

        return new TagSection.Tag.Style(textColor, backgroundColor, borderColor, borderWidth, cornerRadius);
    }
}
