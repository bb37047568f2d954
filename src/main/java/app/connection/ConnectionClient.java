/*
 * Contract for a client connection: connect with a callback, disconnect with or without a reason,
 * query state, scopes, minimum version, features and endpoint, request a service with scopes,
 * attach listeners and reset.
 */
package app.connection;

import callbacks.ConnectCallback;
import common.ApiFeature;
import services.ClientListener;
import services.ServiceAccessor;

import java.util.Set;

public interface ConnectionClient {
    void connect(ConnectCallback callback);

    Set getScopes();

    void disconnectWithReason(String reason);

    void requestService(ServiceAccessor accessor, Set scopes);

    boolean isConnected();

    void disconnect();

    void attachListener(ClientListener listener);

    void reset();

    boolean isConnecting();

    int getMinimumVersion();

    ApiFeature[] getAvailableFeatures();

    String getEndpoint();

    boolean requiresAccount();
}
