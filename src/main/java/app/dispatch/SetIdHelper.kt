package app.dispatch

/** The App Set ID client (Play services' AppSetIdClient), with the fallback client that retries through another path. */
class SetIdHelper(@JvmField val fallback: Any?)

/** Makes the fallback App Set ID request. */
interface FallbackFactory {
    fun create(): async.TaskResult
}
