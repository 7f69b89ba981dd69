/*
 * Keeps the database, its cleanup statement, an atomic pending-refresh flag and the observer map
 * in one place for the refresh to read.
 */
package app.db;

import android.database.sqlite.SQLiteStatement;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.collections.MapIterator;

/**
 * Watches the database's table modification log; a refresh (DispatchTask 11) reads the flagged
 * tables and tells the observers.
 */
public final class TableChangeTracker {
    public DatabaseCore database;
    public SQLiteStatement cleanupStatement;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    private final LinkedHashMap<Object, ObserverWrapper> observerMap = new LinkedHashMap<>();
    /**
     * Each iteration builds a fresh MapIterator over the live entry set, so it sees the current
     * observers in insertion order.
     */
    public final Iterable observers = () -> new MapIterator(observerMap.entrySet().iterator());

    /** Ready once the database is set and the log's cleanup statement is prepared. */
    public final boolean isReady() {
        return database != null && cleanupStatement != null;
    }
}
