/*
 * Moves the office viewer's motion layout between two states and records the outcome in
 * screen.isPanelVisible. Index 0 uses the startPage/endPage pair; every other index uses
 * start/end. With enable true, the layout is only ever sent from its end state back to start,
 * which hides the panel. With enable false it toggles: from end it goes to start, and from any
 * other state it goes to end. Both branches finish by asking for insets to be applied again.
 */
package app.viewer.tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import R0.a_2;
import binding.ViewerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleStateRunnable  implements Runnable{
	public final int index;
    /**
     * With enable true the panel can only be hidden; with false it is toggled.
     */
    public final boolean enable;
    public final OfficeViewerScreen screen;

    public ToggleStateRunnable(boolean enable, OfficeViewerScreen officeviewerscreen, int index)
    {
		this.index = index;
        this.enable = enable;
        screen = officeviewerscreen;
    }

    @Override
    public final void run() {
		// Each index moves the panel between its own pair of motion states.
		switch(index)
		{
			
			default:
				{
					int requestCode = OfficeViewerScreen.requestCode;
					OfficeViewerScreen screen = this.screen;
					boolean flag = enable;
					// If the layout is not at end, this branch changes nothing except the insets
					// request below, and isPanelVisible keeps its old value.
					if(flag)
					{
						a_2 viewBinding = screen.binding;
						Intrinsics.checkNotNull(viewBinding);
						if(((ViewerBinding)viewBinding).motionLayout.getCurrentState() == R.id.end)
						{
							a_2 viewbinding1 = screen.binding;
							Intrinsics.checkNotNull(viewbinding1);
							((ViewerBinding)viewbinding1).motionLayout.A(R.id.end, R.id.start);
							a_2 viewbinding2 = screen.binding;
							Intrinsics.checkNotNull(viewbinding2);
							((ViewerBinding)viewbinding2).motionLayout.C();
							screen.isPanelVisible = false;
						}
					} else
					{
						a_2 viewBinding = screen.binding;
						Intrinsics.checkNotNull(viewBinding);
						if(((ViewerBinding)viewBinding).motionLayout.getCurrentState() == R.id.end)
						{
							a_2 viewBinding3 = screen.binding;
							Intrinsics.checkNotNull(viewBinding3);
							((ViewerBinding)viewBinding3).motionLayout.A(R.id.end, R.id.start);
							a_2 viewBinding4 = screen.binding;
							Intrinsics.checkNotNull(viewBinding4);
							((ViewerBinding)viewBinding4).motionLayout.C();
							screen.isPanelVisible = false;
						} else
						{
							a_2 viewbinding5 = screen.binding;
							Intrinsics.checkNotNull(viewbinding5);
							((ViewerBinding)viewbinding5).motionLayout.A(R.id.start, R.id.end);
							a_2 viewbinding6 = screen.binding;
							Intrinsics.checkNotNull(viewbinding6);
							((ViewerBinding)viewbinding6).motionLayout.C();
							screen.isPanelVisible = true;
						}
					}
					a_2 viewbinding7 = screen.binding;
					Intrinsics.checkNotNull(viewbinding7);
					((ViewerBinding)viewbinding7).motionLayout.requestApplyInsets();
					return;
				}
					
			// Same logic as above, using the page pair. For example, with enable false at endPage
			// the layout goes to startPage and isPanelVisible is set false. At startPage it goes
			// to endPage and isPanelVisible is set true.
			case 0:
				{
					int code = OfficeViewerScreen.requestCode;
					OfficeViewerScreen allScreen = this.screen;
					boolean canViewMode = enable;
					if(canViewMode)
					{
						a_2 viewBinding = allScreen.binding;
						Intrinsics.checkNotNull(viewBinding);
						if(((ViewerBinding)viewBinding).motionLayout.getCurrentState() == R.id.endPage)
						{
							a_2 viewbinding1 = allScreen.binding;
							Intrinsics.checkNotNull(viewbinding1);
							((ViewerBinding)viewbinding1).motionLayout.A(R.id.endPage, R.id.startPage);
							a_2 viewbinding2 = allScreen.binding;
							Intrinsics.checkNotNull(viewbinding2);
							((ViewerBinding)viewbinding2).motionLayout.C();
							allScreen.isPanelVisible = false;
						}
					} else
					{
						a_2 viewBinding = allScreen.binding;
						Intrinsics.checkNotNull(viewBinding);
						if(((ViewerBinding)viewBinding).motionLayout.getCurrentState() == R.id.endPage)
						{
							a_2 viewBinding3 = allScreen.binding;
							Intrinsics.checkNotNull(viewBinding3);
							((ViewerBinding)viewBinding3).motionLayout.A(R.id.endPage, R.id.startPage);
							a_2 viewBinding4 = allScreen.binding;
							Intrinsics.checkNotNull(viewBinding4);
							((ViewerBinding)viewBinding4).motionLayout.C();
							allScreen.isPanelVisible = false;
						} else
						{
							a_2 viewbinding5 = allScreen.binding;
							Intrinsics.checkNotNull(viewbinding5);
							((ViewerBinding)viewbinding5).motionLayout.A(R.id.startPage, R.id.endPage);
							a_2 viewbinding6 = allScreen.binding;
							Intrinsics.checkNotNull(viewbinding6);
							((ViewerBinding)viewbinding6).motionLayout.C();
							allScreen.isPanelVisible = true;
						}
					}
					a_2 viewbinding7 = allScreen.binding;
					Intrinsics.checkNotNull(viewbinding7);
					((ViewerBinding)viewbinding7).motionLayout.requestApplyInsets();
				}
					
        }
		
	}
	
    
}
