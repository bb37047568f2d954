/*
 * Exposes a single DatabaseDriver through getDatabase to any code that holds a provider.
 */
package app.store;

import app.driver.DatabaseDriver;

public interface DbProvider {
    DatabaseDriver getDatabase();
}
