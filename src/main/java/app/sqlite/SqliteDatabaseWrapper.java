/*
 * Forwards three transaction calls unchanged to the wrapped SQLiteDatabase; callers must pair each
 * begin with an end and mark success in between, or the transaction rolls back.
 */
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

/** A database handle with the transaction calls the table tracker uses. */
public final class SqliteDatabaseWrapper {
    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public final void beginTransaction() {
        database.beginTransaction();
    }

    public final void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public final void endTransaction() {
        database.endTransaction();
    }
}
