// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (name as in this app's build; androidx.webkit is not served).
package c8;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryReflection {
    private BoundaryReflection() {
    }

    /** Wraps the invocation handler as an instance of the boundary interface. */
    public static Object castToSuppLibClass(Class<?> clazz, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(BoundaryReflection.class.getClassLoader(), new Class<?>[]{clazz}, handler);
    }
}
