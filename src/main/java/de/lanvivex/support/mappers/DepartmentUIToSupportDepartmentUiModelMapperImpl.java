/*
 * Converts chat departments into Branch models, one per department in the same order, with each
 * schedule grouped by the inherited groupSchedules.
 */
package de.lanvivex.support.mappers;

import de.lanvivex.domain.chat.data.DepartmentUI;

import java.util.ArrayList;
import java.util.List;

import app.model.location.Branch;

public class DepartmentUIToSupportDepartmentUiModelMapperImpl extends DepartmentUIToSupportDepartmentUiModelMapper {

    @Override
    public List<Branch> mapDepartments(List<DepartmentUI> items) {
        // A null list gives null rather than an empty list; a null element becomes a null entry,
        // so the output size always equals the input size.
        if ( items == null ) {
            return null;
        }

        List<Branch> list = new ArrayList<Branch>( items.size() );
        for ( DepartmentUI departmentUI : items ) {
            list.add( mapItem( departmentUI ) );
        }

        return list;
    }

    public Branch mapItem(DepartmentUI item) {
        if ( item == null ) {
            return null;
        }

        int id = 0;
        String name = null;
        String countryCode = null;
        String alphaId = null;
        boolean available = false;
        List schedule = null;

        id = item.getId();
        name = item.getName();
        countryCode = item.getCountryCode();
        alphaId = item.getCode();
        // A branch counts as available when operators are working or a chat bot is available, e.g.
        // no operators but a bot gives true.
        available = item.getAreOperatorsWorking() || item.isChatBotAvailable();
        schedule = groupSchedules( item.getSchedule() );

        Branch branch = new Branch( id, name, countryCode, alphaId, available, schedule );

        return branch;
    }
}
