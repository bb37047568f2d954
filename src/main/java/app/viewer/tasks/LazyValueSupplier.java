/*
 * Supplies one value for the office viewer screen, chosen by kind each time d is called rather
 * than at construction. Kinds 1 through 5 return c7_2.a of the screen itself. Kind 0 passes an
 * A0.v_2 built from 10 and the screen. Any other kind returns the scaled touch slop as a boxed
 * Integer.
 */
package app.viewer.tasks;

import G3.c7_2;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import android.view.ViewConfiguration;

import x7.a_2;

public final class LazyValueSupplier
    implements a_2
{
	public final int kind;
    public final OfficeViewerScreen screen;

    /**
     * kind is fixed for the object's life. Every call to d takes the same branch and computes its
     * value again, with nothing cached.
     */
    public LazyValueSupplier(OfficeViewerScreen officeviewerscreen, int kind)
    {
        this.kind = kind;
        screen = officeviewerscreen;
    }

    @Override
    public final Object d()
    {
        OfficeViewerScreen officeviewerscreen = screen;
        switch(kind)
        {
			default:
			{
				int requestCode = OfficeViewerScreen.requestCode;
				// The last kind supplies the screen's touch slop instead of a created value.
				return ViewConfiguration.get(officeviewerscreen).getScaledTouchSlop();
			}

			case 1:
			{
				int requestCode = OfficeViewerScreen.requestCode;
				return c7_2.a(officeviewerscreen);
			}

			case 5:
			{
				int requestCode = OfficeViewerScreen.requestCode;
				return c7_2.a(officeviewerscreen);
			}

			case 0:
			{
				int requestCode = OfficeViewerScreen.requestCode;
				return c7_2.a(new A0.v_2(10, officeviewerscreen));
			}

			case 2:
			{
				int requestCode = OfficeViewerScreen.requestCode;
				return c7_2.a(officeviewerscreen);
			}

			case 3:
			{
				int requestCode = OfficeViewerScreen.requestCode;
				return c7_2.a(officeviewerscreen);
			}

			case 4:
			{
				int requestCode = OfficeViewerScreen.requestCode;
				return c7_2.a(officeviewerscreen);
			}
		}

    }
}
