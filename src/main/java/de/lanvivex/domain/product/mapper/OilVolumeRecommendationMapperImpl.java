/*
 * Builds an OilVolumeRecommendationUi from a stored recommendation, passing its image URL through
 * and converting its text into an AnnotatedStringUI via AnnotatedStringMapper.mapItem.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.db.models.OilVolumeRecommendation;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import locator.ServiceLocator;

public class OilVolumeRecommendationMapperImpl implements OilVolumeRecommendationMapper {
    /**
     * Looked up from the ServiceLocator at construction, so AnnotatedStringMapper must be
     * registered before this class is instantiated.
     */
    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);

    @Override
    public OilVolumeRecommendationUi toOilVolumeRecommendationUi(OilVolumeRecommendation oilVolumeRecommendation) {
        // A null recommendation returns early, before the annotated string mapper is called.
        if (oilVolumeRecommendation == null) {
            return null;
        }
        String imageUrl = oilVolumeRecommendation.getImageUrl();
        AnnotatedStringUI text = this.annotatedStringMapper.mapItem(oilVolumeRecommendation.getText());
        return new OilVolumeRecommendationUi(imageUrl, text);
    }
}
