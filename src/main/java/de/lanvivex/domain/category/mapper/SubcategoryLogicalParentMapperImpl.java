/*
 * Turns logical combinations from the response into SubcategoryLogicalParentUI objects filled by
 * setters. toUiList maps them in order through toUi, turning null elements into null entries.
 */
package de.lanvivex.domain.category.mapper;

import de.lanvivex.core.models.api.response.prilerel.PrileRelResponse;
import de.lanvivex.domain.category.data.SubcategoryLogicalParentUI;

import java.util.ArrayList;
import java.util.List;

public class SubcategoryLogicalParentMapperImpl implements SubcategoryLogicalParentMapper {

    public SubcategoryLogicalParentUI toUi(PrileRelResponse.LogicalCombination logicalCombination) {
        if (logicalCombination == null) {
            return null;
        }

        SubcategoryLogicalParentUI subcategoryLogicalParentUI = new SubcategoryLogicalParentUI();

        subcategoryLogicalParentUI.setImageUrl(logicalCombination.getImageSmallUrl());
        subcategoryLogicalParentUI.setName(logicalCombination.getTitle());
        // Only a present id is parsed; when it is absent the UI id keeps its default, and a
        // non-numeric id throws NumberFormatException.
        if (logicalCombination.getId() != null) {
            subcategoryLogicalParentUI.setId(Integer.parseInt(logicalCombination.getId()));
        }
        subcategoryLogicalParentUI.setDiscount(logicalCombination.getDiscount());

        return subcategoryLogicalParentUI;
    }

    @Override
    public List<SubcategoryLogicalParentUI> toUiList(List<PrileRelResponse.LogicalCombination> prileRel) {
        if (prileRel == null) {
            return null;
        }

        // The list is sized to the input, and a null input list returns null rather than an empty
        // list.
        List<SubcategoryLogicalParentUI> list = new ArrayList<SubcategoryLogicalParentUI>(prileRel.size());
        for (PrileRelResponse.LogicalCombination logicalCombination : prileRel) {
            list.add(toUi(logicalCombination));
        }

        return list;
    }
}
