/*
 * Shows the settings screen: a titled page whose header shows an identifier line and an app
 * version string, a long-press action on that header, and a list backed by a SettingAdapter that
 * SettingLambda selector 0 creates lazily. Back presses go through BackPressHandler with
 * SettingLambda selector 1, and performDefaultBack is the static way back to the superclass
 * behaviour that onBackPressed replaces.
 */
package com.ixvoro.pdf.page.setting;

import app.ads.AdPlace;
import app.ads.activity.TitleBarActivity;
import app.binding.ListBindingBase;
import app.back.BackPressHandler;
import kotlin.LazyKt;
import app.ui.misc.LongClickAction;
import settings.SettingAdapter;
import settings.SettingLambda;

import android.content.Context;
import android.os.Bundle;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;
import com.bumptech.glide.c_2;

import kotlin.Lazy;

public final class SettingActivity extends TitleBarActivity {
    public final Lazy adapterLazy = LazyKt.lazy(new SettingLambda(this, 0));

    public SettingActivity() {
        super(R.layout.activity_setting);
    }

    public static final void performDefaultBack(SettingActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        String title = getString(R.string.setting);
        setTitle(title);

        Context appContext = AppApplication.appContext;
        ((ListBindingBase) getBinding()).titleText.setText("UID: ".concat(c_2.h()));
        ((ListBindingBase) getBinding()).subtitleText.setText(getString(R.string.app_version_name, "2.3.0"));

        // Long presses are handled only on titleText, by LongClickAction selector 1; the list gets
        // no long-press handler here.
        LongClickAction longClickAction = new LongClickAction(this, 1);
        ((ListBindingBase) getBinding()).titleText.setOnLongClickListener(longClickAction);
        ((ListBindingBase) getBinding()).list.setAdapter((SettingAdapter) adapterLazy.getValue());
    }

    @Override
    public final void onBackPressed() {
        BackPressHandler.handle(this,
                new SettingLambda(this, 1));
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
