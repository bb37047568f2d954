/*
 * Callback contract for connected and suspended-with-code notifications.
 */
package app.connection;

public interface ConnectionCallbacks {
    void onConnectionSuspended(int i);

    void onConnected();
}
