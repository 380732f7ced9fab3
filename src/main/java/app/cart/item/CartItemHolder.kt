/*
 * Binds one CartHolderUiModel into a swipeable cart row and forwards the row's clicks to an
 * ActionListener as ProductAction values. A full bind and a payload update run the same steps in
 * the same order: main fields, click handlers, selected state, hazards, then estimated delivery.
 * The isInEditMode flag drives the selected state, hides the count, wishlist and total controls,
 * and shows the edit-mode delete button. Each optional block hides its views and clears their text
 * or images when its data is absent, so nothing from an earlier bind stays on screen. The swipe
 * width is the width of ibDelete.
 */
package app.cart.item

import listeners.ActionListener
import android.view.View
import androidx.core.view.doOnAttach
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.cart.binding.CartHolderBinding
import app.cart.resources.CartStringIds
import dimension.DimensionConverter
import app.extensions.setOnClickHandler
import app.image4.displayImage
import app.image4.loadImage
import app.list.ListItem
import app.list.SelectableItemView
import app.resources6.DimenResources
import app.resources6.DrawableResources
import app.resources8.DrawableResIds
import app.ui.extensions.getDrawable
import app.ui.text.setAnnotatedText
import app.ui.text.setDiscountBlockV2
import app.ui.text.setInlineDrawable
import cart.ui.block.CartHolderUiModel
import cart.ui.block.CartTyreItemUI
import de.lanvivex.cart.ui.model.CartEDDUIModel
import de.lanvivex.cart.ui.model.EDDCourierUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import ui.expandable.ExpandableItem
import ui.text.setWheelIcon

/**
 * Cart row for one CartHolderUiModel. Edit mode hides the count, wishlist and total controls and shows a
 * separate delete button.
 */
class CartItemHolder(override val binding: CartHolderBinding) : SelectableItemView(binding), ExpandableItem {

    /**
     * Handlers are set again on every bind so that each lambda captures the item currently shown.
     * Both ibDelete and ibDeleteEditMode send DeleteClick.
     */
    private fun bindClicks(item: CartHolderUiModel, actions: ActionListener) {
        binding.clSwipeContent.setOnClickHandler { v ->
            onSwipeContentClick(actions, item, v)
        }
        binding.ibWishlistControl.setOnClickHandler { v ->
            onWishlistClick(actions, item, v)
        }
        binding.ibDelete.setOnClickHandler { v ->
            onDeleteClick(actions, item, v)
        }
        binding.ibDeleteEditMode.setOnClickHandler { v ->
            onDeleteEditClick(actions, item, v)
        }
        binding.ibCountPlus.setOnClickHandler { v ->
            onCountPlusClick(actions, item, v)
        }
        binding.ibCountMinus.setOnClickHandler { v ->
            onCountMinusClick(actions, item, v)
        }

    }

    /**
     * data must be a CartHolderUiModel; any other ListItem throws ClassCastException here.
     */
    override fun bind(data: ListItem, actions: ActionListener) =
        bindItem(data as CartHolderUiModel, actions)

    /**
     * bindItemWithPayload does not read the payload, so a payload update redoes the whole row.
     */
    override fun onPayloadChanged(data: ListItem, actions: ActionListener, payload: Any) {
        bindItemWithPayload(data as CartHolderUiModel, actions, payload)
    }

    private fun bindItem(item: CartHolderUiModel, actions: ActionListener) {
        bindMainFields(item)
        bindClicks(item, actions)
        // The selected state of SelectableItemView mirrors edit mode rather than a separate
        // selection flag.
        setSelected(item.isInEditMode)
        bindHazards(item, actions)
        bindEstimatedDelivery(item.eddModel)
    }

    private fun bindItemWithPayload(
        item: CartHolderUiModel,
        actions: ActionListener,
        payload: Any,
    ) {
        bindMainFields(item)
        bindClicks(item, actions)
        setSelected(item.isInEditMode)
        bindHazards(item, actions)
        bindEstimatedDelivery(item.eddModel)
    }

