// Hands on to kotlin.jvm.functions.Function1 (the rename dialog's callback, told whether the rename worked): the name
// this build's code calls it by.
package app.ads;

public interface RenameListener {
    Object invoke(Object success);
}
