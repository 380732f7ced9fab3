/*
 * Converts a check-in response, with its list of days and earned amounts, into UI models.
 * toCheckInInfoUI maps the day list through mapDays, which calls toCheckInDayUI for each element,
 * and sends every earned amount through the PriceMapper that the constructor fetches from
 * ServiceLocator. A null input maps to null at each level, except that a CheckInInfoUI always gets
 * a day list.
 */
package de.lanvivex.domain.checkin.mappers;

import de.lanvivex.core.models.api.response.daily.CheckInDay;
import de.lanvivex.core.models.api.response.daily.CheckInInfo;
import de.lanvivex.domain.checkin.models.CheckInDayUI;
import de.lanvivex.domain.checkin.models.CheckInInfoUI;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class CheckInInfoMapperImpl implements CheckInInfoMapper {

    /**
     * Looked up once in the constructor and shared by toCheckInDayUI and toCheckInInfoUI for their
     * earned amounts.
     */
    public final PriceMapper priceMapper;

    public CheckInInfoMapperImpl() {
        this.priceMapper = ServiceLocator.getMapper(PriceMapper.class);
    }

    public List<CheckInDayUI> mapDays(List<CheckInDay> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the input; a null element becomes a null entry because toCheckInDayUI
        // returns null for it, so the result keeps the input's size and order.
        List<CheckInDayUI> list1 = new ArrayList<CheckInDayUI>( list.size() );
        for ( CheckInDay checkInDay : list ) {
            list1.add( toCheckInDayUI( checkInDay ) );
        }

        return list1;
    }

    public CheckInDayUI toCheckInDayUI(CheckInDay checkInDay) {
        if ( checkInDay == null ) {
            return null;
        }

        PriceUI price = priceMapper.toPriceUi( checkInDay.getEarned() );
        return new CheckInDayUI(
                price,
                checkInDay.getType()
        );
    }

    @Override
    public CheckInInfoUI toCheckInInfoUI(CheckInInfo checkInInfo) {
        if ( checkInInfo == null ) {
            return null;
        }

        // days becomes an empty list when the response has no day list.
        List<CheckInDayUI> days = mapDays( checkInInfo.getDays() );
        if ( days == null ) {
            days = new ArrayList<CheckInDayUI>();
        }
        int current = checkInInfo.getCurrent();
        boolean checked = checkInInfo.getChecked();
        PriceUI price = priceMapper.toPriceUi( checkInInfo.getEarned() );

        return new CheckInInfoUI(
                current,
                checked,
                days,
                price
        );
    }
}
