// Hands on to app.viewer.ViewerPresenter: the name this build's code calls it by.
package listeners

typealias ViewerPresenter = app.viewer.ViewerPresenter
