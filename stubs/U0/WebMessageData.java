// Stand-in for androidx.webkit's WebMessageCompat (name as in this app's build; androidx.webkit is not served).
package U0;

public final class WebMessageData {
    /** 0 = text, 1 = array buffer. */
    public final int type;
    public final String text;
    public final byte[] buffer;

    public WebMessageData(String text) {
        this.type = 0;
        this.text = text;
        this.buffer = null;
    }

    public WebMessageData(byte[] buffer) {
        this.type = 1;
        this.text = null;
        this.buffer = buffer;
    }
}
