/*
 * Lists files in a list and narrows them by the text typed into an input field, under a title
 * taken from a string resource. initView attaches the lazily built FileListAdapter and launches
 * loadFileInfosSuspend in the lifecycle scope. It also turns edits of the input into a flow of
 * keyword searches whose results are handed to a ResultCollector. The sortType preference is read
 * through the delegatedProperties entry built in the static block, and back presses are passed to
 * BackPressHandler together with a PageAction bound to this activity.
 */
package com.ixvoro.pdf.page.word2pdf;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ads.activity.TitleBarActivity;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import app.binding.AbstractInputBinding;

import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import app.filelist.FileListAdapter;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.back.BackPressHandler;

import app.edit.KeywordSearchCoroutineKt;

import com.bumptech.glide.PrefDelegate;

import app.pdf.flow.ResultCollector;
import app.fileinfo.EditTextWatcherSuspendKt;
import app.fileinfo.LoadFileInfosSuspendKt;
import converter.PageAction;

public final class Word2PdfActivity extends TitleBarActivity {
  /**
   * Index 0 is the property reference that getLocalSortType passes to the preference delegate, so
   * this array's order must match that read.
   */
  public static final KProperty[] delegatedProperties;
  /**
   * Backed by the "sort_type" preference, which reads as "Newest" when nothing is stored.
   */
  public final PrefDelegate sortType = com.bumptech.glide.PrefProperties.stringPref("sort_type", "Newest");

  static {
    MutablePropertyReference1Impl localSortType = new MutablePropertyReference1Impl(Word2PdfActivity.class, "localSortType",
      "getLocalSortType()Ljava/lang/String;", 0);
    Reflection.mutableProperty1(localSortType);
    delegatedProperties = new KProperty[]{localSortType};
  }

  public Word2PdfActivity() {
    super(2131558466);
  }

  /**
   * Built on the first getValue, which happens in initView, so each activity instance creates at
   * most one adapter.
   */
  public final Lazy adapter = LazyKt.lazy(new PageAction(this, 0));

  public final String getLocalSortType() {
    return (String) sortType.getValue(this, delegatedProperties[0]);
  }

  // Lets the back-press callback reach the superclass implementation.
  public static final void callSuperBackPressed(Word2PdfActivity activity) {
    activity.superOnBackPressed();
  }

  @Override
  public final void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    String string = getString(2131952266);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    setTitle(string);
    AbstractInputBinding binding = ((AbstractInputBinding) getBinding());
    FileListAdapter adapter = (FileListAdapter) this.adapter.getValue();
    binding.list.setAdapter(adapter);
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> LoadFileInfosSuspendKt.loadFileInfosSuspend(this, (Continuation) cont));
    EditText etName = ((AbstractInputBinding) getBinding()).input;
    Intrinsics.checkNotNullExpressionValue(etName, "etName");
    // distinctUntilChanged drops a repeat of the same text, and transformLatest cancels a search
    // still running for "a" when "ab" arrives. flowOn runs everything upstream of it, watcher and
    // searches included, on the IO dispatcher, while onEach and collection stay in the lifecycle
    // scope's context.
    Flow textFlow = FlowKt.flowOn(FlowKt.transformLatest(FlowKt.distinctUntilChanged(FlowKt.callbackFlow((scope, cont) -> EditTextWatcherSuspendKt.editTextWatcherSuspend(etName, (ProducerScope) scope, this, (Continuation) cont))), (collector, keyword, cont) -> KeywordSearchCoroutineKt.KeywordSearchCoroutine((FlowCollector) collector, (CharSequence) keyword, (Continuation) cont)), Dispatchers.getIO());
    ResultCollector fileInfoCollector = new ResultCollector(this, 13);
    Flow actionFlow = FlowKt.onEach(textFlow, (files, cont) -> fileInfoCollector.emit(files, (Continuation) cont));
    // Collection is tied to the lifecycle scope, so it stops when that scope is cancelled as the
    // activity is destroyed.
    FlowKt.launchIn(actionFlow, LifecycleOwnerKt.getLifecycleScope(this));
  }
  
  @Override
  public final void onBackPressed() {
    BackPressHandler.handle(this, new PageAction(this, 1));
  }

  private void superOnBackPressed() {
    super.onBackPressed();
  }
}
