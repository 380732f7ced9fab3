/*
 * Copies the title, text and type of each API Rate into a RateUI without converting any value. A
 * null list, or a null element, maps to null in its place.
 */
package de.lanvivex.domain.rateus.mapper;

import de.lanvivex.core.models.api.response.polls.Rate;
import de.lanvivex.domain.rateus.data.RateUI;

import java.util.ArrayList;
import java.util.List;

public class RateMapperImpl implements RateMapper {

    @Override
    public List mapToRates(List rates) {
        if ( rates == null ) {
            return null;
        }

        // The list is presized to the input length, and element order is kept.
        List list = new ArrayList<>( rates.size() );
        for ( Rate rate : (List<Rate>) rates ) {
            list.add( toRateUi( rate ) );
        }

        return list;
    }

    public RateUI toRateUi(Rate rate) {
        if ( rate == null ) {
            return null;
        }

        String title = rate.getTitle();
        String text = rate.getText();
        String type = rate.getType();

        RateUI rateUI = new RateUI(title, text, type);

        return rateUI;
    }
}
