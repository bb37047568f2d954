// Hands on to kotlin.jvm.functions.Function1 (a callback told true or false, = app.ads.BooleanCallback): the name this build's code calls it by.
package app.callbacks;

public interface BooleanCallback extends app.ads.BooleanCallback {
}
