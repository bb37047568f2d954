/*
 * Receives a ConnectionOutcome through its single onResult method.
 */
package app.connection;

import common.ConnectionOutcome;

public interface ResultListener {
    void onResult(ConnectionOutcome outcome);
}
