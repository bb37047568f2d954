package app.db

// The DAO of the table `home` (app.data.FileIndex), under the name FileListViewModel imports it by.
typealias FileIndex = app.data.FileIndex
