// Hands on to runnables.SlideCheckRunnable: the name this build's code calls it by.
package E3

typealias ConversionRunnable = runnables.SlideCheckRunnable
