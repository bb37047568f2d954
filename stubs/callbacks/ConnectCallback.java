// Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks (a client's connect callback).
package callbacks;

public interface ConnectCallback {
}
