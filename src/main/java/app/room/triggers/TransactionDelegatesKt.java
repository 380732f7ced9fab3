/*
 * Forwards a target, a flag and a function body to TransactionHelpers.runInTransaction and holds
 * no state of its own.
 */
package app.room.triggers;

import kotlin.jvm.functions.Function1;

import app.query.SqlQueryExtensionsKt;

public abstract class TransactionDelegatesKt {

    public static final void runInTransaction(SqlQueryExtensionsKt target, boolean flag, Function1 callable) {
        TransactionHelpers.runInTransaction(target, flag, callable);
    }
}
