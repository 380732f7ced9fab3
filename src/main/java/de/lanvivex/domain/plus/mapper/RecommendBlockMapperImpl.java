/*
 * Copies a RecommendBlock's title and int color into a RecommendBlockUi, returning null for a null
 * block.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.entity.plus.RecommendBlock;
import de.lanvivex.domain.plus.data.RecommendBlockUi;

public class RecommendBlockMapperImpl implements RecommendBlockMapper {

    @Override
    public RecommendBlockUi mapRecommendBlock(RecommendBlock recommendBlock) {
        if ( recommendBlock == null ) {
            return null;
        }

        String title = null;
        int color = 0;

        title = recommendBlock.getTitle();
        color = recommendBlock.getColor();

        // Argument order is title, then color.
        RecommendBlockUi recommendBlockUi = new RecommendBlockUi( title, color );

        return recommendBlockUi;
    }
}
