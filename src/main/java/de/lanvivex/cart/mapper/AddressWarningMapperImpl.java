/*
 * Maps address Warning objects to shared WarningModel instances, one at a time or across a list,
 * keeping title, message and code.
 */
package de.lanvivex.cart.mapper;

import de.lanvivex.domain.checkout.data.address.Warning;
import de.lanvivex.domain.commonv7.data.WarningModel;

import java.util.ArrayList;
import java.util.List;

public class AddressWarningMapperImpl implements AddressWarningMapper {
    @Override
    public List mapWarnings(List list) {
        if (list != null) {
            // Presized to the input. Order is kept, a null warning becomes a null entry, and a
            // null list gives null.
            ArrayList myArrayList = new ArrayList(list.size());
            for (Warning next : (List<Warning>) list) {
                myArrayList.add(mapWarning(next));
            }
            return myArrayList;
        }
        return null;
    }

    @Override
    public WarningModel mapWarning(Warning warning) {
        if (warning == null) {
            return null;
        }
        String title = warning.getTitle();
        String message = warning.getMessage();
        String code = warning.getCode();
        // Arguments follow the title, message, code order; all three are Strings, so swapped
        // arguments would compile without error.
        WarningModel warningModel = new WarningModel(title, message, code);
        return warningModel;
    }
}
