package app.results

import androidx.activity.result.contract.ActivityResultContract

// A result a contract gives at once, without starting an activity (the registry dispatches it).
typealias PendingResult = ActivityResultContract.SynchronousResult<Any?>
