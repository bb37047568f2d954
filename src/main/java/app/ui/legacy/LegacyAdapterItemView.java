/*
 * Declares a final item view class that adds nothing to its base D_2.
 */
package app.ui.legacy;

import U.D_2;

public final class LegacyAdapterItemView extends D_2 {
}
