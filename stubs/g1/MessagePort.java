// Stand-in for androidx.webkit's WebMessagePortImpl (name as in this app's build; androidx.webkit is not served).
package g1;

public final class MessagePort {
    public final int kind;
    public Object target;

    public MessagePort(int kind, boolean unused) {
        this.kind = kind;
    }
}
