/*
 * Converts UserCarUI domain objects to UserCarUiModel, copying type id, title, description and
 * image URL, either singly or over a list.
 */
package de.lanvivex.cars.mapper;

import de.lanvivex.cars.adapter.data.UserCarUiModel;
import de.lanvivex.domain.cars.data.UserCarUI;

import java.util.ArrayList;
import java.util.List;

public class UserCarUiToUserCarUiModelMapperImpl implements UserCarUiToUserCarUiModelMapper {
    public UserCarUiModel toUiModel(UserCarUI userCarUI) {
        if (userCarUI == null) {
            return null;
        }
        int typeId = userCarUI.getTypeId();
        String title = userCarUI.getTitle();
        String description = userCarUI.getDescription();
        String imageUrl = userCarUI.getImageUrl();
        return new UserCarUiModel(typeId, title, description, imageUrl);
    }

    @Override
    public List mapItems(List list) {
        if (list == null) {
            return null;
        }
        // The result keeps the input's order and size: a null element becomes a null entry, and a
        // null list returns null rather than an empty list.
        List myArrayList = new ArrayList<>(list.size());
        // The raw list is cast unchecked, so an element of another type fails with
        // ClassCastException inside the loop.
        for (UserCarUI userCarUI : (List<UserCarUI>) list) {
            myArrayList.add(toUiModel(userCarUI));
        }
        return myArrayList;
    }
}
