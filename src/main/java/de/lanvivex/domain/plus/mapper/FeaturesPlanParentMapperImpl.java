/*
 * Builds an expandable parent row from a FeaturesPlan. Title, description, alias and image URL are
 * copied, a titleId is computed by hashOf from the title, and a children list is obtained from
 * ListFactory.createList keyed by the alias. After construction, the inherited attachChild
 * receives the new parent together with the source plan.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.entity.plus.FeaturesPlan;
import de.lanvivex.domain.plus.data.FeaturesPlanParentUI;

import java.util.ArrayList;

import app.mappers.ListFactory;
import app.mappers.StringHasher;

public class FeaturesPlanParentMapperImpl extends FeaturesPlanParentMapper {

    public final StringHasher measurer = new StringHasher();
    public final ListFactory listBuilder = new ListFactory();

    @Override
    public FeaturesPlanParentUI mapFeaturesPlanParent(FeaturesPlan featuresPlan) {
        if ( featuresPlan == null ) {
            return null;
        }

        String alias = null;
        String title = null;
        String description = null;
        String imageUrl = null;
        // isExpand is never assigned, so every parent is created with false.
        boolean isExpand = false;
        int titleId = 0;

        titleId = measurer.hashOf( featuresPlan.getTitle() );
        alias = featuresPlan.getAlias();

        ArrayList featuresPlanChildren = listBuilder.createList( featuresPlan.getAlias() );

        title = featuresPlan.getTitle();
        description = featuresPlan.getDescription();
        imageUrl = featuresPlan.getImageUrl();

        FeaturesPlanParentUI featuresPlanParentUI = new FeaturesPlanParentUI( title, description, alias, imageUrl, titleId, isExpand, featuresPlanChildren );

        // Runs after the constructor, so attachChild sees the finished parent, including the list
        // returned by createList.
        attachChild( featuresPlanParentUI, featuresPlan );

        return featuresPlanParentUI;
    }
}
