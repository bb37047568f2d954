// Stand-in for Google Play services' ModuleInstallResponse (renamed in the app's inlined ML Kit code).
package responses;

public final class InstallResponse {
    public final int sessionId;
    public final boolean alreadyInstalled;

    public InstallResponse(int sessionId, boolean alreadyInstalled) {
        this.sessionId = sessionId;
        this.alreadyInstalled = alreadyInstalled;
    }
}
