/*
 * Sets the enabled state and tint of three viewer buttons from three counts; each button is on
 * when its count is greater than zero. The first count drives pageButton, which is tinted through
 * its background. The second and third counts drive zoomInButton and zoomOutButton, which are
 * tinted through their image.
 */
package app.viewer.tasks;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.R;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import binding.ScreenBinding;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.viewers.PdfViewerScreen;

public final class UpdateButtonTints implements Runnable
{
	
	public final int canUndo;
	public final int canRedo;
	public final int canNavigate;
	public final PdfViewerScreen screen;
	
	/**
	 * The counts are kept as given. Zero and negative values both mean off, so (2, 0, -1) enables
	 * only pageButton.
	 */
	public UpdateButtonTints(PdfViewerScreen screen, int canUndo, int canRedo, int canNavigate)
	{
		this.screen= screen;
		this.canUndo = canUndo;
		this.canRedo = canRedo;
		this.canNavigate = canNavigate;
	}
	
	@Override
	public final void run()
	{
		PdfViewerScreen screen = this.screen;
		ScreenBinding screenBinding = PdfViewerScreen.getBinding(screen);
		int canUndo = this.canUndo;
		View navigatorButton = screenBinding.pageButton;
		if(canUndo > 0)
		{
			navigatorButton.setEnabled(true);
			// pageButton uses setBackgroundTintList with app_color or gray_disabled. The zoom
			// buttons use setImageTintList with textColorPrimary or color_disabled.
			ColorStateList toolbarTint = J.c_2.c(screen, R.color.app_color);
			navigatorButton.setBackgroundTintList(toolbarTint);
		}
		else
		{
			navigatorButton.setEnabled(false);
			ColorStateList iconTint = J.c_2.c(screen, R.color.gray_disabled);
			navigatorButton.setBackgroundTintList(iconTint);
		}
		int canRedo = this.canRedo;
		AppCompatImageView zoomInButton =  screenBinding.zoomInButton;
		if(canRedo > 0)
		{
			zoomInButton.setEnabled(true);
			ColorStateList iconTint = J.c_2.c(screen, R.color.textColorPrimary);
			zoomInButton.setImageTintList(iconTint);
		}
		else
		{
			zoomInButton.setEnabled(false);
			ColorStateList iconTint = J.c_2.c(screen, R.color.color_disabled);
			zoomInButton.setImageTintList(iconTint);
		}
		int canNavigate = this.canNavigate;
		AppCompatImageView zoomOutButton = screenBinding.zoomOutButton;
		if(canNavigate > 0)
		{
			zoomOutButton.setEnabled(true);
			ColorStateList iconTint = J.c_2.c(screen, R.color.textColorPrimary);
			zoomOutButton.setImageTintList(iconTint);
		}
		else
		{
			zoomOutButton.setEnabled(false);
			ColorStateList iconTint = J.c_2.c(screen, R.color.color_disabled);
			zoomOutButton.setImageTintList(iconTint);
		}
	}
}