    /**
     * Edit mode uses isInvisible for the wishlist, count and total views, so they keep their
     * layout space. spaceEnd and ibDeleteEditMode use isVisible, so they are removed from the
     * layout when not in edit mode. For example, with isInEditMode true the count buttons vanish
     * but still take up space, and the edit delete button appears.
     */
    private fun bindMainFields(item: CartHolderUiModel) = with(binding) {
        spaceEnd.isVisible = item.isInEditMode
        ivProductImage.displayImage(
            uriString = item.productImage,
            error = DrawableResIds.ic_empty_image
        )
        ibWishlistControl.isChecked = item.isInWishlist
        ibWishlistControl.isInvisible = item.isInEditMode
        tvTitle.text = item.productTitle
        tvDescription.text = item.productDescription.toString()
        // Visibility follows the text actually set, so an empty description removes the view.
        tvDescription.isVisible = tvDescription.text.isNotEmpty()
        bindTyreRow(item)
        tvFewInStock.isVisible = item.isFewInStock
        tvFreeDelivery.isVisible = item.isFreeDelivery
        bindMoneyBack(item)
        rrpView.setDiscountBlockV2(item.rrpModel)
        tvPrice.text = item.priceString
        bindPricePer(item.pricePer)
        bindVatAnnotation(item.vatAnnotation)
        ibCountMinus.isEnabled = item.isSubtractEnabled
        ibCountMinus.isInvisible = item.isInEditMode
        tvCartItemCount.text = item.itemCount
        tvCartItemCount.isInvisible = item.isInEditMode
        ibCountPlus.isEnabled = item.isAddEnabled
        ibCountPlus.isInvisible = item.isInEditMode
        tvPriceQty.text = item.totalPrice.orEmpty()
        // A null totalPrice shows empty text and hides the view. Otherwise the view shows only
        // outside edit mode.
        tvPriceQty.isInvisible = item.isInEditMode || item.totalPrice == null
        ibDeleteEditMode.isVisible = item.isInEditMode
    }

    /**
     * A null or blank pricePer ends up as blank text, which hides the view.
     */
    private fun bindPricePer(pricePer: String?) {
        binding.tvPricePer.apply {
            text = pricePer.orEmpty()
            isVisible = text.isNotBlank()
        }
    }

    /**
     * A null annotation hides the view and clears its text. A non-null one shows the view and sets
     * the annotated text.
     */
    private fun bindVatAnnotation(annotatedStringUI: AnnotatedStringUI?) {
        binding.tvAdditionalCH.apply {
            annotatedStringUI?.let {
                isVisible = true
                setAnnotatedText(it)
            } ?: run {
                isVisible = false
                text = ""
            }
        }
    }

