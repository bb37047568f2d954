// Hands on to kotlinx.coroutines.BuildersKt.launch (through coroutines.Launcher): the name this build's code calls it by.
package common;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Launcher {
    private Launcher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return coroutines.Launcher.launch(scope, context, block, mask);
    }
}
