/*
 * Builds the UI model for a text announcement card from its id, capitalized title, description,
 * viewed flag, click action, link and copied extras. Unlike the captioned-image and short-news
 * mappers, no image URL is passed. The action and link mappers come from ServiceLocator.
 */
package de.lanvivex.notification.center.mapper;

import com.braze.models.cards.TextAnnouncementCard;
import com.braze.ui.actions.UriAction;

import locator.ServiceLocator;

import app.braze.cards.AnnouncementLink;
import app.braze.cards.TextAnnouncementCardUiModel;
import app.notification.cards.TitleFormatter;

import java.util.LinkedHashMap;
import java.util.Map;

public class TextAnnouncementCardMapperImpl implements TextAnnouncementCardMapper {

    
    /**
     * Both this and the link mapper are resolved once, at construction time.
     */
    public final UriActionMapper uriActionMapper = ServiceLocator.get(UriActionMapper.class);
    
    public final ContentCardLinkMapper contentCardLinkMapper = ServiceLocator.get(ContentCardLinkMapper.class);
    
    public final TitleFormatter titleFilter = new TitleFormatter();

    @Override
    public TextAnnouncementCardUiModel toTextAnnouncementContent(TextAnnouncementCard textAnnouncementCard) {
        Map map;
        if (textAnnouncementCard == null) {
            return null;
        }
        boolean viewed = textAnnouncementCard.getViewed();
        UriAction toUriAction = this.uriActionMapper.toUriAction(textAnnouncementCard);
        AnnouncementLink toLink = this.contentCardLinkMapper.toLink(textAnnouncementCard);
        String capitalize = this.titleFilter.capitalize(textAnnouncementCard.getTitle());
        // Copied into a LinkedHashMap in the card's order so the model holds its own map. Null
        // extras pass through as null, not as an empty map.
        Map extras = textAnnouncementCard.getExtras();
        if (extras != null) {
            map = new LinkedHashMap(extras);
        } else {
            map = null;
        }
        return new TextAnnouncementCardUiModel(textAnnouncementCard.getId(), capitalize, textAnnouncementCard.getDescription(), viewed, toUriAction, toLink, map);
    }
}
