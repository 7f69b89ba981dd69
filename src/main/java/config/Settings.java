/*
 * Holds named setting values in a public, untyped map that callers fill and read.
 */
package config;

import java.util.Map;

/**
 * A set of named setting values.
 */
public class Settings {
    public Map values;
}
