// Hands on to androidx.viewbinding.ViewBinding: the name this build's code calls it by.
package binding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
