// Hands on to androidx.room.util.DBUtil (b = performBlocking): the name this build's code calls it by.
package G3;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

public final class O_2 {
    private O_2() {
    }

    @SuppressWarnings("unchecked")
    public static Object b(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
    }
}
