/*
 * Holds one shared DefaultOptions instance, created when the interface initialises.
 */
package app.connection;

public interface ApiDefaults {
    public static final DefaultOptions DEFAULT = new DefaultOptions();
}
