/*
 * Declares a mapper type with no members beyond Mapper.
 */
package de.lanvivex.domain.video.mapper

import app.data.mapping.Mapper

interface VideoPreviewUiMapper : Mapper
