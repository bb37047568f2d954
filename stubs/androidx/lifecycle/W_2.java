// Stand-in for Play services' ApiExceptionMapper (R8 renamed it into this package as W): maps a Status to an exception.
package androidx.lifecycle;

public class W_2 {
}
