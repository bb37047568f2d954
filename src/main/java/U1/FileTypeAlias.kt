// Hands on to app.model.FileType: the name this build's code calls it by.
package U1

typealias FileType = app.model.FileType
