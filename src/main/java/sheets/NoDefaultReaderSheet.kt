package sheets

// The sheet shown when no default PDF reader is set (app.convert.DefaultReaderSheet), under the name HomeScreen uses.
typealias NoDefaultReaderSheet = app.convert.DefaultReaderSheet
