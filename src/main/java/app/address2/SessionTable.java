/*
 * Maps SessionDTO records to the session table, and concrete subclasses provide the actual
 * queries.
 */
package app.address2;

import app.dto.SessionDTO;

import org.jetbrains.annotations.NotNull;

public abstract class SessionTable extends BaseDao<SessionDTO> {
    @Override
    @NotNull
    public String getTableName() {
        return "session";
    }
}
