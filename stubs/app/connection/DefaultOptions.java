// Stand-in for Play services' Api.ApiOptions.NoOptions (R8 put it in this package): an API without options.
package app.connection;

public final class DefaultOptions {
}
