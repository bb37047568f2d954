/*
 * Checked exception that carries only a message string for setup failures.
 */
package app.dispatch;

public final class SetupException extends Exception {
	public SetupException(String str) {
		super(str);
	}
}
