/*
 * Maps CurrencyDTO records to the currency table, and concrete subclasses supply the remaining
 * data access.
 */
package app.address2;

import app.dto.CurrencyDTO;

import org.jetbrains.annotations.NotNull;

public abstract class CurrencyTable extends BaseDao<CurrencyDTO> {
    @Override
    @NotNull
    public String getTableName() {
        return "currency";
    }
}
