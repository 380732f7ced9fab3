/*
 * Converts page entities into PageUI objects one by one and in order, using empty strings for a
 * missing title or missing content.
 */
package de.lanvivex.domain.about.mapper;

import de.lanvivex.core.models.entity.page.PageEntity;
import de.lanvivex.domain.about.data.PageUI;

import java.util.ArrayList;
import java.util.List;

public class PageEntityMapperImpl implements PageEntityMapper {

    @Override
    public List<PageUI> mapPageEntities(List<PageEntity> list) {
        if (list == null) return null;
        // Sized to the input. A null element becomes a null entry rather than being skipped.
        List<PageUI> list1 = new ArrayList<PageUI>(list.size());
        for (PageEntity pageEntity : list) {
            list1.add(toPageUI(pageEntity));
        }
        return list1;
    }

    public PageUI toPageUI(PageEntity pageEntity) {
        if (pageEntity == null) return null;
        String name = "";
        String content = "";
        int id = 0;
        if (pageEntity.getTitle() != null) name = pageEntity.getTitle();
        if (pageEntity.getContent() != null) content = pageEntity.getContent();
        // The int cast narrows the id, so an id outside the int range does not come through
        // unchanged.
        id = (int) pageEntity.getId();
        return new PageUI(id, name, content);
    }
}
