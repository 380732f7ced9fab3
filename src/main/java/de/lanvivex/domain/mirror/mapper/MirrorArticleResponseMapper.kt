package de.lanvivex.domain.mirror.mapper

import unnamed.Mapper

/**
 * Adds no members of its own and only gives Mapper a distinct type.
 */
public interface MirrorArticleResponseMapper : Mapper
