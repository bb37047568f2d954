// Stand-in for an unidentified library listener type (name as in this app's build).
package Q7;

public interface DismissDialogCallback {
}
