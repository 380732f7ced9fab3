/*
 * Converts subcategory entities into SubcategoryChildUI values built through the constructor.
 * toUiList applies toUi to each element in order, and map adapts the untyped interface method to
 * toUiList.
 */
package de.lanvivex.domain.category.mapper;

import de.lanvivex.core.models.entity.category.SubcategoryEntity;
import de.lanvivex.domain.category.data.SubcategoryChildUI;
import de.lanvivex.domain.category.data.SubcategoryType;

import java.util.ArrayList;
import java.util.List;

public class SubcategoryLogicalChildMapperImpl implements SubcategoryLogicalChildMapper
{
    public SubcategoryChildUI toUi(final SubcategoryEntity ent)
    {
        if (ent == null)
        {
            return null;
        }

        // The string id is parsed to int: "42" gives 42, a missing id gives 0, and a non-numeric
        // id throws NumberFormatException.
        int id = ent.getId() != null ? Integer.parseInt(ent.getId()) : 0;
        String name = ent.getName();
        String imgUrl = ent.getImageSmallUrl();
        SubcategoryType type = toUiType(ent.getType());
        boolean hasProducts = ent.getHasProducts();
        boolean hasProductsWithoutCar = ent.getHasProductsWithoutCar();
        // If the discount is a floating value, the cast drops the fraction toward zero, so 12.9
        // gives 12.
        int discount = (int) ent.getDiscount();

        return new SubcategoryChildUI(id, name, imgUrl, type, hasProducts, hasProductsWithoutCar, discount);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<?> map(final List<?> entities) {
        // The unchecked cast is not checked at runtime; an element of another type throws
        // ClassCastException only when toUiList reaches it.
        return toUiList((List<SubcategoryEntity>) entities);
    }

    public List<SubcategoryChildUI> toUiList(final List<SubcategoryEntity> entities)
    {
        if (entities == null)
        {
            return null;
        }

        List<SubcategoryChildUI> list = new ArrayList<>(entities.size());
        for (SubcategoryEntity entity : entities)
        {
            list.add(toUi(entity));
        }
        return list;
    }

    /**
     * Each entity constant maps to the UI constant of the same name; any other constant throws
     * IllegalArgumentException.
     */
    public SubcategoryType toUiType(SubcategoryEntity.Type type)
    {
        if (type == null)
        {
            return null;
        }

        switch (type)
        {
            case NONE: return SubcategoryType.NONE;
            case SUBCATEGORY: return SubcategoryType.SUBCATEGORY;
            case TYRE: return SubcategoryType.TYRE;
            default: throw new IllegalArgumentException("Unexpected enum constant: " + type);
        }
    }
}
