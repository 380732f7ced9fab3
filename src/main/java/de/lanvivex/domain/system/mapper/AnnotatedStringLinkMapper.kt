/*
 * Declares a mapper contract that converts a list of annotated-string links into LinkUI items.
 */
package de.lanvivex.domain.system.mapper

import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.domain.system.data.LinkUI

import app.data.mapping.Mapper

interface AnnotatedStringLinkMapper : Mapper {
    fun mapLinks(annotationLinks: List<AnnotatedString.Link>): List<LinkUI>
}
