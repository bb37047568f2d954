// Stand-in for a Google Mobile Ads internal class (name as in this app's build): the network logger's lock.
package U2;

public final class MessageStrings {
    public static final Object lock = new Object();

    private MessageStrings() {
    }
}
