/*
 * Builds the RRPUiModel for a product from its RRP flag, sale value, plus-sale flag and RRP info,
 * with the price text produced by ProductTitleFormatter. Null input gives null.
 */
package de.lanvivex.categories.mapper;

import de.lanvivex.categories.ui.model.common.RRPUiModel;
import de.lanvivex.domain.product.data.ShortProductUi;

import product.text.ProductTitleFormatter;

public class RRPUIModelMapperImpl implements RRPUIModelMapper {
	public final ProductTitleFormatter priceFormatter = new ProductTitleFormatter();

	@Override
	public RRPUiModel mapToRrp( ShortProductUi shortProductUi) {
		if ( shortProductUi == null ) {
			return null;
		}

		boolean rrp;
		int discountPercent;
		String rrpPrice;
		boolean isLanvivexPlusSale;
		String rrpInfo;

		rrp = shortProductUi.getRrp();
		// If getSale returns a fractional value, the (int) cast truncates it toward zero, so 12.9
		// becomes 12.
		discountPercent = (int)shortProductUi.getSale();

		String productTitle = priceFormatter.formatTitle(shortProductUi);
		rrpPrice = productTitle;

		isLanvivexPlusSale = shortProductUi.isLanvivexPlusSale();
		rrpInfo = shortProductUi.getRrpInfo();

		RRPUiModel rrpUIModel = new RRPUiModel(
				rrp,
				rrpPrice,
				discountPercent,
				isLanvivexPlusSale,
				rrpInfo
		);

		return rrpUIModel;
	}
}
