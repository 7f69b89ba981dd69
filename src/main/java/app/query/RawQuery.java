/*
 * Immutable: the SQL string is fixed at construction and never checked.
 */
package app.query;

/** A plain SQL query without arguments. */
public final class RawQuery {
    public final String sql;

    public RawQuery(String sql) {
        this.sql = sql;
    }
}
