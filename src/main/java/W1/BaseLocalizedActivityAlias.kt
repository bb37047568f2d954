// Hands on to app.ui.base.BaseLocalizedActivity: the name this build's code calls it by.
package W1

typealias BaseLocalizedActivity<B> = app.ui.base.BaseLocalizedActivity<B>
