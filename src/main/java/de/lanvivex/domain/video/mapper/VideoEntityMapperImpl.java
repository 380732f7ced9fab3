/*
 * Converts VideoEntity objects into VideoUI view models, either one at a time or as a list;
 * toVideos runs toVideoUi on each element in order.
 */
package de.lanvivex.domain.video.mapper;

import de.lanvivex.core.models.entity.video.VideoEntity;
import de.lanvivex.domain.video.data.VideoUI;

import java.util.ArrayList;
import java.util.List;

public class VideoEntityMapperImpl implements VideoEntityMapper {

    /**
     * Null maps to null. The entity's url becomes the preview, its YouTube id the preview id, its
     * preview url the thumbnail, and its show count the watched value.
     */
    public VideoUI toVideoUi(VideoEntity source) {
        if ( source == null ) {
            return null;
        }

        String preview = null;
        String previewId = null;
        int id = 0;
        String title = null;
        String thumb = null;
        int watched = 0;

        preview = source.getUrl();
        previewId = source.getYoutubeId();
        id = source.getId();
        title = source.getTitle();
        thumb = source.getPreviewUrl();
        watched = source.getShowCount();

        VideoUI videoUi = new VideoUI( id, title, thumb, watched, preview, previewId );

        return videoUi;
    }

    @Override
    public List<VideoUI> toVideos(List<VideoEntity> source) {
        // A null list yields null, while an empty list yields a new empty list; null elements
        // become null entries at the same positions.
        if ( source == null ) {
            return null;
        }

        List<VideoUI> list = new ArrayList<VideoUI>( source.size() );
        for ( VideoEntity videoEntity : source ) {
            list.add( toVideoUi( videoEntity ) );
        }

        return list;
    }
}
