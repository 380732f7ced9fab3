package de.lanvivex.domain.video.mapper;

/**
 * Being concrete and empty, this compiles only if VideoPreviewUiMapper leaves no method abstract.
 */
public class VideoPreviewUiMapperImpl implements VideoPreviewUiMapper {

}
