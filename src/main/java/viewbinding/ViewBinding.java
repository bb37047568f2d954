// Hands on to androidx.viewbinding.ViewBinding: the name this build's code calls it by.
package viewbinding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
