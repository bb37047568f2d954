// The string lambdas of app.store.ReaderLambda (StringTransform(6) = the `mime_type LIKE '..'` term of one MIME
// type), under the name DocumentScanJob builds them by: hands each call on to ReaderLambda(kind).
package app.text;

import app.store.ReaderLambda;

import kotlin.jvm.functions.Function1;

public final class StringTransform implements Function1<Object, CharSequence> {
    private final ReaderLambda body;

    public StringTransform(int kind) {
        this.body = new ReaderLambda(kind);
    }

    @Override
    public CharSequence invoke(Object value) {
        return (CharSequence) body.invoke(value);
    }
}
