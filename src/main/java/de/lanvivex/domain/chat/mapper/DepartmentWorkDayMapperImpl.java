/*
 * Converts a department's day intervals into SupportDepartmentWorkDayUiModel values. toUi converts
 * one interval, and mapWorkDays applies it across a schedule list in order.
 */
package de.lanvivex.domain.chat.mapper;

import de.lanvivex.core.models.entity.department.DepartmentEntity;
import de.lanvivex.domain.chat.data.SupportDepartmentWorkDayUiModel;

import java.util.ArrayList;
import java.util.List;

public class DepartmentWorkDayMapperImpl implements DepartmentWorkDayMapper {

    public SupportDepartmentWorkDayUiModel toUi(DepartmentEntity.DayIntervalEntity dayIntervalEntity) {
        if (dayIntervalEntity == null) {
            return null;
        }

        int day = dayIntervalEntity.getDay();
        String startString = dayIntervalEntity.getStartString();
        String endString = dayIntervalEntity.getEndString();
        // The entity marks free days while the UI model marks working days, so the flag is
        // inverted: a free day gives false.
        boolean isWorkDay = !dayIntervalEntity.getFreeDay();

        return new SupportDepartmentWorkDayUiModel(day, startString, endString, isWorkDay);
    }

    @Override
    public List<SupportDepartmentWorkDayUiModel> mapWorkDays(List<DepartmentEntity.DayIntervalEntity> departments) {
        if (departments == null) {
            return null;
        }

        // A null schedule returns null, and each null interval becomes a null entry, so callers
        // must handle both.
        List<SupportDepartmentWorkDayUiModel> list = new ArrayList<SupportDepartmentWorkDayUiModel>(departments.size());
        for (DepartmentEntity.DayIntervalEntity dayIntervalEntity : departments) {
            list.add(toUi(dayIntervalEntity));
        }

        return list;
    }
}
