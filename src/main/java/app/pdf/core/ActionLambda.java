/*
 * Dispatches one argument to one of seventeen behaviours picked by caseIndex, acting on the object
 * held in target. Those behaviours include substring extraction, ad-candidate collection,
 * coroutine and future completion, and semaphore release. Others handle image-to-PDF launch,
 * photo-folder switching, opening searched or converted files, and settings, exit, function and
 * sort popup choices. Each instance is immutable once built: the constructor fixes caseIndex and
 * target, and invoke casts target to the type its case expects. A mismatched pair therefore fails
 * with a ClassCastException only when invoke runs.
 */
package app.pdf.core;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import app.ads.AdLoadState;
import app.ads2.AdCandidate;
import app.ads2.NativeAdCache;
import analytics.AnalyticsLogger;
import callbacks.DefaultCallbacks;
import collections.BaseCollection;
import collections.CollectionHelpers;
import collections.ListHelpers;
import coroutines.ResumeHandle;
import databinding.AllPhotoBinding;
import datastore.FileStore;
import datastore.FinalState;
import events.ActionEvent;
import app.filewatch.FileType;
import functions.SingleArgCallback;
import functions.UnitCallback;
import futures.ResultFuture;
import helper.ResultUtils;
import D8.Intrinsics;
import D8.LambdaBase;
import launcher.ActivityLauncher;
import app.pdf.helper.ActivityCompanion;
import app.photo.ui.PictureItemAdapter;
import ranges.IndexRange;
import runtime.LazyValue;
import runtime.Outcome;
import runtime.Unit;
import app.search.ui.FileSortSwitchMap;
import ui.SortType;
import sync.Permit;
import viewcompat.ViewNames;
import viewcompat.ViewRegistry;
import word.Word2PdfSwitchMap;
import work.FutureHolder;

import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.local.model.PictureFolder;
import com.ixvoro.pdf.local.model.PictureItem;
import com.ixvoro.pdf.page.docview.DocViewActivity;
import com.ixvoro.pdf.page.image2pdf.Image2PDFLoadingActivity;
import com.ixvoro.pdf.page.image2pdf.Image2PdfActivity;
import com.ixvoro.pdf.page.image2pdf.ImageEditActivity;
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;
import com.ixvoro.pdf.page.photo.AllPhotoActivity;
import com.ixvoro.pdf.page.search.SearchActivity;
import com.ixvoro.pdf.page.setting.LanguageActivity;
import com.ixvoro.pdf.page.setting.SettingActivity;
import com.ixvoro.pdf.page.start.BrowserActivity;
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity;
import com.ixvoro.pdf.popup.AddWidgetPopup;
import com.ixvoro.pdf.popup.ExitAppPopup;
import com.ixvoro.pdf.popup.MoreFunctionPopup;
import com.ixvoro.pdf.popup.RateUsPopup;
import com.ixvoro.pdf.popup.SortPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

// Several single-argument callbacks merged into one class; caseIndex selects the behaviour.
public final class ActionLambda extends LambdaBase implements SingleArgCallback {
   /**
    * Picks the branch in invoke; any value not matched by cases 0 to 15 falls into the sort-popup
    * default branch.
    */
   public final int caseIndex;
   /**
    * Receiver whose type depends on caseIndex, for example a CharSequence for case 0 or a
    * SortPopup for the default branch.
    */
   public final Object target;

   /**
    * Builds the case-4 callback around DefaultCallbacks.DEFAULT, so invoking it only checks the
    * event for null and calls that default's invoke.
    */
   public ActionLambda() {
      super(1);
      this.caseIndex = 4;
      this.target = DefaultCallbacks.DEFAULT;
   }

