// Hands on to app.viewer.tasks.OfficeRecentFileAdder: the name this build's code calls it by.
package tasks

typealias UpdateViewerStateTask = app.viewer.tasks.OfficeRecentFileAdder
