// Hands on to app.ads.MediaScanListener: the name this build's code calls it by.
package R1

typealias MediaScanListener = app.ads.MediaScanListener
