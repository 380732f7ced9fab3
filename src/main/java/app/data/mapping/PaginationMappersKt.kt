/*
 * Copies page, total pages and total results positionally into a PaginationUI.
 */
package app.data.mapping

import de.lanvivex.core.models.api.response.Pagination
import de.lanvivex.domain.PaginationUI

fun Pagination.toPaginationUi(): PaginationUI {
    return PaginationUI(
        this.page,
        this.totalPages,
        this.totalResults
    )
}
