/*
 * Builds the tutorials block model for a product by turning its club PDF preview and its manual
 * video preview into separate UI models and pairing them. mapToTutorials drives the flow and calls
 * the two helpers. Each helper copies fields one to one, except that the source url becomes the
 * model's link. A null input at any level yields null, so the block can carry a null part instead
 * of failing.
 */
package de.lanvivex.product.mapper.video;

import de.lanvivex.domain.product.data.ProductUI;

import app.links2.RalneDexUiModel;

import app.product.tutorials.ProductBlockTutorialsUiModel;

import video.preview.VideoPreviewUiModel;

public class ProductUiToProductBlockTutorialsUiModelMapperImpl implements ProductUiToProductBlockTutorialsUiModelMapper {

    /**
     * Returns null for a null preview; otherwise passes items count, id, title, preview URL, show
     * count and the source url, as link, to the constructor in that order.
     */
    public RalneDexUiModel mapPdfPreview(ProductUI.PdfPreview pdfPreview) {
        if ( pdfPreview == null ) {
            return null;
        }

        int itemsCount = 0;
        int id = 0;
        String title = null;
        String previewUrl = null;
        int showCount = 0;
        String link = null;

        itemsCount = pdfPreview.getItemsCount();
        id = pdfPreview.getId();
        title = pdfPreview.getTitle();
        previewUrl = pdfPreview.getPreviewUrl();
        showCount = pdfPreview.getShowCount();
        link = pdfPreview.getUrl();

        RalneDexUiModel ralneDexUiModel = new RalneDexUiModel( itemsCount, id, title, previewUrl, showCount, link );

        return ralneDexUiModel;
    }

    /**
     * Same copy as mapPdfPreview, plus the YouTube id as the seventh constructor argument.
     */
    public VideoPreviewUiModel mapVideoPreview(ProductUI.VideoPreview videoPreview) {
        if ( videoPreview == null ) {
            return null;
        }

        int itemsCount = 0;
        int id = 0;
        String title = null;
        String previewUrl = null;
        int showCount = 0;
        String link = null;
        String youtubeId = null;

        itemsCount = videoPreview.getItemsCount();
        id = videoPreview.getId();
        title = videoPreview.getTitle();
        previewUrl = videoPreview.getPreviewUrl();
        showCount = videoPreview.getShowCount();
        link = videoPreview.getUrl();
        youtubeId = videoPreview.getYoutubeId();

        VideoPreviewUiModel videoPreviewUiModel = new VideoPreviewUiModel( itemsCount, id, title, previewUrl, showCount, link, youtubeId );

        return videoPreviewUiModel;
    }

    @Override
    public ProductBlockTutorialsUiModel mapToTutorials(ProductUI productUI) {
        if ( productUI == null ) {
            return null;
        }

        RalneDexUiModel ralneDexUiModel = null;
        VideoPreviewUiModel videoPreviewUiModel = null;

        // The two parts map independently, so a product without a club preview still gets its
        // video part, and the reverse.
        ralneDexUiModel = mapPdfPreview( productUI.getClubRalneDex() );
        videoPreviewUiModel = mapVideoPreview( productUI.getYoutubeManual() );

        ProductBlockTutorialsUiModel productBlockTutorialsUiModel = new ProductBlockTutorialsUiModel( ralneDexUiModel, videoPreviewUiModel );

        return productBlockTutorialsUiModel;
    }
}
