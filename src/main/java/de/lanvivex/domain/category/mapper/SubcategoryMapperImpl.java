/*
 * Produces SubcategoryUI values from two sources: a SubcategoryEntity, whose fields are converted,
 * and a SubcategoryChildUI, whose already converted fields are copied unchanged. The list overload
 * of map calls the entity overload for each element. The entity path uses toUiType to translate
 * the type enum. Every overload returns null for null input.
 */
package de.lanvivex.domain.category.mapper;

import de.lanvivex.core.models.entity.category.SubcategoryEntity;
import de.lanvivex.domain.category.data.SubcategoryChildUI;
import de.lanvivex.domain.category.data.SubcategoryType;
import de.lanvivex.domain.category.data.SubcategoryUI;

import java.util.ArrayList;
import java.util.List;

public class SubcategoryMapperImpl implements SubcategoryMapper {

    @Override
    public SubcategoryUI map(SubcategoryEntity subcategoryEntity) {
        if (subcategoryEntity == null) {
            return null;
        }

        // "7" becomes 7, a null id becomes 0, and a non-numeric id throws NumberFormatException.
        int id = subcategoryEntity.getId() != null ? Integer.parseInt(subcategoryEntity.getId()) : 0;
        String name = subcategoryEntity.getName();
        String imgUrl = subcategoryEntity.getImageSmallUrl();
        SubcategoryType type = toUiType(subcategoryEntity.getType());
        boolean hasProducts = subcategoryEntity.getHasProducts();
        boolean hasProductsWithoutCar = subcategoryEntity.getHasProductsWithoutCar();
        // If the discount is a floating value, the cast truncates toward zero, so 9.99 gives 9.
        int discount = (int) subcategoryEntity.getDiscount();

        SubcategoryUI subcategoryUI = new SubcategoryUI(id, name, imgUrl, type, hasProducts, hasProductsWithoutCar, discount);

        return subcategoryUI;
    }

    /**
     * Each constant maps to the SubcategoryType of the same name; any other constant throws
     * IllegalArgumentException.
     */
    public SubcategoryType toUiType(SubcategoryEntity.Type type) {
        if (type == null) {
            return null;
        }

        switch ( type ) {
            case NONE: return SubcategoryType.NONE;
            case SUBCATEGORY: return SubcategoryType.SUBCATEGORY;
            case TYRE: return SubcategoryType.TYRE;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + type );
        }
    }

    @Override
    public List<SubcategoryUI> map(List<SubcategoryEntity> list) {
        if (list == null) {
            return null;
        }

        List<SubcategoryUI> list1 = new ArrayList<SubcategoryUI>(list.size());
        for (SubcategoryEntity subcategoryEntity : list) {
            // Overload resolution picks map(SubcategoryEntity) because the loop variable is a
            // SubcategoryEntity, so each element is converted and not passed on raw.
            list1.add(map(subcategoryEntity));
        }

        return list1;
    }

    @Override
    public SubcategoryUI map(SubcategoryChildUI childUI) {
        if (childUI == null) {
            return null;
        }

        // No parsing or enum translation is needed here, since the child's getters already give
        // the int id, SubcategoryType and int discount that the constructor takes.
        int id = childUI.getId();
        String name = childUI.getName();
        String imgUrl = childUI.getImgUrl();
        SubcategoryType type = childUI.getType();
        boolean hasProducts = childUI.getHasProducts();
        boolean hasProductsWithoutCar = childUI.getHasProductsWithoutCar();
        int discount = childUI.getDiscount();

        SubcategoryUI subcategoryUI = new SubcategoryUI(id, name, imgUrl, type, hasProducts, hasProductsWithoutCar, discount);

        return subcategoryUI;
    }
}
