// Stand-in for Guava's ImmutableList.copyOf (name as in this app's build).
package G3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImmutableLists {
    private ImmutableLists() {
    }

    public static List<Object> copyOf(List<?> list) {
        return Collections.unmodifiableList(new ArrayList<Object>(list));
    }
}
