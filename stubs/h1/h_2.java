// Stand-in for androidx.concurrent's AbstractResolvableFuture.Waiter (renamed h1.h; package-private in the real library).
package h1;

public final class h_2 {
}
