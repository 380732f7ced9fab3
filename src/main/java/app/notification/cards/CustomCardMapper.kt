/*
 * Builds a CustomCardUiModel from a card's typed title and description plus its string extras map.
 * getCardType names the card's class, and getCardTitle and getCardDescription switch on that name
 * to cast the card and read the field, so all three must use the same strings. Optional parts,
 * namely the subscribe block, small image and two buttons, appear only when their extras key is
 * present. The link comes from a ContentCardLinkMapper fetched lazily from ServiceLocator.
 */
package app.notification.cards

import app.braze.cards.CustomCardUiModel
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import contentcards.truncate
import de.lanvivex.notification.center.mapper.ContentCardLinkMapper
import locator.ServiceLocator

object CustomCardMapper {
    private val linkMapperLazy: Lazy<Mapper> = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper<ContentCardLinkMapper>(ContentCardLinkMapper::class.java)
    }

    private val linkMapper: ContentCardLinkMapper
        get() = linkMapperLazy.value as ContentCardLinkMapper

    /**
     * Any card class outside the three named in getCardType gets type Unknown, so its title and
     * description are both null.
     */
    fun mapCard(card: Card): CustomCardUiModel {
        val extras = card.extras

        // Extract simple card properties once (no nested when)
        val cardType = getCardType(card)
        val rawTitle = getCardTitle(card, cardType)
        val rawDescription = getCardDescription(card, cardType)

        // An empty title turns into null before truncate runs, so truncate only sees non-empty
        // text; the description is kept as is and is not truncated.
        val title = rawTitle?.let { if (it.isEmpty()) null else it.truncate() }
        val description = if (rawDescription.isNullOrEmpty()) null else rawDescription

        val id = card.id
        val warning = extras["warning"]
        val couponCode = extras["coupon_code"]
        // toBoolean gives true only for the text true, in any letter case; any other value or a
        // missing key means no subscribe block, and a missing customer_email gives an empty
        // string.
        val hasSubscribe = extras["subscribe_email"]?.toBoolean() == true
        val subscribe = if (hasSubscribe) CustomCardUiModel.Subscribe(extras["customer_email"] ?: "") else null

        val banner = extras["banner"]
        val image = extras["image"]
        val image2 = image?.let {
            // A missing or non-numeric imageSize gives 0, so for example abc turns into size 0;
            // the Image itself exists only when the image key is set.
            val imageSize = extras["imageSize"]?.toIntOrNull() ?: 0
            CustomCardUiModel.Image(imageSize, it)
        }

        // A button needs only its text key; a missing link gives an empty url. primary is true for
        // the first button and false for the second.
        val button1 = extras["button1_text"]?.let {
            CustomCardUiModel.Button(
                primary = true,
                text = it,
                link = extras["button1_link"] ?: ""
            )
        }

        val button2 = extras["button2_text"]?.let {
            CustomCardUiModel.Button(
                primary = false,
                text = it,
                link = extras["button2_link"] ?: ""
            )
        }

        val viewed = card.viewed
        // This is the same map read into extras above; the whole map is passed on to the UI model
        // unchanged.
        val cardExtras = card.extras
        val link = linkMapper.toLink(card)

        return CustomCardUiModel(
            id = id,
            title = title,
            description = description,
            warning = warning,
            subscribeBlock = subscribe,
            couponCode = couponCode,
            bannerImageUrl = banner,
            smallImage = image2,
            primaryButton = button1,
            secondaryButton = button2,
            link = link,
            isViewed = viewed,
            extras = cardExtras
        )
    }

    /**
     * These names are matched as strings in getCardTitle and getCardDescription; renaming one here
     * without changing them there would make that card type fall through to null.
     */
    private fun getCardType(card: Card): String {
        return when (card) {
            is ShortNewsCard -> "ShortNewsCard"
            is CaptionedImageCard -> "CaptionedImageCard"
            is TextAnnouncementCard -> "TextAnnouncementCard"
            else -> "Unknown"
        }
    }

    /**
     * Each cast matches the is-check in getCardType that produced the name, so the name and the
     * cast class must stay paired.
     */
    private fun getCardTitle(card: Card, cardType: String): String? {
        return when (cardType) {
            "ShortNewsCard" -> (card as ShortNewsCard).title
            "CaptionedImageCard" -> (card as CaptionedImageCard).title
            "TextAnnouncementCard" -> (card as TextAnnouncementCard).title
            else -> null
        }
    }

    private fun getCardDescription(card: Card, cardType: String): String? {
        return when (cardType) {
            "ShortNewsCard" -> (card as ShortNewsCard).description
            "CaptionedImageCard" -> (card as CaptionedImageCard).description
            "TextAnnouncementCard" -> (card as TextAnnouncementCard).description
            else -> null
        }
    }
}
