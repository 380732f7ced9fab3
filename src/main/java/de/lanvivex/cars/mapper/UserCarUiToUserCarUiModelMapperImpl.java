package de.lanvivex.cars.mapper;

import de.lanvivex.cars.adapter.data.UserCarUiModel;
import de.lanvivex.domain.cars.data.UserCarUI;

import java.util.ArrayList;
import java.util.List;

public class UserCarUiToUserCarUiModelMapperImpl implements UserCarUiToUserCarUiModelMapper {
    /**
     * Null in, null out. Constructor order is type id, title, description, image URL.
     */
    public UserCarUiModel toUiModel(UserCarUI userCarUI) {
        if (userCarUI == null) {
            return null;
        }
        int i = userCarUI.getTypeId();
        String str = userCarUI.getTitle();
        String str2 = userCarUI.getDescription();
        String str3 = userCarUI.getImageUrl();
        return new UserCarUiModel(i, str, str2, str3);
    }

    @Override
    public List mapItems(List list) {
        if (list == null) {
            return null;
        }
        List myArrayList = new ArrayList<>(list.size());
        for (UserCarUI userCarUI : (List<UserCarUI>) list) {
            myArrayList.add(toUiModel(userCarUI));
        }
        return myArrayList;
    }
}
