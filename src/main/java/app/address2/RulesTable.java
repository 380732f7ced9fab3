/*
 * Maps CompanyAddress records to the rules table for the subclasses that implement the queries.
 */
package app.address2;

import app.dto.CompanyAddress;

import org.jetbrains.annotations.NotNull;

public abstract class RulesTable extends BaseDao<CompanyAddress> {
    @Override
    @NotNull
    public String getTableName() {
        return "rules";
    }
}
