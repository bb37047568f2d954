// Stand-in for a Firebase Analytics internal holder (name as in this app's build): its owning service.
package I;

public final class ImageHost {
    public final Object owner;

    public ImageHost(Object owner) {
        this.owner = owner;
    }
}
