package app.data

import androidx.sqlite.SQLiteConnection

// Query lambda of FileIndex: moves the row of a renamed file to its new name and path
// (@Query("UPDATE home SET name = :name, path = :newPath WHERE path = :oldPath")).
class RenameFileEvent(private val name: String?, private val newPath: String?, private val oldPath: String) :
    (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare("UPDATE home SET name = ?, path = ? WHERE path = ?")
        try {
            name?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
            newPath?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
            statement.bindText(3, oldPath)
            statement.step()
        } finally {
            statement.close()
        }
        return null
    }
}
