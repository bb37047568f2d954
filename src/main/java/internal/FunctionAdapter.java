// Hands on to kotlin.jvm.internal.FunctionAdapter: the name this build's code calls it by.
package internal;

public interface FunctionAdapter extends kotlin.jvm.internal.FunctionAdapter {
}
