/*
 * Builds the top-level BonusInfoParentUI for a bonus info response from its title, then passes
 * that parent and the payload to the inherited fillChild. The title is read three times: as the
 * display title, as the input to StringHasher.hashOf for the int field, and as the input to
 * ListFactory.createList for the child list.
 */
package de.lanvivex.domain.bonus.mapper;

import de.lanvivex.core.models.api.response.bonus.BonusInfoResponse;
import de.lanvivex.domain.bonus.data.BonusInfoChildUI;
import de.lanvivex.domain.bonus.data.BonusInfoParentUI;

import java.util.ArrayList;

import app.mappers.ListFactory;
import app.mappers.StringHasher;

public class BonusInfoHeaderMapperImpl extends BonusInfoHeaderMapper {

    public final StringHasher lengthCalculator;
    public final ListFactory stringListMapper;

    public BonusInfoHeaderMapperImpl() {
        this.lengthCalculator = new StringHasher();
        this.stringListMapper = new ListFactory();
    }

    public BonusInfoParentUI mapHeader(BonusInfoResponse.Data data) {
        if (data == null) {
            return null;
        }

        int length = 0;
        ArrayList childList = null;
        String title = null;

        length = lengthCalculator.hashOf(data.getTitle());
        childList = stringListMapper.createList(data.getTitle());
        title = data.getTitle();

        // The boolean argument is always false here. fillChild runs after construction because it
        // needs the finished parent object.
        BonusInfoParentUI bonusInfoParentUI = new BonusInfoParentUI(title, length, false, childList);
        fillChild(bonusInfoParentUI, data);

        return bonusInfoParentUI;
    }
}
