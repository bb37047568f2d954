// Stand-in for androidx.webkit's boundary interface org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface (not served here).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
