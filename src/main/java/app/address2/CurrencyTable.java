package app.address2;

import org.jetbrains.annotations.NotNull;

/**
 * Only supplies the table name to BaseDao and declares no queries.
 */
public abstract class CurrencyTable extends BaseDao {
    @Override
    @NotNull
    public String getTableName() {
        return "currency";
    }
}
