// Stand-in for androidx.concurrent's AbstractResolvableFuture.Listener (renamed h1.d; package-private in the real library).
package h1;

public final class d_2 {
}
