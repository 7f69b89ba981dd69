/*
 * query asks openHelper for the database on every call and runs the raw SQL with no bind
 * arguments, so openHelper must be set first.
 */
package app.db;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.query.RawQuery;
import app.sqlite.SqliteDatabaseWrapper;

/** The database the table tracker watches. */
public final class DatabaseCore {
    /** Hands out the open database. */
    public interface OpenHelper {
        SqliteDatabaseWrapper getDatabase();
    }

    public OpenHelper openHelper;
    public boolean writeAheadLogging;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    public final Cursor query(RawQuery query) {
        // The returned Cursor belongs to the caller, who must close it.
        return openHelper.getDatabase().database.rawQuery(query.sql, null);
    }
}
