// Stand-in for ViewPager2's page-aware accessibility provider (name as in this app's build): its pager.
package b5;

public final class OnPdfImported {
    public final Object pager;

    public OnPdfImported(Object pager) {
        this.pager = pager;
    }
}
