// Hands on to androidx.room.util.SQLiteStatementUtil: the name this build's code calls it by.
package app.encoding;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class StatementUtils {
    private StatementUtils() {
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
