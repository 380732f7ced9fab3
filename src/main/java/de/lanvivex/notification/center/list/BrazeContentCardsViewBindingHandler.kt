/*
 * Maps Braze content cards to view holders and binds them, passing card clicks to a ClickEvent
 * callback given at construction. getItemViewType turns a card into a CardType ordinal, and
 * onCreateViewHolder turns that number back into a CardType to pick the matching holder.
 * onBindViewHolder then hands the card and the callback to the holder. The handler can be put into
 * a Parcel by serializing the callback, and Creator reads that callback back to build a new
 * handler.
 */
package de.lanvivex.notification.center.list

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup

import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler
import com.braze.ui.contentcards.view.ContentCardViewHolder

import java.io.Serializable

import de.lanvivex.notification.center.NotificationCenterEvent.ClickEvent

import viewholders.BrazeContentCardViewHolder
import viewholders.CaptionedImageCardViewHolder
import viewholders.CustomCardViewHolder
import viewholders.ImageOnlyCardViewHolder
import viewholders.ShortNewsCardViewHolder
import viewholders.TextAnnouncementCardViewHolder

class BrazeContentCardsViewBindingHandler(
    private val onCardAction: (action: ClickEvent) -> Unit
) : IContentCardsViewBindingHandler {

    override fun getItemViewType(context: Context, cards: List<Card>, adapterPosition: Int): Int {
        // A position outside the list gets the view type -1 instead of an index error. For
        // example, position 3 in a list of three cards returns -1.
        if (adapterPosition < 0 || adapterPosition >= cards.size) return -1
        val card = cards[adapterPosition]
        return when {
            // The custom check comes first, so a card whose extras contain "cardType" = "custom"
            // gets the CUSTOM type whatever its Braze class. For example, a ShortNewsCard with
            // that extra is shown by CustomCardViewHolder.
            card.extras[KEY_CARD_TYPE] == VALUE_CARD_TYPE_CUSTOM -> CardType.CUSTOM.ordinal
            card is ImageOnlyCard -> CardType.IMAGE.ordinal
            card is CaptionedImageCard -> CardType.CAPTIONED_IMAGE.ordinal
            card is ShortNewsCard -> CardType.SHORT_NEWS.ordinal
            card is TextAnnouncementCard -> CardType.TEXT_ANNOUNCEMENT.ordinal
            else -> -1
        }
    }

    override fun onBindViewHolder(
        context: Context,
        cards: List<Card>,
        viewHolder: ContentCardViewHolder,
        adapterPosition: Int,
    ) {
        // Only BrazeContentCardViewHolder subclasses can bind. Any other holder type causes an
        // IllegalArgumentException.
        when (viewHolder) {
            is BrazeContentCardViewHolder -> viewHolder.bind(cards[adapterPosition]) { onCardAction(it) }
            else -> throw IllegalArgumentException("View holder must be of type BrazeContentCardViewHolder")
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        cards: List<Card>,
        viewGroup: ViewGroup,
        viewType: Int,
    ): BrazeContentCardViewHolder {
        // The view type is the ordinal returned by getItemViewType, so both methods must use the
        // same CardType order.
        val cardType = CardType.fromViewType(viewType)
        return when (cardType) {
            CardType.IMAGE -> ImageOnlyCardViewHolder(viewGroup)
            CardType.CAPTIONED_IMAGE -> CaptionedImageCardViewHolder(viewGroup)
            CardType.SHORT_NEWS -> ShortNewsCardViewHolder(viewGroup)
            CardType.TEXT_ANNOUNCEMENT -> TextAnnouncementCardViewHolder(viewGroup)
            CardType.CUSTOM -> CustomCardViewHolder(viewGroup)
            else -> error("Unsupported card type: $viewType")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The callback is the only state written. The cast requires the lambda given to the
        // constructor to be Serializable.
        parcel.writeSerializable(onCardAction as Serializable?)
    }

    class Creator : Parcelable.Creator<BrazeContentCardsViewBindingHandler> {
        /**
         * Reads back the serialized callback from writeToParcel and casts it to the function type,
         * so no other state is restored.
         */
        override fun createFromParcel(parcel: Parcel) = BrazeContentCardsViewBindingHandler(
            parcel.readSerializable() as (action: ClickEvent) -> Unit
        )

        override fun newArray(size: Int) = arrayOfNulls<BrazeContentCardsViewBindingHandler>(size)
    }

    companion object {
        private const val KEY_CARD_TYPE = "cardType"
        private const val VALUE_CARD_TYPE_CUSTOM = "custom"
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<BrazeContentCardsViewBindingHandler> =
            Creator()
    }

}
