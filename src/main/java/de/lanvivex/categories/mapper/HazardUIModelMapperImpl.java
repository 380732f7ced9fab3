/*
 * Converts a domain HazardUI into the HazardUiModel used by the category screens. Null input gives
 * null, and title and description are passed through unchanged.
 */
package de.lanvivex.categories.mapper;

import de.lanvivex.categories.ui.model.common.HazardUiModel;
import de.lanvivex.domain.product.data.model.HazardUI;

import java.util.ArrayList;
import java.util.List;

public class HazardUIModelMapperImpl implements HazardUIModelMapper {

	@Override
	public HazardUiModel mapToHazard( HazardUI hazardUi) {
		if ( hazardUi == null ) {
			return null;
		}

		HazardUiModel hazardUiModel;

		List<String> domainImages = hazardUi.getImages();
		// Each non-null list is copied into a new ArrayList, so later changes to the domain lists
		// don't reach the model. A null list stays null rather than becoming empty.
		List<String> hazardImages = domainImages != null ? new ArrayList<>(domainImages) : null;
		List<String> domainPdfUrls = hazardUi.getPdfUrls();
		List<String> hazardPdfUrls = domainPdfUrls != null ? new ArrayList<>(domainPdfUrls) : null;
		String domainDescription = hazardUi.getDescription();
		String hazardDescription = domainDescription;
		String domainTitle = hazardUi.getTitle();
		String hazardTitle = domainTitle;
		hazardUiModel = new HazardUiModel(
				hazardDescription,
				hazardImages,
				hazardPdfUrls,
				hazardTitle
		);

		return hazardUiModel;
	}
}
