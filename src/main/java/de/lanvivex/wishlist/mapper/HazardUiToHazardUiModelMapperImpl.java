/*
 * Maps a HazardUI to a HazardUiModel. It copies the description and title and takes new ArrayList
 * copies of the image and PDF URL lists; a null input gives null.
 */
package de.lanvivex.wishlist.mapper;

import de.lanvivex.domain.product.data.model.HazardUI;
import de.lanvivex.wishlist.ui.model.data.HazardUiModel;

import java.util.ArrayList;
import java.util.List;

public class HazardUiToHazardUiModelMapperImpl implements HazardUiToHazardUiModelMapper {
  @Override
  public HazardUiModel toHazardUiModel(HazardUI data) {
    if (data == null) {
      return null;
    }
    List<String> imagesCopy = null;
    List<String> pdfUrlsCopy = null;
    String description = null;
    String title = null;
    List<String> images = data.getImages();
    // A null list stays null in the model rather than becoming an empty list.
    if (images != null) {
      imagesCopy = new ArrayList<String>(images);
    }
    List<String> pdfUrls = data.getPdfUrls();
    if (pdfUrls != null) {
      pdfUrlsCopy = new ArrayList<String>(pdfUrls);
    }
    description = data.getDescription();
    title = data.getTitle();
    HazardUiModel hazardUiModel = new HazardUiModel( description,  imagesCopy,  pdfUrlsCopy,  title);
    return hazardUiModel;
  }
}
