/*
 * An action whose selector yields one of four results: constant TRUE, a reflective lookup of
 * SQLiteDatabase's getThreadSession method, a lookup of beginTransaction on the class that method
 * returns, or Unit for any other selector. The second lookup relies on the first through the
 * lazily held SessionReflection.threadSessionMethod. Both lookups catch every Throwable and return
 * null when anything fails.
 */
package app.store;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import app.compat.SessionReflection;
import app.core.LazyValue;
import app.core.Unit;
import app.functions.UnitAction;

public final class SortComparator implements UnitAction {
    public final int switching_field;

    public SortComparator(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        Method method = null;
        switch (this.switching_field) {
            case 0:
                return Boolean.TRUE;
            case 1:
                // Hidden SQLiteDatabase API, looked up reflectively; null when unavailable.
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    // setAccessible lets the non-public method be invoked later by reflection; if
                    // this throws, method stays null.
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable th) {
                }
                return method;
            case 2:
                try {
                    // Resolves the lazy getThreadSession result. When it is null, or its return
                    // type is null, this returns null without trying beginTransaction.
                    Method threadSession = (Method) ((LazyValue) SessionReflection.threadSessionMethod).getValue();
                    if (threadSession != null) {
                        Class returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            Class cls = Integer.TYPE;
                            // The match is by exact parameter types (int,
                            // SQLiteTransactionListener, int, CancellationSignal), so a method
                            // with any other signature is not found and null is returned.
                            method = returnType.getDeclaredMethod("beginTransaction", new Class[]{cls, SQLiteTransactionListener.class, cls, CancellationSignal.class});
                        }
                    }
                } catch (Throwable th) {
                }
                return method;
            default:
                return Unit.INSTANCE;
        }
    }
}