    /**
     * When the text is present, it is shown with the ic_bsk_recycle_v2 drawable placed inline at a
     * size_8 offset. When it is absent, the view is hidden and its text and compound drawables are
     * cleared.
     */
    private fun bindMoneyBack(item: CartHolderUiModel) {
        val moneyBackText = item.moneyBackText
        val view = binding.tvMoneyBackText
        if (moneyBackText != null) {
            view.visibility = View.VISIBLE
            view.setAnnotatedText(moneyBackText, true)
            view.setInlineDrawable(
                customDrawable = view.getDrawable(DrawableResources.ic_bsk_recycle_v2),
                offset = view.resources.getDimension(DimenResources.size_8)
            )
        } else {
            view.visibility = View.GONE
            view.text = ""
            view.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * The tyre row appears only for CartTyreItemUI items. For any other item, every child is
     * hidden and the noise text is cleared, then the method returns early. For tyre items, the
     * rolling-resistance and wet-grip labels always show. Each value icon shows only when its
     * string is not null or blank; otherwise its image is set to null.
     */
    private fun bindTyreRow(item: CartHolderUiModel) {
        val tyreItem = item as? CartTyreItemUI

        with(binding.cartLayoutTyreRow) {
            root.isVisible = tyreItem != null

            if (tyreItem == null) {
                ivCartRolResistImg.isVisible = false
                ivCartRolResist.isVisible = false
                ivCartWetGripImg.isVisible = false
                ivCartWetGrip.isVisible = false
                tvCartNoiseLevelImg.isVisible = false
                tvCartNoiseLevel.isVisible = false
                tvCartNoiseLevel.text = ""
                return
            }

            ivCartRolResistImg.isVisible = true
            ivCartWetGripImg.isVisible = true

            val rolResist = tyreItem.rolResist
            ivCartRolResist.isVisible = !rolResist.isNullOrBlank()
            if (!rolResist.isNullOrBlank()) {
                setWheelIcon(ivCartRolResist, rolResist)
            } else {
                ivCartRolResist.setImageDrawable(null)
            }

            val wetGrip = tyreItem.wetGrip
            ivCartWetGrip.isVisible = !wetGrip.isNullOrBlank()
            if (!wetGrip.isNullOrBlank()) {
                setWheelIcon(ivCartWetGrip, wetGrip)
            } else {
                ivCartWetGrip.setImageDrawable(null)
            }

            val noiseLevel = tyreItem.noiseLevel
            val hasNoiseLevel = !noiseLevel.isNullOrBlank()
            tvCartNoiseLevelImg.isVisible = hasNoiseLevel
            tvCartNoiseLevel.isVisible = hasNoiseLevel
            tvCartNoiseLevel.text = if (hasNoiseLevel) {
                // The noise level is passed as the format argument of the decibel string, so
                // noiseLevel "70" is inserted into that template.
                binding.root.context.getString(CartStringIds.decibel, noiseLevel)
            } else {
                ""
            }
        }
    }

    /**
     * A null model hides both the date and the courier views. A non-null model with a null
     * estimateText hides only the date.
     */
    private fun bindEstimatedDelivery(eddModel: CartEDDUIModel?) {
        if (eddModel == null) {
            binding.tvEstimatedDate.isVisible = false
            binding.tvEstimatedCourier.isVisible = false
            return
        }
        binding.tvEstimatedDate.isVisible = eddModel.estimateText != null
        binding.tvEstimatedDate.text = eddModel.estimateText
        bindCourier(eddModel.deliveryCourier)
    }

    /**
     * A null courier hides the view and returns. Otherwise the logo loads once the view is
     * attached; androidx doOnAttach runs the action at once if the view is already attached.
     */
    private fun bindCourier(ui: EDDCourierUI?) {
        binding.tvEstimatedCourier.isVisible = ui != null
        ui ?: return
        binding.tvEstimatedCourier.text = ui.title
        binding.tvEstimatedCourier.doOnAttach { view ->
            view.loadImage(ui.imageUrl) { img ->
                val h = DimensionConverter.getPixelSize(DimenResources.size_24, binding.tvEstimatedCourier.context)
                val w = DimensionConverter.getPixelSize(DimenResources.size_54, binding.tvEstimatedCourier.context)
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds are
                // set first. Here that is size_54 wide by size_24 high in pixels, and the logo is
                // placed at the end side.
                img.setBounds(0, 0, w, h)
                binding.tvEstimatedCourier.setCompoundDrawables(null, null, img, null)
            }
        }
    }

    /**
     * The swipe distance equals the delete button's width, so a full swipe uncovers exactly that
     * button.
     */
    override fun swipeWidth() = binding.ibDelete.width.toFloat()

    override fun swipeContentView(): View = binding.clSwipeContent

    private fun bindHazards(
        item: CartHolderUiModel,
        actions: ActionListener
    ) {
        binding.viewHazardCart.setData(item.hazards)
        // The hazard info button is hidden while the row is in edit mode.
        binding.viewHazardCart.setInfoVisibility(!item.isInEditMode)
        binding.viewHazardCart.setInfoBtnClick {
            onInfoButtonClick(actions, this, item)
        }
    }

    /**
     * Each helper sends the clicked view's id together with the matching ProductAction for the
     * item. The hazard info click instead uses the id of viewHazardCart, because its callback
     * receives no view.
     */
    companion object {
        private fun onSwipeContentClick(
            actions: ActionListener,
            item: CartHolderUiModel,
            v: View
        ) = actions.onAction(v.id, ProductAction.ProductHolderClick(item))

        private fun onWishlistClick(
            actions: ActionListener,
            item: CartHolderUiModel,
            v: View
        ) = actions.onAction(v.id, ProductAction.WishlistControlClick(item))

        private fun onDeleteClick(
            actions: ActionListener,
            item: CartHolderUiModel,
            v: View
        ) = actions.onAction(v.id, ProductAction.DeleteClick(item))

        private fun onDeleteEditClick(
            actions: ActionListener,
            item: CartHolderUiModel,
            v: View
        ) = actions.onAction(v.id, ProductAction.DeleteClick(item))

        private fun onCountPlusClick(
            actions: ActionListener,
            item: CartHolderUiModel,
            v: View
        ) = actions.onAction(v.id, ProductAction.IncrementClick(item))

        private fun onCountMinusClick(
            actions: ActionListener,
            item: CartHolderUiModel,
            v: View
        ) = actions.onAction(v.id, ProductAction.DecrementClick(item))

        private fun onInfoButtonClick(
            actions: ActionListener,
            cartItemHolder: CartItemHolder,
            item: CartHolderUiModel
        ) = actions.onAction(
            cartItemHolder.binding.viewHazardCart.id,
            ProductAction.HazardInfoClicked(item)
        )
    }

}
