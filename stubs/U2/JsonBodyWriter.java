// Stand-in for a Google Mobile Ads internal interface (name as in this app's build): writes a JSON part.
package U2;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonBodyWriter {
    void writeJson(JsonWriter writer) throws IOException;
}
