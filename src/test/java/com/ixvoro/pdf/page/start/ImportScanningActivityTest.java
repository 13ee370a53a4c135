package com.ixvoro.pdf.page.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ixvoro.pdf.page.complete.ImportCompleteActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Importing: the scan screen runs its progress and goes on to the import-complete screen. */
@RunWith(RobolectricTestRunner.class)
public class ImportScanningActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void scanEndsOnTheImportCompleteScreen() {
        ImportScanningActivity scan = Robolectric.buildActivity(ImportScanningActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ImportCompleteActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(ImportCompleteActivity.class, next).setup();
        assertEquals(true, scan.isFinishing());
    }
}
