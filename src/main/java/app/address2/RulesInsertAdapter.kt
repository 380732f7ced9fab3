/*
 * Flattens a CompanyAddress into one rules row for Room. The nested postalCode object supplies its
 * regex, mask and hint, and companyVat supplies its mask and hint, under snake_case columns.
 */
package app.address2

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dto.CompanyAddress

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class RulesInsertAdapter() : EntityInsertAdapter<CompanyAddress>() {
    /**
     * A row that clashes on a unique key is deleted and replaced.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `rules` (`id`,`countryId`,`postal_code_regex`,`postal_code_mask`,`postal_code_hint`,`company_vat_mask`,`company_vat_hint`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: CompanyAddress) {
        // With nullif in the query, an id of 0 arrives as NULL.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.countryId.toLong())
        statement.bindText(3, entity.postalCode.regex)
        statement.bindText(4, entity.postalCode.mask)
        statement.bindText(5, entity.postalCode.hint)
        statement.bindText(6, entity.companyVat.mask)
        statement.bindText(7, entity.companyVat.hint)
    }
}
