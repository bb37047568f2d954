// Stand-in for androidx.concurrent's AbstractResolvableFuture (renamed h1.i; its helpers are package-private in the
// real library).
package h1;

public abstract class i {
}
