/*
 * Shows a photo picker, with photos in a three-column grid and picture folders in a vertical list
 * inside a panel that collapses with an animation. initView seeds folderMap with one entry, starts
 * a lifecycle-scoped coroutine to load photos, attaches the lazily created adapters, and gives the
 * header views one shared click listener. The select-all flag, the panel-open flag and the lazily
 * built picture list are kept in public fields, and static accessors let other classes read and
 * change them. Back presses go through BackPressHandler, and callSuperOnBackPressed is the only
 * outside route to the default back behaviour.
 */
package com.ixvoro.pdf.page.photo;

import app.keyboard.StatusBarUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import app.ads.activity.ViewBindingActivity;

import app.binding.ActivityAllPhotoBinding;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.ui.PhotoListCoroutineKt;
import app.photo.ui.HeightAnimatorListener;
import app.photo.ui.PanelVisibilityListener;
import photos.PhotoFactories;
import app.photo.ui.PhotoSourceProvider;
import app.photo.ui.PictureFolderAdapter;
import app.photo.ui.PictureItemAdapter;

import app.ui.click.ClickListener;

import com.ixvoro.pdf.local.model.PictureFolder;
import com.ixvoro.pdf.local.model.PictureItem;

import results.PickerResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.back.BackPressHandler;

import androidx.core.widget.TextViewCompat;

public final class AllPhotoActivity extends ViewBindingActivity<ActivityAllPhotoBinding> {

    /**
     * Built by the factory on the first getValue() call and returned as the same instance after
     * that, so getFolderList and getPictures always hand out one shared list.
     */
    public final Lazy folderList$delegate = LazyKt.lazy(PhotoFactories.FOLDER_LIST);
    /**
     * Keyed by folder name. initView takes the key and the folder name from the same string
     * resource, so a later put under that name replaces the seeded entry.
     */
    public final HashMap<String, PictureFolder> folderMap = new HashMap<>();
    /**
     * Only toggleSelectAll flips this, and getAllSelected reads it.
     */
    public boolean isSelectAll = false;
    /**
     * Each adapter is created on its first getValue() call. initView triggers that when it
     * attaches the adapters, and getPictureAdapter reuses the same photo adapter afterwards.
     */
    public final Lazy folderAdapter$delegate = LazyKt.lazy(new PhotoSourceProvider(this, 0));
    public final Lazy photoAdapter$delegate = LazyKt.lazy(new PhotoSourceProvider(this, 2));

