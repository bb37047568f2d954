// Stand-in for androidx InputContentInfoCompat's base implementation (R8-merged holder; name as in this app's build).
package app.holder;

public final class ComponentHolder {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComponentHolder(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
