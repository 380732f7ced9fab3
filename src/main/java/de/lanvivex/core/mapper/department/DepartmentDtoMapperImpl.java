/*
 * Turns DepartmentEntity objects, one at a time or as a list, into DepartmentDTO objects. It
 * copies the plain fields and hands the schedule to a ScheduleMapper taken from the ServiceLocator
 * when the mapper is built. toDtos calls toDepartmentDto once per element and keeps the input
 * order.
 */
package de.lanvivex.core.mapper.department;

import app.dto.DepartmentDTO;

import de.lanvivex.core.models.entity.department.DepartmentEntity;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class DepartmentDtoMapperImpl implements DepartmentDtoMapper {

    /**
     * Looked up once, when this mapper is created, and shared by every toDepartmentDto call.
     */
    public final ScheduleMapper scheduleMapper = ServiceLocator.injectLocator( ScheduleMapper.class );

    @Override
    public List<DepartmentDTO> toDtos(List<DepartmentEntity> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the input; a null element yields a null entry rather than being skipped.
        List<DepartmentDTO> list1 = new ArrayList<>( list.size() );
        for ( Object departmentEntity : list ) {
            list1.add( toDepartmentDto( (DepartmentEntity) departmentEntity) );
        }

        return list1;
    }

    public DepartmentDTO toDepartmentDto(DepartmentEntity departmentEntity) {
        if ( departmentEntity == null ) {
            return null;
        }

        DepartmentDTO departmentDTO = new DepartmentDTO();

        departmentDTO.setBotAvailable( (departmentEntity.getChatBotAvailable()) );
        departmentDTO.setId( (departmentEntity.getId()) );
        departmentDTO.setName( (departmentEntity.getName()) );
        departmentDTO.setCode( (departmentEntity.getCode()) );
        departmentDTO.setCountryCode( (departmentEntity.getCountryCode()) );
        departmentDTO.setGmt( (departmentEntity.getGmt()) );
        departmentDTO.setSchedule( scheduleMapper.mapIntervals( departmentEntity.getSchedule() ) );

        return departmentDTO;
    }
}
