// Stand-in for Google Play services' Api.ApiOptions.NO_OPTIONS (renamed in the app's inlined ML Kit code).
package api;

public final class Apis {
    public static final ApiOptions NO_OPTIONS = new ApiOptions();

    private Apis() {
    }
}
