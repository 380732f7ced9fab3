/*
 * Maps department entities to DepartmentUI objects and converts each department's schedule into
 * work-day models through DepartmentWorkDayMapper. mapDepartments calls toUi for each element in
 * order, and null elements become null entries.
 */
package de.lanvivex.domain.chat.mapper;

import de.lanvivex.core.models.entity.department.DepartmentEntity;
import de.lanvivex.domain.chat.data.DepartmentUI;
import de.lanvivex.domain.chat.data.SupportDepartmentWorkDayUiModel;

import org.mapstruct.factory.Mappers;

import java.util.ArrayList;
import java.util.List;

public class DepartmentEntityMapperImpl implements DepartmentEntityMapper {

    /**
     * Obtained from MapStruct's Mappers factory when this mapper is created, so every department
     * mapped here goes through this one work-day mapper instance.
     */
    public final DepartmentWorkDayMapper workDayMapper = Mappers.getMapper( DepartmentWorkDayMapper.class );

    public DepartmentUI toUi(DepartmentEntity departmentEntity) {
        if (departmentEntity == null) {
            return null;
        }

        boolean isWorkingNow = departmentEntity.isWorkingNow();
        boolean chatBotAvailable = departmentEntity.getChatBotAvailable();
        // A null schedule yields whatever mapWorkDays returns for null, which in
        // DepartmentWorkDayMapperImpl is null rather than an empty list.
        List<SupportDepartmentWorkDayUiModel> workDays = workDayMapper.mapWorkDays( departmentEntity.getSchedule() );
        int id = departmentEntity.getId();
        String name = departmentEntity.getName();
        String countryCode = departmentEntity.getCountryCode();
        String code = departmentEntity.getCode();

        return new DepartmentUI(id, name, countryCode, code, isWorkingNow, chatBotAvailable, workDays);
    }

    @Override
    public List<DepartmentUI> mapDepartments( List<DepartmentEntity> departments ) {
        if ( departments == null ) {
            return null;
        }

        List<DepartmentUI> list = new ArrayList<>( departments.size() );
        for ( DepartmentEntity departmentEntity : departments ) {
            list.add( toUi( departmentEntity ) );
        }

        return list;
    }
}
