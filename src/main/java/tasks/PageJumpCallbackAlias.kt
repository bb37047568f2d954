// Hands on to app.viewer.tasks.OfficeViewerCallback: the name this build's code calls it by.
package tasks

typealias PageJumpCallback = app.viewer.tasks.OfficeViewerCallback
