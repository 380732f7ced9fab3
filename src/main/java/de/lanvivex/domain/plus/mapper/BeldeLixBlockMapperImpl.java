/*
 * Turns a BeldeLixBlock into a BeldeLixBlockUi. The subtitle is copied as is, and the text goes
 * through an AnnotatedStringMapper fetched from the ServiceLocator.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.entity.plus.BeldeLixBlock;
import de.lanvivex.domain.plus.data.BeldeLixBlockUi;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

public class BeldeLixBlockMapperImpl implements BeldeLixBlockMapper {

    /**
     * Looked up once at construction, so the locator must already provide an AnnotatedStringMapper
     * when this mapper is created.
     */
    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get( AnnotatedStringMapper.class );

    @Override
    public BeldeLixBlockUi mapBeldeLixBlock(BeldeLixBlock beldeLixBlock) {
        if ( beldeLixBlock == null ) {
            return null;
        }

        AnnotatedStringUI text = null;
        String subtitle = null;

        subtitle = beldeLixBlock.getSubtitle();
        text = annotatedStringMapper.mapItem( beldeLixBlock.getText() );

        // The UI constructor takes subtitle first, then the mapped text.
        BeldeLixBlockUi beldeLixBlockUi = new BeldeLixBlockUi( subtitle, text );

        return beldeLixBlockUi;
    }
}
