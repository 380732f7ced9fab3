/*
 * Maps EvneRaResponse data to an EvneRaUI. The subtitle is copied as it is, while the header and
 * body are converted by the AnnotatedStringMapper. Null data returns null before that mapper is
 * used.
 */
package de.lanvivex.domain.oney.mapper;

import de.lanvivex.core.models.api.response.oney.EvneRaResponse;
import de.lanvivex.domain.oney.data.EvneRaUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

public class EvneRaResponseMapperImpl implements EvneRaResponseMapper {
    /**
     * Looked up from the ServiceLocator once, when this mapper is constructed, and reused for
     * every call.
     */
    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);

    @Override
    public EvneRaUI mapToEvneRa(EvneRaResponse.Data _response) {
        if(_response == null) return null;

        String subtitle = _response.getSubtitle();
        AnnotatedStringUI header = annotatedStringMapper.mapItem(_response.getHeader());
        AnnotatedStringUI body = annotatedStringMapper.mapItem(_response.getBody());

        return new EvneRaUI(subtitle, header, body);
    }
}
