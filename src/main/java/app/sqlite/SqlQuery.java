/*
 * Gives a query's SQL text and argument count, and binds its arguments to a binder.
 */
package app.sqlite;

public interface SqlQuery {
    int getArgCount();

    String getSql();

    void bindTo(SqlBinder binder);
}
