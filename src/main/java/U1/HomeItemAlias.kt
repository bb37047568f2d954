// Hands on to app.model.HomeItem: the name this build's code calls it by.
package U1

typealias HomeItem = app.model.HomeItem
