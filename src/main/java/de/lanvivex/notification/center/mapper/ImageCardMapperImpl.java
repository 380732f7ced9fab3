/*
 * Builds the UI model for an image-only card from its id, image URL, viewed flag, click action,
 * link and copied extras. The action and link come from mappers taken from ServiceLocator. There
 * is no title handling.
 */
package de.lanvivex.notification.center.mapper;

import com.braze.models.cards.ImageOnlyCard;
import com.braze.ui.actions.UriAction;

import locator.ServiceLocator;

import app.braze.cards.AnnouncementLink;
import app.braze.cards.ImageCardUiModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Converts a Braze ImageOnlyCard into ImageCardUiModel. A null card gives null, and no title or
 * description is carried.
 */
public class ImageCardMapperImpl implements ImageCardMapper {

    
    /**
     * Both mappers are fetched when the object is constructed, not on each call.
     */
    public final UriActionMapper uriActionMapper = ServiceLocator.get(UriActionMapper.class);
    
    public final ContentCardLinkMapper contentCardLinkMapper = ServiceLocator.get(ContentCardLinkMapper.class);

    @Override
    public ImageCardUiModel toImageContent(ImageOnlyCard imageOnlyCard) {
        Map map;
        if (imageOnlyCard == null) {
            return null;
        }
        boolean viewed = imageOnlyCard.getViewed();
        UriAction toUriAction = this.uriActionMapper.toUriAction(imageOnlyCard);
        AnnouncementLink toLink = this.contentCardLinkMapper.toLink(imageOnlyCard);
        // Copied into a new LinkedHashMap so the model keeps its own map in the card's order; null
        // extras stay null.
        Map extras = imageOnlyCard.getExtras();
        if (extras != null) {
            map = new LinkedHashMap(extras);
        } else {
            map = null;
        }
        return new ImageCardUiModel(imageOnlyCard.getId(), imageOnlyCard.getImageUrl(), viewed, toUriAction, toLink, map);
    }
}
