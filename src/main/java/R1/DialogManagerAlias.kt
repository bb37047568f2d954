// Hands on to app.ads.DialogManager: the name this build's code calls it by.
package R1

typealias DialogManager = app.ads.DialogManager
