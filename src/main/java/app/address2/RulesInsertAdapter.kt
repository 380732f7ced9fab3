package app.address2

import androidx.room.j_2
import app.database.d_2
import app.dto.CompanyAddress

@Suppress(
    "NAME_SHADOWING",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveEmptyPrimaryConstructor",
    "CanBeParameter",
    "DEPRECATION",
)
class RulesInsertAdapter() : j_2<CompanyAddress>() {
    /**
     * nullif stores an id of 0 as NULL. A row with a clashing key is replaced.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `rules` (`id`,`countryId`,`postal_code_regex`,`postal_code_mask`,`postal_code_hint`,`company_vat_mask`,`company_vat_hint`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    public override fun bind(statement: d_2, entity: CompanyAddress) {
        statement.n(1, entity.id)
        statement.n(2, entity.countryId)
        // Two nested objects are flattened into five columns: postalCode fills three and
        // companyVat fills two.
        statement.O(3, entity.postalCode.regex)
        statement.O(4, entity.postalCode.mask)
        statement.O(5, entity.postalCode.hint)
        statement.O(6, entity.companyVat.mask)
        statement.O(7, entity.companyVat.hint)
    }
}
