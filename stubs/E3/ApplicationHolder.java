// Stand-in for a UMP internal class (name as in this app's build): holds the Application.
package E3;

import android.app.Application;

public final class ApplicationHolder {
    public ApplicationHolder(Application application) {
    }
}
