/*
 * Builds a UI TagSection from a stored one by delegating the layout to TagSectionLayoutMapper and
 * the tags to TagSectionTagMapper. Both are fetched from ServiceLocator when the instance is
 * created. A null section returns null.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.domain.product.data.model.tag.TagSection;

import locator.ServiceLocator;

import java.util.List;

public class TagSectionMapperImpl implements TagSectionMapper {
    public final TagSectionLayoutMapper layoutMapper = ServiceLocator.get(TagSectionLayoutMapper.class);
    public final TagSectionTagMapper tagMapper = ServiceLocator.get(TagSectionTagMapper.class);

    @Override
    public TagSection toTagSectionUi(de.lanvivex.core.db.models.tag.TagSection tagSection) {
        if (tagSection == null) {
            return null;
        }

        TagSection.Layout layout = null;
        List tags = null;

        // Layout and tags are mapped independently, so a null layout or tag list on the source
        // gives a TagSection with that part null.
        layout = layoutMapper.toLayoutUi(tagSection.getLayout());
        tags = tagMapper.toTagList(tagSection.getTags());

        return new TagSection(layout, tags);
    }
}
