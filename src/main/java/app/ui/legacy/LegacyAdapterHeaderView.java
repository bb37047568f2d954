/*
 * Declares a final view class that adds nothing to its base D_2.
 */
package app.ui.legacy;

import U.D_2;

public final class LegacyAdapterHeaderView extends D_2 {
}
