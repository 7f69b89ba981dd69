package app.db;

/** A registered table observer. */
public final class ObserverWrapper {
}
