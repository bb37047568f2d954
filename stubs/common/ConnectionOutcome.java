// Stand-in for Play services' ConnectionResult (the outcome of a connection).
package common;

public class ConnectionOutcome {
}
