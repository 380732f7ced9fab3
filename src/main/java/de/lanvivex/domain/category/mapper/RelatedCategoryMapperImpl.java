/*
 * Converts subcategory entities into UI objects one by one, copying fields and translating the
 * entity type enum into the UI enum. A null list or entity maps to null.
 */
package de.lanvivex.domain.category.mapper;

import de.lanvivex.core.models.entity.category.SubcategoryEntity;
import de.lanvivex.domain.category.data.SubcategoryUI;

import java.util.ArrayList;
import java.util.List;

public class RelatedCategoryMapperImpl implements RelatedCategoryMapper {

    @Override
    public List<SubcategoryUI> mapCategories(List<SubcategoryEntity> list) {
        if (list == null) {
            return null;
        }

        // The output is presized to the input and keeps its order; a null entry in the list
        // becomes a null entry here.
        List<SubcategoryUI> list1 = new ArrayList<SubcategoryUI>(list.size());
        for (SubcategoryEntity subcategoryEntity : list) {
            list1.add(toUi(subcategoryEntity));
        }

        return list1;
    }

    public SubcategoryUI toUi(SubcategoryEntity entity) {
        if (entity == null) {
            return null;
        }

        SubcategoryUI category = new SubcategoryUI();

        category.setImageUrl(entity.getImageSmallUrl());
        category.setHasProduct(entity.getHasProducts());
        if (entity.getId() != null) {
            // A non-numeric id throws NumberFormatException; "42" becomes 42. When the id is null,
            // no id is set on the result.
            category.setId(Integer.parseInt(entity.getId()));
        }
        category.setName(entity.getName());
        category.setType(mapType( entity.getType() ));
        category.setHasProductsWithoutCar(entity.getHasProductsWithoutCar());
        // This is a narrowing cast; if the discount is floating-point, the fraction is dropped
        // toward zero, so 12.9 becomes 12.
        category.setDiscount((int) entity.getDiscount());

        return category;
    }

    public SubcategoryUI.Type mapType(SubcategoryEntity.Type type) {
        if ( type == null ) {
            return null;
        }

        switch ( type ) {
            case NONE: return SubcategoryUI.Type.NONE;
            case TYRE: return SubcategoryUI.Type.TYRE;
            case SUBCATEGORY: return SubcategoryUI.Type.SUBCATEGORY;
            // Reached by any entity constant other than the three mapped above.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + type );
        }
    }
}
