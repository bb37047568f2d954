package com.privetor.pdf.pdfreader.pdfviewer.editor.free.helpers.dataBase

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.data.FileIndex
import kotlin.reflect.KClass

// What Room's compiler generates for ReaderDataBase (the compiler is not part of this build):
// the open delegate that creates and checks the table `home`, the invalidation tracker and the DAO.
class ReaderDataBase_Impl : ReaderDataBase() {
    private val _fileIndex: Lazy<FileIndex> = lazy { FileIndex(this) }

    override fun createOpenDelegate(): RoomOpenDelegate {
        return object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(CREATE_HOME)
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `home`")
            }

            override fun onCreate(connection: SQLiteConnection) {}

            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {}

            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val columns = linkedMapOf(
                    "id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
                    "type" to TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "name" to TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "path" to TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "size" to TableInfo.Column("size", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "mod_time" to TableInfo.Column("mod_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "view_time" to TableInfo.Column("view_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "is_password" to TableInfo.Column("is_password", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "page" to TableInfo.Column("page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "is_rec" to TableInfo.Column("is_rec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "is_fav" to TableInfo.Column("is_fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "is_horizontal" to TableInfo.Column("is_horizontal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
                    "is_color_inverted" to TableInfo.Column("is_color_inverted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                )
                val expected = TableInfo("home", columns, mutableSetOf(), mutableSetOf())
                val existing = TableInfo.read(connection, "home")
                if (expected != existing) {
                    return ValidationResult(false, "home(app.model.HomeItem).\n Expected:\n$expected\n Found:\n$existing")
                }
                return ValidationResult(true, null)
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "home")

    override fun clearAllTables() {
        performClear(false, "home")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
        mapOf(FileIndex::class to emptyList())

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = emptyList()

    override fun homeDao(): FileIndex = _fileIndex.value

    private companion object {
        const val IDENTITY_HASH = "7e8da9efb9f563bd0f1ec4a12d75cfb5"
        const val CREATE_HOME = "CREATE TABLE IF NOT EXISTS `home` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
            "`type` TEXT NOT NULL, `name` TEXT, `path` TEXT, `size` REAL, `mod_time` INTEGER, `view_time` INTEGER, " +
            "`is_password` INTEGER NOT NULL, `page` INTEGER NOT NULL, `is_rec` INTEGER NOT NULL, `is_fav` INTEGER NOT NULL, " +
            "`is_horizontal` INTEGER NOT NULL, `is_color_inverted` INTEGER NOT NULL)"
    }
}
