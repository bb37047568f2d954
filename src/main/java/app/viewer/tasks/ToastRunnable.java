/*
 * Runs one of two actions on the office viewer screen, chosen by index. Index 0 reloads the
 * document. Any other index dismisses the current dialog, clears the busy state and shows a short
 * conversion-failed toast.
 */
package app.viewer.tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.widget.Toast;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

public final class ToastRunnable  implements Runnable{

		public final int index;
		public final OfficeViewerScreen screen;

		public ToastRunnable(OfficeViewerScreen officeviewerscreen, int index)
	    {
			this.index = index;
	        screen = officeviewerscreen;
	    }

		@Override
		public final void run() {
			switch(index)
			{
				case 0:
				{
					int requestCode = OfficeViewerScreen.requestCode;
					OfficeViewerScreen screen = this.screen;
					screen.reloadDocument();
					return;
				}

				case 1:
				{
					int requestCode = OfficeViewerScreen.requestCode;
					OfficeViewerScreen screen = this.screen;
					// The dialog is dismissed and setBusy(false) runs before the toast, so the
					// screen is no longer marked busy when the message appears.
					screen.getDialogs().dismissDialog();
					screen.setBusy(false);
					String message = screen.getString(R.string.file_conversion_failed);
					// Duration 0 is Toast.LENGTH_SHORT.
					Toast.makeText(screen, message, 0).show();
					return;
				}

				default:
				{
					int requestCode = OfficeViewerScreen.requestCode;
					OfficeViewerScreen screen = this.screen;
					screen.getDialogs().dismissDialog();
					screen.setBusy(false);
					String message = screen.getString(R.string.file_conversion_failed);
					Toast.makeText(screen, message, 0).show();
				}
							
			}

		}

    
}
