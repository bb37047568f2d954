// Stand-in for Google Play services' Api.ApiOptions (renamed in the app's inlined ML Kit code).
package api;

public class ApiOptions {
}
