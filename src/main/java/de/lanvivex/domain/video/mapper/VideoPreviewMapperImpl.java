package de.lanvivex.domain.video.mapper;

/**
 * Being concrete and empty, this compiles only if VideoPreviewMapper leaves no method abstract.
 */
public class VideoPreviewMapperImpl implements VideoPreviewMapper {

}
