/*
 * Handles two callbacks for the office viewer screen held in its one field. f turns the result of
 * an activity the screen launched into a reply for the screen's own caller and then closes the
 * screen. k pads a view against system insets. In f the reply code is -1, 3, 4 or 5, chosen from
 * the returned code, a deletion flag and how the screen was opened. The folder name is copied to
 * the view model before finish.
 */
package app.viewer.tasks;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.OfficeViewerScreen;

import e.b_2;
import U.p_2;

import app.documents.FolderViewModel;
import app.model.HomeItem;
import app.model.FileType;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import binding.ViewerBinding;

public final class OfficeResultCallback implements b_2, p_2
	{
        
		public final OfficeViewerScreen screen;
		
		public OfficeResultCallback(OfficeViewerScreen screen)
        {
			this.screen = screen;
		}
		
		@Override
		public void f(Object obj)
        {
			androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
			int requestCode = OfficeViewerScreen.requestCode;
			Intrinsics.checkNotNullParameter(result, "result");
			OfficeViewerScreen screen = this.screen;

			// Results are only relayed when the screen was not opened from an external VIEW or SEND intent.
			boolean isNotView = !"android.intent.action.VIEW".equals(screen.getIntent().getAction());
			if(isNotView && !"android.intent.action.SEND".equals(screen.getIntent().getAction()))
			{
				Intent data = result.getData();
				int resultCode = result.getResultCode();
				// -1 is Activity.RESULT_OK. Any code other than -1 or 3, such as a cancel, sets no
				// result, yet the screen still finishes below.
				if(resultCode == -1)
                {
					if(data != null)
                    {
						HomeItem item;
						if(Build.VERSION.SDK_INT >= 33)
							item = (HomeItem)J.c_2.d(data, "home_item");
                        else
							item = (HomeItem)data.getParcelableExtra("home_item");
						String oldPath = data.getStringExtra("old_path");
						// On a deletion, the reply carries this screen's own item, position, old
						// path and file type rather than the returned item.
						if(data.getBooleanExtra("is_deleted", false))
                        {
                            Intent intent = new Intent();
                            intent.putExtra("home_item", screen.homeItem);
                            intent.putExtra("position", screen.position);
                            intent.putExtra("old_path", screen.oldPath);
                            FileType fileType = screen.fileType;
                            // fileType is stored by its enum name and is omitted when null.
                            if(fileType != null)
                                intent.putExtra("fileType", fileType.name());
                            // External or shared opens reply with -1; any other open replies with
                            // 3.
                            if(screen.isExternalOpen() || screen.isSharedOpen())
                            {
                                screen.setResult(-1, intent);
							}
                            else
                                screen.setResult(3, intent);
						}
                        else
                        {
                            Intent intent = new Intent();
                            // The con_ keys carry what the launched activity sent back. The other
                            // keys repeat this screen's values, so the caller receives both.
                            intent.putExtra("con_item", item);
                            intent.putExtra("con_old_path", oldPath);
                            intent.putExtra("home_item", screen.homeItem);
                            intent.putExtra("position", screen.position);
                            intent.putExtra("old_path", screen.oldPath);
                            FileType fileType = screen.fileType;
                            if(fileType != null)
                                intent.putExtra("fileType", fileType.name());
                            screen.setResult(4, intent);
                        }
                    }
                }
                else
                    if(resultCode == 3 && data != null)
                    {
                        HomeItem item;
                        if(Build.VERSION.SDK_INT >= 33)
                            item = (HomeItem)J.c_2.d(data, "home_item");
                        else
                            item = (HomeItem)data.getParcelableExtra("home_item");
                        String oldPath = data.getStringExtra("old_path");
                        Intent intent = new Intent();
                        intent.putExtra("con_item", item);
                        intent.putExtra("con_old_path", oldPath);
                        intent.putExtra("home_item", screen.homeItem);
                        intent.putExtra("position", screen.position);
                        intent.putExtra("old_path", screen.oldPath);
                        FileType fileType = screen.fileType;
                        if(fileType != null)
                            intent.putExtra("fileType", fileType.name());
                        screen.setResult(5, intent);
                    }
                // Every result code on this path reaches this point, so the screen closes after
                // relaying even when no result was set.
                FolderViewModel folderViewModel = screen.getFolderViewModel();
                folderViewModel.setFolderName(screen.folderName);
                screen.finish();
            }
            else
            {
                // When the screen was opened through VIEW or SEND, it stays open and only
                // setToolbarVisible(false) is called.
                screen.setToolbarVisible(false);
            }
        }

    @Override
    public WindowInsetsCompat k(View view, WindowInsetsCompat insets)
    {
        int requestCode = OfficeViewerScreen.requestCode;
        Intrinsics.checkNotNullParameter(view, "view");

        Insets systemBars = insets.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        OfficeViewerScreen screen = this.screen;
        Configuration configuration = screen.getResources().getConfiguration();
        int i = configuration.orientation;
        // Orientation 2 is landscape. There, a right inset of 48 gives padding (0, 0, 48, 0); in
        // portrait, a bottom inset of 48 gives (0, 0, 0, 48).
        if (i == 2) {
            view.setPadding(0, 0, systemBars.right, 0);
        } else {
            // setPadding replaces all four sides, so the side padded in the other orientation is
            // cleared.
            view.setPadding(0, 0, 0, systemBars.bottom);
        }

        R0.a_2 viewBinding = screen.binding;
        // binding must be set before insets arrive, or checkNotNull throws.
        Intrinsics.checkNotNull(viewBinding);
        ((ViewerBinding)viewBinding).contentView.setPadding(0, 0, 0, 0);

        // The insets are returned unchanged.
        return insets;
    }
}
