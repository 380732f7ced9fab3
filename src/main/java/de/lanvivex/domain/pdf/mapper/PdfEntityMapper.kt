/*
 * Adds no members of its own; any behavior comes from Mapper.
 */
package de.lanvivex.domain.pdf.mapper

import app.data.mapping.Mapper

interface PdfEntityMapper : Mapper
