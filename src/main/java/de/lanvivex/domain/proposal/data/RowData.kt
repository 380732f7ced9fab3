/*
 * Implements TableRowUI as a Parcelable row holding a feature label, two string values, an
 * optional description and a boolean flag.
 */
package de.lanvivex.domain.proposal.data

import android.os.Parcelable
import de.lanvivex.shared.data.TableRowUI
import kotlinx.parcelize.Parcelize

@Parcelize
data class RowData(
    override val feature: String,
    override val first: String,
    override val second: String,

    override val description: String?,
    override val secondValueBetter: Boolean,

    ) : TableRowUI, Parcelable
