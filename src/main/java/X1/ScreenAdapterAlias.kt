// Hands on to app.convert.tasks.ScreenAdapter: the name this build's code calls it by.
package X1

typealias ScreenAdapter = app.convert.tasks.ScreenAdapter
