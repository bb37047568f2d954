// Stand-in for a PictureSelector internal interface (name as in this app's build): the chosen uris.
package L3;

public interface PageListener {
    void handleUriList(Object uris);
}
