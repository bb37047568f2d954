// The Room query lambdas of app.store.ReaderLambda (QueryBlock(5) = SELECT * FROM home order by name DESC),
// under the name FileListLoader builds them by: hands each call on to ReaderLambda(kind).
package dao;

import app.store.ReaderLambda;

import kotlin.jvm.functions.Function1;

public final class QueryBlock implements Function1<Object, Object> {
    private final ReaderLambda body;

    public QueryBlock(int kind) {
        this.body = new ReaderLambda(kind);
    }

    @Override
    public Object invoke(Object connection) {
        return body.invoke(connection);
    }
}
