package com.ixvoro.pdf.page.photo;

import insets.EdgeToEdgeHelper;

import checks.Intrinsics;

import coroutines.CoroutineBuilders;

import app.PendingShowCallback;

import base.BaseActivity;

import binding.AllPhotoBinding;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.fragment.app.W_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import photos.Continuation2;
import app.photo.ui.HeightAnimatorListener;
import app.photo.ui.PanelVisibilityListener;
import photos.PhotoFactories;
import app.photo.ui.PhotoSourceProvider;
import app.photo.ui.PictureFolderAdapter;
import app.photo.ui.PictureItemAdapter;

import app.ui.click.ClickListener;

import com.ixvoro.pdf.local.model.PictureFolder;

import results.PickerResultCallback;

import java.util.ArrayList;
import java.util.HashMap;

import lazy.Lazy;

import lazyinit.LazyKt;

import backpress.BackPressHelper;

import widget.TextViewTint;

public final class AllPhotoActivity extends BaseActivity {

    public final Lazy folderList$delegate = LazyKt.lazy(PhotoFactories.FOLDER_LIST);
    public final HashMap<String, PictureFolder> folderMap = new HashMap<>();
    public boolean isSelectAll = false;
    public final Lazy folderAdapter$delegate = LazyKt.lazy(new PhotoSourceProvider(this, 0));
    public final Lazy photoAdapter$delegate = LazyKt.lazy(new PhotoSourceProvider(this, 2));

    // Khởi tạo launcher nhận kết quả
    public final d_2 pickerLauncher = (d_2) registerForActivityResult(
            new W_2(2),
            new PickerResultCallback(this, 5)
    );

    public boolean isExpanded = false;
    public static final int defaultMode;
    public static final double folderPanelHeight;

    static {
        defaultMode = 0;
        // Chiều cao bảng thư mục: 52% chiều cao thật của màn hình (-1 nếu không lấy được)
        WindowManager windowManager = (WindowManager) PendingShowCallback.getInstance().getSystemService("window");
        Integer num = null;
        if (windowManager != null) {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            num = Integer.valueOf(point.y);
        }
        folderPanelHeight = 0.52d * ((double) (num != null ? num.intValue() : -1));
    }

    public AllPhotoActivity() {
        super(2131558428);
    }

    @Override
    public final void initView(Bundle bundle) {

        super.initView(bundle);
        EdgeToEdgeHelper.enable(true, this);
        // Thêm thư mục tất cả ảnh vào danh sách
        String string = getString(2131951651);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(2131951651);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        folderMap.put(string, new PictureFolder(string2, null, 0, null, 14, null));

        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new Continuation2(this, new ArrayList(), null), 3);

        EdgeToEdgeHelper.applyInsets(((AllPhotoBinding) getBinding()).toolbar);

        ((AllPhotoBinding) getBinding()).photoRecyclerView.setAdapter((PictureItemAdapter) photoAdapter$delegate.getValue());
        RecyclerView recyclerView = ((AllPhotoBinding) getBinding()).photoRecyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3, 1, false));

        ((AllPhotoBinding) getBinding()).photoRecyclerView.setItemAnimator(null);

        ((AllPhotoBinding) getBinding()).folderRecyclerView.setAdapter((PictureFolderAdapter) folderAdapter$delegate.getValue());
        RecyclerView recyclerView2 = ((AllPhotoBinding) getBinding()).folderRecyclerView;
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));


        View[] viewArr = {((AllPhotoBinding) getBinding()).backButton, ((AllPhotoBinding) getBinding()).doneButton, ((AllPhotoBinding) getBinding()).expandIcon, ((AllPhotoBinding) getBinding()).folderButton, ((AllPhotoBinding) getBinding()).selectAllText, ((AllPhotoBinding) getBinding()).confirmButton};
        ClickListener clickListener = new ClickListener(this, 19);
        for (int i = 0; i < 6; i++) {
            View view = viewArr[i];
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    public static final void toggleSelectAll(AllPhotoActivity allPhotoActivity) {
        boolean selectAll = !allPhotoActivity.isSelectAll;
        allPhotoActivity.isSelectAll = selectAll;
        int i2 = selectAll ? 2131755021 : 2131755022;
        if (selectAll) {
            ColorStateList colorStateListValueOf = ColorStateList.valueOf(-1956818);
            TextView textView = ((AllPhotoBinding) allPhotoActivity.getBinding()).selectAllText;
            TextViewTint.setCompoundDrawableTintList(textView, colorStateListValueOf);
        } else {
            ColorStateList colorStateListValueOf2 = ColorStateList.valueOf(-14211530);
            TextView textView2 = ((AllPhotoBinding) allPhotoActivity.getBinding()).selectAllText;
            TextViewTint.setCompoundDrawableTintList(textView2, colorStateListValueOf2);
        }
        ((AllPhotoBinding) allPhotoActivity.getBinding()).selectAllText.setCompoundDrawablesWithIntrinsicBounds(0, 0, i2, 0);
    }

    public static final ArrayList<PictureFolder> getFolderList(AllPhotoActivity allPhotoActivity) {
        return (ArrayList) allPhotoActivity.folderList$delegate.getValue();
    }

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
        ObjectAnimator.ofFloat(((AllPhotoBinding) allPhotoActivity.getBinding()).expandIcon, "rotation", 180.0f, 0.0f).start();
    }

    public static final void callSuperOnBackPressed(AllPhotoActivity allPhotoActivity) {
        allPhotoActivity.super$onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        BackPressHelper.handle(this, new PhotoSourceProvider(this, 1));
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
