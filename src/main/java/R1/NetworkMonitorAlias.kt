// Hands on to app.ads.NetworkMonitor: the name this build's code calls it by.
package R1

typealias NetworkMonitor = app.ads.NetworkMonitor
