/*
 * Builds DepartmentEntity objects from DepartmentDetails responses. Each scalar field is read
 * through the nested DepartmentDTO by a small helper that tolerates a missing department. Null
 * strings are then replaced by defaults before the entity is constructed. The schedule is mapped
 * by a ScheduleMapper from the ServiceLocator, and the result is finally passed through
 * withConvertedSchedule from the parent class.
 */
package de.lanvivex.core.mapper.department;

import app.dto.DepartmentDTO;

import de.lanvivex.core.models.entity.department.DepartmentEntity;

import response.DepartmentDetails;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class DepartmentEntityMapperImpl extends DepartmentEntityMapper {

    public final ScheduleMapper scheduleMapper = ServiceLocator.injectLocator( ScheduleMapper.class );

    /**
     * Accepts a wildcard list but casts every element to DepartmentDetails, so any other element
     * type throws ClassCastException; null elements map to null entries.
     */
    public List<DepartmentEntity> toDepartmentEntityList(List<?> list) {
        if ( list == null ) {
            return null;
        }

        List<DepartmentEntity> list1 = new ArrayList<>( list.size() );
        for ( Object departmentDetails : list ) {
            list1.add( toDepartmentEntity( (DepartmentDetails) departmentDetails ) );
        }

        return list1;
    }

    /**
     * Example: details whose department is null yield id 0, code "", gmt "+2", country code "",
     * bot unavailable and name "", with only the schedule taken from the details themselves.
     */
    public DepartmentEntity toDepartmentEntity(DepartmentDetails departmentDetails) {
        if ( departmentDetails == null ) {
            return null;
        }

        int departmentId = getDepartmentId( departmentDetails );
        String departmentCode = getDepartmentCode( departmentDetails );
        String code = "";
        if ( departmentCode != null ) {
            code = departmentCode;
        }
        String departmentGmt = getDepartmentGmt( departmentDetails );
        String gmt = "+2";
        if ( departmentGmt != null ) {
            gmt = departmentGmt;
        }
        String departmentCountryCode = getDepartmentCountryCode( departmentDetails );
        String countryCode = "";
        if ( departmentCountryCode != null ) {
            countryCode = departmentCountryCode;
        }
        boolean departmentBotAvailable = isDepartmentBotAvailable( departmentDetails );
        String departmentName = getDepartmentName( departmentDetails );
        String name = "";
        if ( departmentName != null ) {
            name = departmentName;
        }
        // The schedule comes from the details object itself, not from the nested department, so it
        // is mapped even when the department is absent.
        List list = scheduleMapper.mapIntervals( departmentDetails.getSchedule() );

        DepartmentEntity departmentEntity = new DepartmentEntity( departmentId, code, gmt, countryCode, departmentBotAvailable, name, list );

        // If withConvertedSchedule returns null, the unconverted entity is returned instead, so
        // callers get null only for null input.
        DepartmentEntity departmentEntity1 = withConvertedSchedule( departmentEntity );
        if ( departmentEntity1 != null ) {
            return departmentEntity1;
        }

        return departmentEntity;
    }

    /**
     * Each helper below expects a non-null argument and returns false, 0 or null when the nested
     * department is missing; toDepartmentEntity then turns the nulls into defaults.
     */
    public final boolean isDepartmentBotAvailable(DepartmentDetails departmentDetails) {
        DepartmentDTO department = departmentDetails.getDepartment();
        if ( department == null ) {
            return false;
        }
        return department.getBotAvailable();
    }

    public final String getDepartmentCode(DepartmentDetails departmentDetails) {
        DepartmentDTO department = departmentDetails.getDepartment();
        if ( department == null ) {
            return null;
        }
        return department.getCode();
    }

    public final String getDepartmentCountryCode(DepartmentDetails departmentDetails) {
        DepartmentDTO department = departmentDetails.getDepartment();
        if ( department == null ) {
            return null;
        }
        return department.getCountryCode();
    }

    public final String getDepartmentGmt(DepartmentDetails departmentDetails) {
        DepartmentDTO department = departmentDetails.getDepartment();
        if ( department == null ) {
            return null;
        }
        return department.getGmt();
    }

    public final int getDepartmentId(DepartmentDetails departmentDetails) {
        DepartmentDTO department = departmentDetails.getDepartment();
        if ( department == null ) {
            return 0;
        }
        return department.getId();
    }

    public final String getDepartmentName(DepartmentDetails departmentDetails) {
        DepartmentDTO department = departmentDetails.getDepartment();
        if ( department == null ) {
            return null;
        }
        return department.getName();
    }
}
