/*
 * Turns a list of Braze content cards into UI card models. mapCards first checks each card's
 * extras for the custom flag, which sends it to CustomCardMapper whatever its class. Otherwise it
 * picks one of four mappers by the card's concrete class, each mapper fetched from ServiceLocator
 * on first use. Cards that match no branch are dropped, so the result can be shorter than the
 * input but keeps the input order.
 */
package app.notification.cards

import app.braze.cards.Card as CardUiModel
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import de.lanvivex.notification.center.mapper.CaptionedImageCardMapper
import de.lanvivex.notification.center.mapper.ImageCardMapper
import de.lanvivex.notification.center.mapper.ShortNewsCardMapper
import de.lanvivex.notification.center.mapper.TextAnnouncementCardMapper
import locator.ServiceLocator

object CardListMapper {
    /**
     * The lookup runs only on first access; MapperModule() is constructed right before it.
     * LazyThreadSafetyMode.NONE means this initializer takes no lock.
     */
    private val captionedImageMapperLazy: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper<CaptionedImageCardMapper>(CaptionedImageCardMapper::class.java)
    }

    private val imageMapperLazy: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper<ImageCardMapper>(ImageCardMapper::class.java)
    }

    private val shortNewsMapperLazy: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper<ShortNewsCardMapper>(ShortNewsCardMapper::class.java)
    }

    private val textAnnouncementMapperLazy: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper<TextAnnouncementCardMapper>(TextAnnouncementCardMapper::class.java)
    }

    /**
     * Downcasts the Mapper held by the lazy; if the locator returns another Mapper type, this
     * throws ClassCastException on access.
     */
    private val captionedImageMapper: CaptionedImageCardMapper
        get() = captionedImageMapperLazy.value as CaptionedImageCardMapper

    private val imageCardMapper: ImageCardMapper
        get() = imageMapperLazy.value as ImageCardMapper

    private val shortNewsCardMapper: ShortNewsCardMapper
        get() = shortNewsMapperLazy.value as ShortNewsCardMapper

    private val textAnnouncementCardMapper: TextAnnouncementCardMapper
        get() = textAnnouncementMapperLazy.value as TextAnnouncementCardMapper

    fun mapCards(cards: List<Card>): MutableList<CardUiModel> {
        val list: MutableList<CardUiModel> = ArrayList()
        for (card in cards) {
            // Branch order matters: the custom check comes first, so for example a
            // CaptionedImageCard whose cardType extra is custom goes to CustomCardMapper and not
            // to captionedImageMapper.
            val mapped: CardUiModel? = when {
                isCustomCard(card) -> CustomCardMapper.mapCard(card)
                card is ImageOnlyCard -> imageCardMapper.toImageContent(card)
                card is CaptionedImageCard -> captionedImageMapper.toCaptionedImageContent(card)
                card is ShortNewsCard -> shortNewsCardMapper.toShortNewsContent(card)
                card is TextAnnouncementCard -> textAnnouncementCardMapper.toTextAnnouncementContent(card)
                else -> null
            }

            // A null result, from the else branch, adds nothing to the list.
            mapped?.let { list.add(it) }
        }
        return list
    }

    private fun isCustomCard(card: Card): Boolean {
        // Only the exact value custom matches; a missing key reads as null and counts as not
        // custom.
        return card.extras["cardType"] == "custom"
    }
}