    // Khởi tạo launcher nhận kết quả
    public final ActivityResultLauncher pickerLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            new PickerResultCallback(this, 5)
    );

    /**
     * animateCollapse clears this before its animation starts, so it already reads false while the
     * panel is still shrinking. setPanelOpen lets other code set it.
     */
    public boolean isExpanded = false;
    public static final int defaultMode;
    public static final double folderPanelHeight;

    static {
        defaultMode = 0;
        // Chiều cao bảng thư mục: 52% chiều cao thật của màn hình (-1 nếu không lấy được)
        WindowManager windowManager = (WindowManager) com.bumptech.glide.c_2.e().getSystemService("window");
        Integer num = null;
        if (windowManager != null) {
            Point point = new Point();
            // getRealSize counts the area under the system bars, so the panel height is a fraction
            // of the full physical display height.
            windowManager.getDefaultDisplay().getRealSize(point);
            num = Integer.valueOf(point.y);
        }
        // On a display 2400 pixels tall this gives 1248.0. With no WindowManager it gives -0.52,
        // which the int cast in animateCollapse turns into 0.
        folderPanelHeight = 0.52d * ((double) (num != null ? num.intValue() : -1));
    }

    public AllPhotoActivity() {
        super(2131558428);
    }

    @Override
    public final void initView(Bundle bundle) {

        super.initView(bundle);
        StatusBarUtils.setLightStatusBar(true, this);
        // Thêm thư mục tất cả ảnh vào danh sách
        String string = getString(2131951651);
        // These checks throw if getString returned null, so a null key or name never reaches
        // folderMap.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(2131951651);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        folderMap.put(string, new PictureFolder(string2, "", 0, new ArrayList<>()));

        // Runs in the activity's lifecycle scope, so the load is cancelled when the activity is
        // destroyed. Each call passes in a fresh empty ArrayList.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PhotoListCoroutineKt.loadPhotos(this, new ArrayList(), (Continuation) cont));

        StatusBarUtils.addStatusBarPadding(((ActivityAllPhotoBinding) getBinding()).root);

        ((ActivityAllPhotoBinding) getBinding()).photoRecyclerView.setAdapter((PictureItemAdapter) photoAdapter$delegate.getValue());
        RecyclerView recyclerView = ((ActivityAllPhotoBinding) getBinding()).photoRecyclerView;
        // Three spans, vertical orientation (1), not reversed. The item animator is then removed
        // so that item changes redraw in place, without the default change animation.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3, 1, false));

        ((ActivityAllPhotoBinding) getBinding()).photoRecyclerView.setItemAnimator(null);

        ((ActivityAllPhotoBinding) getBinding()).folderRecyclerView.setAdapter((PictureFolderAdapter) folderAdapter$delegate.getValue());
        RecyclerView recyclerView2 = ((ActivityAllPhotoBinding) getBinding()).folderRecyclerView;
        // Folders are listed vertically, one per row.
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));


        // The null check in the loop skips any slot whose binding view is absent from the inflated
        // layout.
        View[] viewArr = {((ActivityAllPhotoBinding) getBinding()).backButton, ((ActivityAllPhotoBinding) getBinding()).confirmButton, ((ActivityAllPhotoBinding) getBinding()).expandIcon, ((ActivityAllPhotoBinding) getBinding()).folderTitle, ((ActivityAllPhotoBinding) getBinding()).selectAllText, ((ActivityAllPhotoBinding) getBinding()).confirmButton};
        // One listener instance serves every view in the array, and its onClick receives the
        // clicked view.
        ClickListener clickListener = new ClickListener(this, 19);
        for (int i = 0; i < 6; i++) {
            View view = viewArr[i];
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * Flips the flag, then sets the select-all text's right-hand drawable and its tint to match.
     * The first resource and colour are used when selected, the second pair otherwise, and passing
     * 0 for the other sides clears any drawable there.
     */
    public static final void toggleSelectAll(AllPhotoActivity allPhotoActivity) {
        boolean selectAll = !allPhotoActivity.isSelectAll;
        allPhotoActivity.isSelectAll = selectAll;
        // Chosen from the new value of the flag, not the old one.
        int i2 = selectAll ? 2131755021 : 2131755022;
        if (selectAll) {
            ColorStateList colorStateListValueOf = ColorStateList.valueOf(-1956818);
            TextView textView = ((ActivityAllPhotoBinding) allPhotoActivity.getBinding()).selectAllText;
            TextViewCompat.setCompoundDrawableTintList(textView, colorStateListValueOf);
        } else {
            ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(-14211530);
            TextView textView2 = ((ActivityAllPhotoBinding) allPhotoActivity.getBinding()).selectAllText;
            TextViewCompat.setCompoundDrawableTintList(textView2, colorStateListValueOf2);
        }
        ((ActivityAllPhotoBinding) allPhotoActivity.getBinding()).selectAllText.setCompoundDrawablesWithIntrinsicBounds(0, 0, i2, 0);
    }

    /**
     * Static so helper classes can reach the lazily built list. The cast is unchecked and assumes
     * the factory produces an ArrayList.
     */
    public static final ArrayList<PictureItem> getFolderList(AllPhotoActivity allPhotoActivity) {
        return (ArrayList) allPhotoActivity.folderList$delegate.getValue();
    }

    /**
     * Animates the panel height from folderPanelHeight down to 0 over 300 ms with deceleration,
     * while the expand icon rotates from 180 to 0 degrees. Every height value goes to
     * HeightAnimatorListener, and the animation's start and end events go to
     * PanelVisibilityListener.
     */
    public static final void animateCollapse(AllPhotoActivity allPhotoActivity) {
        allPhotoActivity.isExpanded = false;
        int[] iArr = {(int) folderPanelHeight, 0};
        final HeightAnimatorListener heightAnimatorListener = new HeightAnimatorListener(allPhotoActivity, 0);
        final ValueAnimator ofInt = ValueAnimator.ofInt(iArr);
        ofInt.setDuration(300L);
        ofInt.setInterpolator(new DecelerateInterpolator());
        ofInt.addUpdateListener(heightAnimatorListener);
        ofInt.addListener(new PanelVisibilityListener(allPhotoActivity, 0));
        ofInt.start();
        ObjectAnimator.ofFloat(((ActivityAllPhotoBinding) allPhotoActivity.getBinding()).expandIcon, "rotation", 180.0f, 0.0f).start();
    }

    /**
     * Gives other classes a way to run the default back behaviour, which the private
     * super$onBackPressed otherwise hides.
     */
    public static final void callSuperOnBackPressed(AllPhotoActivity allPhotoActivity) {
        allPhotoActivity.super$onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        BackPressHandler.handle(this, new PhotoSourceProvider(this, 1));
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }

    // The names the app's other code uses for the members above.
    public static final int defaultIndex = defaultMode;
    /**
     * These aliases are copied during class initialisation, after the originals are set, so each
     * always equals its original.
     */
    public static final double panelHeight = folderPanelHeight;

    public static final void invokeSuperBackPressed(AllPhotoActivity allPhotoActivity) {
        callSuperOnBackPressed(allPhotoActivity);
    }

    public static final void closePanel(AllPhotoActivity allPhotoActivity) {
        animateCollapse(allPhotoActivity);
    }

    public final boolean getAllSelected() {
        return isSelectAll;
    }

    public final boolean isPanelOpen() {
        return isExpanded;
    }

    /**
     * Changes only the flag and starts no animation.
     */
    public final void setPanelOpen(boolean panelOpen) {
        isExpanded = panelOpen;
    }

    public final ArrayList<PictureItem> getPictures() {
        return getFolderList(this);
    }

    /**
     * Forces creation of the photo adapter if initView has not already done so.
     */
    public final PictureItemAdapter getPictureAdapter() {
        return (PictureItemAdapter) photoAdapter$delegate.getValue();
    }
}
