/*
 * Maps a stored list of tags to UI tags. toTagList walks the list and calls mapTag on each
 * element. mapTag copies the title and delegates the style to TagSectionTagStyleMapper, which is
 * obtained from ServiceLocator when the instance is created.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.domain.product.data.model.tag.TagSection;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TagSectionTagMapperImpl implements TagSectionTagMapper {
    public final TagSectionTagStyleMapper styleMapper = ServiceLocator.get(TagSectionTagStyleMapper.class);

    /**
     * A null tag returns null, and a null style on a non-null tag is left for styleMapper to
     * handle.
     */
    public TagSection.Tag mapTag(de.lanvivex.core.db.models.tag.TagSection.Tag tag) {
        if (tag == null) {
            return null;
        }

        String title = null;
        TagSection.Tag.Style style = null;

        title = tag.getTitle();
        style = styleMapper.toTagStyle(tag.getStyle());

        return new TagSection.Tag(title, style);
    }

    @Override
    public List toTagList(List tags) {
        if (tags == null) {
            return null;
        }

        // A null list returns null. A null element becomes a null entry, so positions are
        // preserved. An element of another type fails the cast with ClassCastException.
        List list = new ArrayList(tags.size());
        Iterator iterator = tags.iterator();
        while (iterator.hasNext()) {
            de.lanvivex.core.db.models.tag.TagSection.Tag tag = (de.lanvivex.core.db.models.tag.TagSection.Tag) iterator.next();
            list.add(mapTag(tag));
        }

        return list;
    }
}
