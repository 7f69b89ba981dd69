package viewcompat;

/**
 * A menu provider registered with a toolbar.
 */
public interface MenuProviderEntry {
}
