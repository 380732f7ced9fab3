/*
 * Converts category entities into CategoryUI objects, either singly through toUi or as a list
 * through toUiList, which calls toUi for each element. toUi copies fields by setter and hands the
 * type to toUiType, a one-to-one enum translation. Each method returns null for null input.
 */
package de.lanvivex.domain.category.mapper;

import de.lanvivex.core.models.entity.category.CategoryEntity;
import de.lanvivex.domain.category.data.CategoryUI;

import java.util.ArrayList;
import java.util.List;

public class CategoryMapperImpl implements CategoryMapper {

    public CategoryUI toUi(CategoryEntity entity) {
        if (entity == null) {
            return null;
        }

        CategoryUI categoryUI = new CategoryUI();

        categoryUI.setId(entity.getId());
        categoryUI.setTitle(entity.getTitle());
        categoryUI.setAlias(entity.getAlias());
        categoryUI.setWeight(entity.getWeight());
        categoryUI.setType(toUiType(entity.getType()));
        categoryUI.setImageUrl(entity.getImageUrl());
        // The item names are copied into a new ArrayList, so later changes to the entity's list do
        // not show in the UI object; a null list leaves the UI field unset rather than empty.
        List<String> list = entity.getItemNames();
        if (list != null) {
            categoryUI.setItemNames(new ArrayList<String>(list));
        }
        categoryUI.setDiscount(entity.getDiscount());

        return categoryUI;
    }

    public CategoryUI.Type toUiType(CategoryEntity.Type type) {
        if (type == null) {
            return null;
        }

        switch (type) {
            case NONE: return CategoryUI.Type.NONE;
            case CATEGORY: return CategoryUI.Type.CATEGORY;
            case TYRE: return CategoryUI.Type.TYRE;
            case LOGICAL_GROUP: return CategoryUI.Type.LOGICAL_GROUP;
            // Reached only by a constant with no UI counterpart, which makes the whole mapping
            // fail instead of dropping the value.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + type );
        }
    }

    public List<CategoryUI> toUiList(List<CategoryEntity> list) {
        if (list == null) {
            return null;
        }

        // Null elements in the input become null entries, so positions stay aligned with the
        // source list.
        List<CategoryUI> list1 = new ArrayList<CategoryUI>(list.size());
        for (CategoryEntity categoryEntity : list) {
            list1.add(toUi(categoryEntity));
        }

        return list1;
    }
}
