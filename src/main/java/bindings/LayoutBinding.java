// Hands on to androidx.viewbinding.ViewBinding: the name this build's code calls it by.
package bindings;

public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
