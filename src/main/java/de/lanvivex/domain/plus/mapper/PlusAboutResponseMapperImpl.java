/*
 * Builds a PlusInfoResult.Success from a PlusAbout. Title and description are copied, and each
 * feature plan becomes a FeaturesPlanParentUI through a FeaturesPlanParentMapper fetched from the
 * ServiceLocator at construction.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.entity.plus.FeaturesPlan;
import de.lanvivex.core.models.entity.plus.PlusAbout;
import de.lanvivex.domain.plus.data.FeaturesPlanParentUI;
import de.lanvivex.domain.plus.data.PlusInfoResult;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class PlusAboutResponseMapperImpl implements PlusAboutResponseMapper {

    public final FeaturesPlanParentMapper featuresPlanParentMapper = ServiceLocator.get( FeaturesPlanParentMapper.class );

    public PlusInfoResult.Success toPlusInfoSuccess(PlusAbout plusAbout) {
        if ( plusAbout == null ) {
            return null;
        }

        String title = null;
        String description = null;

        // Null features give a null list in the result, not an empty one.
        ArrayList<FeaturesPlanParentUI> features = mapFeaturesPlanParents( plusAbout.getFeatures() );
        title = plusAbout.getTitle();
        description = plusAbout.getDescription();

        PlusInfoResult.Success success = new PlusInfoResult.Success( title,description, features  );

        return success;
    }

    public ArrayList<FeaturesPlanParentUI> mapFeaturesPlanParents(List<FeaturesPlan> list) {
        if ( list == null ) {
            return null;
        }

        // The list gets one entry per input element, in input order, holding whatever the parent
        // mapper returns for each one, including null.
        ArrayList<FeaturesPlanParentUI> list1 = new ArrayList<FeaturesPlanParentUI>();
        for ( FeaturesPlan featuresPlan : list ) {
            list1.add( featuresPlanParentMapper.mapFeaturesPlanParent( featuresPlan ) );
        }

        return list1;
    }
}
