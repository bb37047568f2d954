package com.privetor.pdf.pdfreader.pdfviewer.editor.free;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.language.LanguageActivity;
import com.privetor.pdf.pdfreader.pdfviewer.editor.free.ui.activities.welcome.WelcomeScreen;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunGoesFromTheSplashToTheLanguageScreen() {
        Application app = RuntimeEnvironment.getApplication();
        WelcomeScreen splash = Robolectric.buildActivity(WelcomeScreen.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the splash starts the next screen", next);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
