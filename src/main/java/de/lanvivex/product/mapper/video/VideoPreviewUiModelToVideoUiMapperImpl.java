/*
 * Converts a PreviewItem into a VideoUI, returning null for a null item.
 */
package de.lanvivex.product.mapper.video;

import de.lanvivex.domain.video.data.VideoUI;

import video.preview.PreviewItem;

public class VideoPreviewUiModelToVideoUiMapperImpl implements VideoPreviewUiModelToVideoUiMapper {

    @Override
    public VideoUI mapToVideo(PreviewItem previewItem) {
        if ( previewItem == null ) {
            return null;
        }

        String thumb = null;
        String youtubeId = null;
        int id = 0;
        String title = null;
        String previewUrl = null;
        int showCount = 0;

        // The item's url is kept as thumb, while its preview URL is copied on its own below.
        thumb = previewItem.getUrl();
        youtubeId = previewItem.getYoutubeId();
        id = previewItem.getId();
        title = previewItem.getTitle();
        previewUrl = previewItem.getPreviewUrl();
        showCount = previewItem.getShowCount();

        // Constructor order differs from the read order: id, title, previewUrl, showCount, thumb,
        // youtubeId.
        VideoUI videoUI = new VideoUI( id, title, previewUrl, showCount, thumb, youtubeId );

        return videoUI;
    }
}