   public ActionLambda(Object target, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke(final Object argument) {
      Object result;
      switch(this.caseIndex) {
      case 0:
         IndexRange range = (IndexRange)argument;
         Intrinsics.checkNotNullParameter(range, "it");
         // Returns the part of the target text covered by the given index range.
         result = Strings.substring((CharSequence)this.target, range);
         break;
      case 1:
         AdCandidate candidate = (AdCandidate)argument;
         Intrinsics.checkNotNullParameter(candidate, "it");
         Class<NativeAdCache> cacheLock = NativeAdCache.class;
         AdLoadState loadState = (AdLoadState)this.target;
         // Locking NativeAdCache.class makes this add wait for any other block that synchronizes
         // on the same class object.
         synchronized(cacheLock) {
            loadState.add(candidate);
         }

         result = Unit.INSTANCE;
         break;
      case 2:
         Throwable resumeCause = (Throwable)argument;
         ResumeHandle handle = (ResumeHandle)this.target;
         Unit resumeUnit = Unit.INSTANCE;
         // Resumes the suspended continuation with Unit once the handler fires.
         handle.resumeWith(resumeUnit);
         result = resumeUnit;
         break;
      case 3:
         Throwable releaseCause = (Throwable)argument;
         ((Permit)this.target).release();
         result = Unit.INSTANCE;
         break;
      case 4:
         Intrinsics.checkNotNullParameter((ActionEvent)argument, "it");
         ((UnitCallback)this.target).invoke();
         result = Unit.INSTANCE;
         break;
      case 5:
         Map.Entry entry = (Map.Entry)argument;
         Intrinsics.checkNotNullParameter(entry, "entry");
         Iterable names = (Iterable)(Collection)this.target;
         View view = (View)entry.getValue();
         WeakHashMap registry = ViewRegistry.WEAK_VIEWS;
         // Acts as a filter predicate: true when the name recorded for the entry's view is in the
         // target name collection.
         result = CollectionHelpers.contains(names, ViewNames.nameOf(view));
         break;
      case 6:
         Throwable completionCause = (Throwable)argument;
         FutureHolder holder = (FutureHolder)this.target;
         // A null cause means normal completion, which requires the future to already be done;
         // otherwise "Failed requirement." is thrown.
         if (completionCause == null) {
            if (!holder.future.isDone()) {
               throw new IllegalArgumentException("Failed requirement.".toString());
            }
         } else if (completionCause instanceof CancellationException) {
            // Cancellation is forwarded as a cancel with interruption rather than as an exception.
            holder.future.cancel(true);
         } else {
            ResultFuture future = holder.future;
            Throwable cause = completionCause.getCause();
            // Unwraps one level of cause, so a wrapper exception is reported by its underlying
            // error when it has one.
            future.setException(cause != null ? cause : completionCause);
         }

         result = Unit.INSTANCE;
         break;
      case 7:
         Unit done = Unit.INSTANCE;
         String fileName = (String)argument;
         Intrinsics.checkNotNullParameter(fileName, "it");
         ArrayList imageList = new ArrayList();
         int imageRequestCode = Image2PdfActivity.REQUEST_CODE;
         Image2PdfActivity imageActivity = (Image2PdfActivity)this.target;
         // Copies the activity's images into a new list so that reordering does not touch the
         // activity's own list.
         imageList.addAll(imageActivity.getImageList());
         ListHelpers.reorder(imageList);
         File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader");
         // Creates the output folder under the public Documents directory on first use; the mkdirs
         // result is not checked.
         if (!outputDir.exists()) {
            outputDir.mkdirs();
         }

         String dirPath = outputDir.getAbsolutePath();
         Intrinsics.checkNotNullExpressionValue(dirPath, "getAbsolutePath(...)");
         // For a file name "report" this yields "<documents folder>/report.pdf", passed to the
         // loading screen under the "name" extra.
         String outputPath = dirPath + "/" + fileName + ".pdf";
         int loadingRequestCode = Image2PDFLoadingActivity.REQUEST_CODE;
         Intrinsics.checkNotNullParameter(outputPath, "name");

         Object launchOutcome;
         try {
            Intent loadingIntent = new Intent(imageActivity, Image2PDFLoadingActivity.class);
            loadingIntent.putExtra("name", outputPath);
            loadingIntent.putStringArrayListExtra("image_url", imageList);
            imageActivity.startActivity(loadingIntent);
            launchOutcome = done;
         } catch (Throwable launchError) {
            launchOutcome = ResultUtils.failure(launchError);
         }

         Throwable launchFailure = Outcome.exceptionOrNull(launchOutcome);
         if (launchFailure != null) {
            launchFailure.printStackTrace();
         }

         // Closes the image-edit screen if it is still open before this activity finishes, so
         // neither is left behind the loading screen.
         if (ResultUtils.isActivityOpen(ImageEditActivity.class)) {
            ResultUtils.finishActivity(ImageEditActivity.class);
         }

         imageActivity.finish();
         result = done;
         break;
      case 8:
         if (argument == (BaseCollection)this.target) {
            result = "(this Collection)";
         } else {
            result = String.valueOf(argument);
         }
         break;
      case 9:
         PictureFolder folder = (PictureFolder)argument;
         Intrinsics.checkNotNullParameter(folder, "it");
         int photoRequestCode = AllPhotoActivity.REQUEST_CODE;
         AllPhotoActivity photoActivity = (AllPhotoActivity)this.target;
         ((AllPhotoBinding)photoActivity.getBinding()).folderTitle.setText(folder.getFolderName());
         LazyValue pictureItems = photoActivity.pictureItems;
         ((ArrayList)pictureItems.getValue()).clear();
         ArrayList shownItems = (ArrayList)pictureItems.getValue();
         PictureFolder storedFolder = (PictureFolder)photoActivity.folderMap.get(folder.getFolderName());
         ArrayList<PictureItem> folderItems;
         // A folder name missing from folderMap, or a folder without an item list, shows an empty
         // grid instead of failing.
         if (storedFolder == null || (folderItems = storedFolder.getPictureItemList()) == null) {
            folderItems = new ArrayList<>();
         }

         shownItems.addAll(folderItems);
         ((PictureItemAdapter)photoActivity.photoAdapter.getValue()).setItems((ArrayList)pictureItems.getValue());
         AllPhotoActivity.refreshViews(photoActivity);
         result = Unit.INSTANCE;
         break;
      case 10:
         FileInfo searchedFile = (FileInfo)argument;
         Intrinsics.checkNotNullParameter(searchedFile, "it");
         DataBaseManager searchDb = DataBaseManager.INSTANCE;
         // Stamps the view time and marks the file as acted on, then persists it before any screen
         // is opened.
         searchedFile.setLastViewTime(System.currentTimeMillis());
         searchedFile.setActioned(true);
         searchDb.update(searchedFile);
         FileType searchedType = searchedFile.getFileType();
         // Branch 1 of the generated switch map opens the PDF viewer; every other file type is
         // routed through AnalyticsLogger.openDocument.
         int searchBranch = FileSortSwitchMap.$SwitchMap$FileType[searchedType.ordinal()];
         SearchActivity searchActivity = (SearchActivity)this.target;
         switch(searchBranch) {
         case 1:
            ActivityCompanion.openFileFromHelper(PdfViewerActivity.Companion, searchActivity, searchedFile);
            break;
         default:
            int searchDocCode = DocViewActivity.REQUEST_CODE;
            AnalyticsLogger.openDocument(searchActivity, searchedFile);
         }

         result = Unit.INSTANCE;
         break;
      case 11:
         int settingId = ((Number)argument).intValue();
         SettingActivity settingActivity = (SettingActivity)this.target;
         // Each comparison matches one menu item id; an id matching none of them does nothing.
         if (settingId == 2131951894) {
            ActivityLauncher.launch(settingActivity, LanguageActivity.class);
         } else if (settingId == 2131952140) {
            int browserCode = BrowserActivity.REQUEST_CODE;
            String title = settingActivity.getString(2131952140);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            com.bumptech.glide.c_2.l(settingActivity, title, "https://app-site.example/privacy");
         } else if (settingId == 2131952229) {
            int browserCode = BrowserActivity.REQUEST_CODE;
            String title = settingActivity.getString(2131952229);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            com.bumptech.glide.c_2.l(settingActivity, title, "https://app-site.example/terms");
         } else if (settingId == 2131951832) {
            ActivityLauncher.openFeedback(settingActivity);
         } else if (settingId == 2131952145) {
            (new RateUsPopup(settingActivity)).show();
         } else if (settingId == 2131952175) {
            Intrinsics.checkNotNullParameter(settingActivity, "<this>");
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
            shareIntent.setType("text/plain");
            // The chooser opens only if some activity can handle the share intent; otherwise a
            // short toast is shown.
            if (shareIntent.resolveActivity(settingActivity.getPackageManager()) != null) {
               settingActivity.startActivity(Intent.createChooser(shareIntent, "share"));
            } else {
               Toast.makeText(settingActivity, "Error intent", 0).show();
            }
         } else if (settingId == 2131951645) {
            (new AddWidgetPopup(settingActivity)).show();
         }

         result = Unit.INSTANCE;
         break;
      case 12:
         Throwable closeCause = (Throwable)argument;
         // A non-null cause is stored as the final state; a null cause leaves the state as it is.
         if (closeCause != null) {
            ((FileStore)this.target).state.update(new FinalState(closeCause));
         }

         Object storeLock = FileStore.LOCK;
         FileStore store = (FileStore)this.target;
         // Removes the file's absolute path from the shared active-file set under the class lock,
         // on both normal and failed close.
         synchronized(storeLock) {
            FileStore.ACTIVE_FILES.remove(store.getFile().getAbsolutePath());
         }

         result = Unit.INSTANCE;
         break;
      case 13:
         FileInfo convertedFile = (FileInfo)argument;
         Intrinsics.checkNotNullParameter(convertedFile, "it");
         DataBaseManager wordDb = DataBaseManager.INSTANCE;
         // Same record-then-open sequence as the search screen, applied to a file produced by the
         // Word-to-PDF screen.
         convertedFile.setLastViewTime(System.currentTimeMillis());
         convertedFile.setActioned(true);
         wordDb.update(convertedFile);
         FileType convertedType = convertedFile.getFileType();
         int wordBranch = Word2PdfSwitchMap.$SwitchMap$FileType[convertedType.ordinal()];
         Word2PdfActivity wordActivity = (Word2PdfActivity)this.target;
         switch(wordBranch) {
         case 1:
            ActivityCompanion.openFileFromHelper(PdfViewerActivity.Companion, wordActivity, convertedFile);
            break;
         default:
            int wordDocCode = DocViewActivity.REQUEST_CODE;
            AnalyticsLogger.openDocument(wordActivity, convertedFile);
         }

         result = Unit.INSTANCE;
         break;
      case 14:
         Boolean shown = (Boolean)argument;
         ExitAppPopup exitPopup = (ExitAppPopup)this.target;
         // The Boolean argument is ignored; the ad is shown only when hasPendingAd is false.
         if (!exitPopup.hasPendingAd) {
            exitPopup.showAd();
         }

         result = Unit.INSTANCE;
         break;
      case 15:
         int functionId = ((Number)argument).intValue();
         MoreFunctionPopup functionPopup = (MoreFunctionPopup)this.target;
         // Forwards the chosen function id to the popup's callback, then closes the popup.
         functionPopup.iconStyle.invoke(functionId);
         functionPopup.dismiss();
         result = Unit.INSTANCE;
         break;
      default:
         int sortId = ((Number)argument).intValue();
         SortPopup sortPopup = (SortPopup)this.target;
         // Maps each sort menu id to a SortType; an unknown id invokes nothing, but the popup is
         // still dismissed.
         if (sortId == 2131952187) {
            sortPopup.callback.invoke(SortType.Newest);
         } else if (sortId == 2131952188) {
            sortPopup.callback.invoke(SortType.Oldest);
         } else if (sortId == 2131952185) {
            sortPopup.callback.invoke(SortType.AZ);
         } else if (sortId == 2131952190) {
            sortPopup.callback.invoke(SortType.ZA);
         } else if (sortId == 2131952186) {
            sortPopup.callback.invoke(SortType.Biggest);
         } else if (sortId == 2131952189) {
            sortPopup.callback.invoke(SortType.Smallest);
         }

         sortPopup.dismiss();
         result = Unit.INSTANCE;
      }

      return result;
   }
}
