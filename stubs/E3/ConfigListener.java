// Stand-in for a UMP internal interface (name as in this app's build): a provider of one component.
package E3;

public interface ConfigListener {
    Object createProvider();
}
