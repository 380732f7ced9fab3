/*
 * Produces an OneyAvailabilityUI from availability response data. The availability message stays a
 * plain string, and the description is converted by the AnnotatedStringMapper taken from the
 * ServiceLocator. Null data returns null.
 */
package de.lanvivex.domain.oney.mapper;

import de.lanvivex.core.models.api.response.oney.OneyAvailabilityResponse;
import de.lanvivex.domain.oney.data.OneyAvailabilityUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

public class OneyMapperImpl implements OneyMapper {
    /**
     * Resolved once, when the instance's fields are set up, and not on each call.
     */
    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);

    @Override
    public OneyAvailabilityUI mapAvailability(OneyAvailabilityResponse.Data _data) {
        if(_data == null) return null;

        String availabilityMessage = _data.getAvailabilityMessage();
        AnnotatedStringUI description = annotatedStringMapper.mapItem(_data.getDescription());

        return new OneyAvailabilityUI(availabilityMessage, description);
    }
}
