// Hands on to kotlinx.coroutines.BuildersKt.launch (o = launch with defaults): the name this build's code calls it by.
package H7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class x_2 {
    private x_2() {
    }

    /** launch(scope, context, block); bit 1 of mask leaves the context out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job o(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return coroutines.Launcher.launch(scope, context, block, mask);
    }
}
