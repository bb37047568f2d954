// Stand-in for Google Play services' ModuleInstallResponse (renamed in the app's inlined ML Kit code).
package responses;

public final class InstallResponse {
    public InstallResponse(int sessionId, boolean alreadyInstalled) {
    }
}
