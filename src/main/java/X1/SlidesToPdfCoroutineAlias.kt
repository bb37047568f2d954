// Hands on to app.convert.tasks.SlidesToPdfCoroutine: the name this build's code calls it by.
package X1

typealias SlidesToPdfCoroutine = app.convert.tasks.SlidesToPdfCoroutine
