/*
 * Builds one BonusInfoParentUI for each FAQ entry. The question serves as the title, as the input
 * to StringHasher.hashOf for the int field, and as the input to ListFactory.createList for the
 * initial child list. The finished parent and the FAQ entry are then passed to the inherited
 * fillChild.
 */
package de.lanvivex.domain.bonus.mapper;

import de.lanvivex.core.models.api.response.bonus.BonusFaq;
import de.lanvivex.domain.bonus.data.BonusInfoChildUI;
import de.lanvivex.domain.bonus.data.BonusInfoParentUI;

import java.util.ArrayList;

import app.mappers.ListFactory;
import app.mappers.StringHasher;

public class BonusInfoParentMapperImpl extends BonusInfoParentMapper {

    public final StringHasher lengthCalculator;
    public final ListFactory stringListMapper;

    public BonusInfoParentMapperImpl() {
        this.lengthCalculator = new StringHasher();
        this.stringListMapper = new ListFactory();
    }

    @Override
    public BonusInfoParentUI createParent(BonusFaq bonusFaq) {
        // A null FAQ entry yields null instead of a parent object.
        if (bonusFaq == null) {
            return null;
        }

        int length = 0;
        ArrayList childList = null;
        String title = null;

        length = lengthCalculator.hashOf(bonusFaq.getQuestion());
        childList = stringListMapper.createList(bonusFaq.getQuestion());
        title = bonusFaq.getQuestion();

        // Every parent built here gets false for the boolean constructor argument.
        BonusInfoParentUI bonusInfoParentUI = new BonusInfoParentUI(title, length, false, childList);
        fillChild(bonusInfoParentUI, bonusFaq);

        return bonusInfoParentUI;
    }
}
