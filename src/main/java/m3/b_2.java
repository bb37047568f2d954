/*
 * Callback that reports through one boolean whether an operation succeeded.
 */
package m3;

public interface b_2 {
    void a(boolean success);
}
