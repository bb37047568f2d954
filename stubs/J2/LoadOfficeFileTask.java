// Stand-in for Google Mobile Ads' query-info request (name as in this app's build): wraps an ad request's data.
package J2;

import Q2.G0_2;

public final class LoadOfficeFileTask {
    public final G0_2 adRequest;

    public LoadOfficeFileTask(G0_2 adRequest) {
        this.adRequest = adRequest;
    }
}
