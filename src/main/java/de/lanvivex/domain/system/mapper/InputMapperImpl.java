/*
 * Copies core Input models into InputUI objects, singly through toInputUi or as a list through
 * mapAll.
 */
package de.lanvivex.domain.system.mapper;

import de.lanvivex.core.models.Input;
import de.lanvivex.domain.system.data.InputUI;

import java.util.ArrayList;
import java.util.List;

public class InputMapperImpl implements InputMapper {

    public InputUI toInputUi(Input input) {
        if (input == null) {
            return null;
        }
        String value = input.getValueStr();
        String title = input.getTitle();
        String conditions = input.getConditions();
        int inputSource = input.getInputSource();
        // The constructor takes the title before the value, the reverse of the order in which they
        // are read above.
        return new InputUI(title, value, conditions, inputSource);
    }

    @Override
    public List<InputUI> mapAll(final List<Input> inputs) {
        // Unlike the highlight and link mappers, a null list maps to null. Null elements become
        // null entries.
        if (inputs == null) {
            return null;
        }
        List<InputUI> result = new ArrayList<>(inputs.size());
        for (Input input : inputs) {
            result.add(toInputUi(input));
        }
        return result;
    }
}
