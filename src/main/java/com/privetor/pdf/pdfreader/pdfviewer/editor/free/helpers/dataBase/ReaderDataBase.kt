package com.privetor.pdf.pdfreader.pdfviewer.editor.free.helpers.dataBase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.FileIndex
import app.model.HomeItem

// The app's Room database: one table, `home` (HomeItem). Its implementation is ReaderDataBase_Impl,
// the class Room's compiler would generate (found by Room.databaseBuilder by its name).
@Database(entities = [HomeItem::class], version = 1, exportSchema = false)
abstract class ReaderDataBase : RoomDatabase() {
    abstract fun homeDao(): FileIndex

    companion object {
        const val DATABASE_NAME = "reader_database"

        @JvmStatic
        fun create(context: Context): ReaderDataBase =
            Room.databaseBuilder(context.applicationContext, ReaderDataBase::class.java, DATABASE_NAME).build()
    }
}
