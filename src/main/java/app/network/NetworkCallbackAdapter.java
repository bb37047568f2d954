package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.ads.NetworkMonitor;


// Hands the system's network callbacks on (kind 1: to a NetworkMonitor's onNetworkStateChanged, true when a network
// comes up, false when it is lost).
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    public NetworkCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        ((NetworkMonitor) this.target).getOnNetworkStateChanged().invoke(Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        ((NetworkMonitor) this.target).getOnNetworkStateChanged().invoke(Boolean.FALSE);
    }
}
