/*
 * Builds the PopularProductUiModel for a product card from a ShortProductUi and the basket list.
 * Price, title, image and ids come straight from the product. The RRP and hazard parts go through
 * mappers obtained from ServiceLocator, and the seller line goes through AnnotatedStringHelper.
 * The basket button state comes from resolveBasketState, which receives both inputs.
 */
package de.lanvivex.categories.mapper;

import app.mappers.AnnotatedStringHelper;

import de.lanvivex.categories.ui.model.common.HazardUiModel;
import de.lanvivex.categories.ui.model.common.RRPUiModel;
import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.ui.component.button.BasketButton;

import locator.ServiceLocator;

import product3.PopularProductUiModel;

import java.util.List;

public class ShortProductUiToPopularProductUiModelMapperImpl extends ShortProductUiToPopularProductUiModelMapper {
	/**
	 * These fields are resolved once, when the mapper is constructed, so ServiceLocator must
	 * already provide both mappers at that point.
	 */
	public final RRPUIModelMapper rrpMapper = ServiceLocator.locate(RRPUIModelMapper.class);
	public final HazardUIModelMapper hazardMapper = ServiceLocator.locate(HazardUIModelMapper.class);
	public final AnnotatedStringHelper sellerLabelFormatter = new AnnotatedStringHelper();

	@Override
	public PopularProductUiModel toPopularModel( ShortProductUi productUi, List basket ) {
		// Null is returned only when both inputs are null. A null product with a basket still
		// yields a model with null texts, id 0, isTyre false and quantity 0.
		if ( productUi == null && basket == null ) {
			return null;
		}

		String image = null;
		String title = null;
		String priceValue = null;
		HazardUiModel hazard = null;
		RRPUiModel rrp = null;
		String priceText = null;
		AnnotatedStringUI priceMeta = null;
		String seller = null;
		long productId = 0L;
		boolean isTyre = false;
		int quantity = 0;

		if ( productUi != null ) {
			priceValue = productUi.getPriceCurrentSymbol();
			rrp = this.rrpMapper.mapToRrp(productUi);
			hazard = this.hazardMapper.mapToHazard(productUi.getHazard() );
			title = productUi.getTitle();
			priceText = this.getPriceText( productUi );
			priceMeta = productUi.getVatAnnotation();
			productId = productUi.getId();
			isTyre = productUi.isTyre();
			quantity = productUi.getQty();
			// getSellerLabel and getPriceText return null instead of throwing when the product has
			// no seller or no price info.
			AnnotatedStringUI sellerLabel = this.getSellerLabel( productUi );
			seller = sellerLabelFormatter.textOf( sellerLabel );
			image = productUi.getImageUrl();
		}

		BasketButton.BasketButtonState basketState = this.resolveBasketState( productUi, basket );

		return new PopularProductUiModel(
				image, title, priceValue, hazard, rrp,
				priceText, priceMeta, seller, basketState,
				productId, isTyre, quantity
		);
	}

	private String getPriceText( ShortProductUi productUi ) {
		AnnotatedStringUI info = productUi.getPriceInfo();
		return info == null ? null : info.getText();
	}

	private AnnotatedStringUI getSellerLabel( ShortProductUi productUi ) {
		SellerUi seller = productUi.getSeller();
		return seller == null ? null : seller.getLabel();
	}
}
