// Hands on to app.data.FileIndex: the name this build's code calls it by.
package data

typealias FileIndex = app.data.FileIndex
