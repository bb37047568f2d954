package models

// The section of Home (app.model.HomeSection), under the name HomeScreen uses for it.
typealias ScreenType = app.model.HomeSection
