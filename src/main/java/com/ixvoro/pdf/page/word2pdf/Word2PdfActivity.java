package com.ixvoro.pdf.page.word2pdf;

import runtime.Intrinsics;
import runtime.PropertyReference;
import runtime.Reflection;

import reflection.Property;

import coroutines.Dispatchers;
import coroutines.CoroutineBuilders;

import base.BaseActivity;

import flow.ActionFlow;
import flow.Flow;
import flow.FlowOps;

import bindings.SingleBase;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.P_2;

import app.filelist.FileListAdapter;

import lazy.Lazy;

import lazyinit.LazyFactory;

import intents.PendingIntentFlags;

import handlers.ErrorHandlerLambda;

import prefs.PrefDelegate;

import converter.CollectSuspend;
import app.fileinfo.EditTextWatcherSuspend;
import app.fileinfo.LoadFileInfosSuspend;
import converter.PageAction;

public final class Word2PdfActivity extends BaseActivity {
  public static final Property[] delegatedProperties;
  public final PrefDelegate sortType = com.bumptech.glide.d_2.x("sort_type", "Newest");

  static {
    PropertyReference localSortType = new PropertyReference(Word2PdfActivity.class, "localSortType",
      "getLocalSortType()Ljava/lang/String;", 0);
    Reflection.factory.getClass();
    delegatedProperties = new Property[]{localSortType};
  }

  public Word2PdfActivity() {
    super(2131558466);
  }

  public final Lazy adapter = LazyFactory.create(new PageAction(this, 0));

  // Lets the back-press callback reach the superclass implementation.
  public static final void callSuperBackPressed(Word2PdfActivity activity) {
    activity.superOnBackPressed();
  }

  @Override
  public final void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    String string = getString(2131952266);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    setToolbarTitle(string);
    SingleBase binding = ((SingleBase) getBinding());
    FileListAdapter adapter = (FileListAdapter) this.adapter.getValue();
    binding.list.setAdapter(adapter);
    CoroutineBuilders.launch(P_2.f(this), null, null, new LoadFileInfosSuspend(this, null), 3);
    EditText etName = ((SingleBase) getBinding()).input;
    Intrinsics.checkNotNullExpressionValue(etName, "etName");
    Flow textFlow = FlowOps.flowOn(FlowOps.catchErrors(FlowOps.distinctUntilChanged(FlowOps.createFlow(new EditTextWatcherSuspend(etName, this, null))), new ErrorHandlerLambda(3, 6, null)), Dispatchers.background);
    CollectSuspend fileInfoCollector = new CollectSuspend(this, null);
    ActionFlow actionFlow = new ActionFlow(textFlow, fileInfoCollector, 1);
    FlowOps.launchIn(actionFlow, P_2.f(this));
  }
  
  @Override
  public final void onBackPressed() {
    PendingIntentFlags.handleBack(this, new PageAction(this, 1));
  }

  private void superOnBackPressed() {
    super.onBackPressed();
  }
}
