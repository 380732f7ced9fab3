package de.lanvivex.domain.pdf.data

import app.core2.PresenterResult
import de.lanvivex.domain.PaginationUI

/**
 * Pairs the manuals list with its PaginationUI for the presenter.
 */
data class PdfManualsForProductResult(
    val pagination: PaginationUI,
    val pdfs: List<PdfModel>
): PresenterResult()
