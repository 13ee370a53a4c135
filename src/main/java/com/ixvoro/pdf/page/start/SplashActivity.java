package com.ixvoro.pdf.page.start;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import anim.ProgressUpdateListener;

import app.ads.activity.ViewBindingActivity;
import app.binding.ProgressRectBinding;
import app.config.ConsentManager;
import app.filewatch.FileUtils;
import app.launch.ActivityAnimatorListener;
import app.launch.SplashContinuation;
import app.launch.SplashRunnable;
import app.pdf.helper.ActivityCompanion;
import app.prefs.PrefsHolder;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.AppDataBase;
import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.ByteStreamsKt;

/**
 * The launcher. While the progress bar runs it asks for ad consent and looks up a file that another
 * app opened with this one. When both the bar and the consent are done it shows the start ad, and
 * then moves on: on a first start to the guide, later to the home screen.
 */
public final class SplashActivity extends ViewBindingActivity<ProgressRectBinding> {
    public static final ActivityCompanion Companion = new ActivityCompanion();

    public final ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 100);
    public final Lazy adConfig = LazyKt.lazy(() -> new ConsentManager(this));
    /** The progress bar has run to its end. */
    public boolean resumed;
    /** The consent question is still open, so no ad may be shown yet. */
    public boolean adsNotReady = true;
    public FileInfo openedFile;
    private boolean adShowStarted;
    private boolean proceeded;

    public SplashActivity() {
        super(R.layout.activity_splash);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        progressAnimator.setDuration(3000L);
        progressAnimator.addUpdateListener(new ProgressUpdateListener(this, 8));
        progressAnimator.addListener(new ActivityAnimatorListener(this, 2));
        progressAnimator.start();
        ((ConsentManager) adConfig.getValue()).requestConsent(() -> {
            adsNotReady = false;
            if (resumed) {
                proceedAfterAds();
            }
            return Unit.INSTANCE;
        });
        getBinding().g.post(new SplashRunnable(this, 0));
    }

    @Override
    public final void onBackPressed() {
    }

    /** Shows the start ad once the bar has ended and the consent is answered. */
    public final void proceedAfterAds() {
        if (!resumed || adsNotReady || adShowStarted) {
            return;
        }
        adShowStarted = true;
        getBinding().g.post(new SplashRunnable(this, 1));
    }

    /** Goes on without an ad. */
    public final void startBackgroundTasks() {
        proceed();
    }

    /** Leaves the splash: a first start goes through the guide, a later one to the home screen. */
    public final void proceed() {
        if (proceeded) {
            return;
        }
        proceeded = true;
        Intent intent = getIntent();
        if (PrefsHolder.getPrefs().getBoolean("first_guide", true)) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            String action = intent.getStringExtra("action");
            FileInfo fileInfo = openedFile != null ? openedFile : (FileInfo) intent.getSerializableExtra("fileInfo");
            if (action == null) {
                action = fileInfo != null ? "notify_open_file" : "none";
            }
            String imageUri = intent.getStringExtra("imageUri");
            ActivityCompanion.launchMainWithAction(this, action, fileInfo, imageUri == null ? "" : imageUri);
        }
        finish();
    }

    /** The saved file that another app asked this one to open (a VIEW intent), saved first if it is new, or null. */
    public static Object findOpenedFileInfo(SplashActivity activity, Continuation continuation) {
        SplashContinuation c;
        if (continuation instanceof SplashContinuation && (((SplashContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (SplashContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new SplashContinuation(activity, continuation);
        }
        Object result = c.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (c.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Uri uri = activity.getIntent().getData();
                if (uri == null || uri.getPath() == null) {
                    return null;
                }
                // A content:// link (file managers, mail) is the document itself: it is copied in under its name
                c.key = "content".equals(uri.getScheme()) ? copyIn(activity, uri) : uri.getPath();
                if (c.key == null) {
                    return null;
                }
                c.label = 1;
                result = AppDataBase.Companion.newInstance().fileInfoDao().getAllFileInfos(c);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        for (FileInfo fileInfo : (List<FileInfo>) result) {
            if (c.key.equals(fileInfo.getFilePath())) {
                return fileInfo;
            }
        }
        // A file not saved yet is imported: recorded as opened now, as opening it from the list records it.
        File file = new File(c.key);
        if (!file.isFile()) {
            return null;
        }
        FileInfo fileInfo = new FileInfo(0L, file.getAbsolutePath(), file.getName(), file.length(),
                FileUtils.getFileType(FileUtils.getExtension(file.getName())), file.lastModified(), System.currentTimeMillis(), false, true, false, false);
        DataBaseManager.INSTANCE.update(fileInfo);
        return fileInfo;
    }

    /** Copies the document behind a content:// link into the app's files under its shown name; its path, or null if unreadable. */
    private static String copyIn(SplashActivity activity, Uri uri) {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
            File file = new File(activity.getFilesDir(), new File(name).getName());
            try (InputStream input = activity.getContentResolver().openInputStream(uri);
                 OutputStream output = new FileOutputStream(file)) {
                ByteStreamsKt.copyTo(input, output, 8192);
            }
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
