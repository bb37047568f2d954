// Stand-in for Play services' BaseGmsClient.SignOutCallbacks (a client's listener).
package services;

public interface ClientListener {
}
