/*
 * Adds no members to Mapper; it only gives mirror-article mappers their own type.
 */
package de.lanvivex.domain.mirror.mapper

import app.data.mapping.Mapper

public interface MirrorArticleResponseMapper : Mapper
