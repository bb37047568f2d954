package app.data

import androidx.sqlite.SQLiteConnection

// Query lambda of FileIndex: removes the row of a deleted file
// (@Query("DELETE FROM home WHERE path = :path")). kind is the lambda's case number in the app (1).
class DeleteFileEvent(private val path: String, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        val statement = connection.prepare("DELETE FROM home WHERE path = ?")
        try {
            statement.bindText(1, path)
            statement.step()
        } finally {
            statement.close()
        }
        return null
    }
}
