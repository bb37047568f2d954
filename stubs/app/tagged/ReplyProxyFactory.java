// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl.forInvocationHandler peer factory (androidx.webkit is not served).
package app.tagged;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

public final class ReplyProxyFactory implements Callable<Object> {
    public final int kind;
    public final IsomorphicObjectBoundaryInterface boundary;

    public ReplyProxyFactory(int kind, IsomorphicObjectBoundaryInterface boundary) {
        this.kind = kind;
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return new ReplyProxy((JsReplyProxyBoundaryInterface) boundary);
    }
}
