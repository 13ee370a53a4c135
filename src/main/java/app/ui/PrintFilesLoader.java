/*
 * Coroutine step that takes a list of FileInfo, keeps only the PDFs, sorts them by the sort type
 * stored in PrintActivity, and puts them in the activity's adapter, toggling the empty-state image
 * and text. It never suspends, so invoke runs the whole body in one call and returns Unit.
 */
package app.ui;

import app.binding.SearchBaseBinding;
import app.filewatch.FileType;
import app.filewatch.FileUtils;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.home.PrintActivity;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import ui.SortType;

import java.util.ArrayList;
import java.util.List;

public final class PrintFilesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object fileList;
    public final PrintActivity activity;

    public PrintFilesLoader(PrintActivity printActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = printActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PrintFilesLoader printFilesLoader = new PrintFilesLoader(this.activity, continuation);
        // Each run gets a fresh instance holding its own list, so separate runs do not share the
        // fileList field.
        printFilesLoader.fileList = obj;
        return printFilesLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrintFilesLoader printFilesLoader =
                (PrintFilesLoader) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        printFilesLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumes with is a failure.
        ResultKt.throwOnFailure(obj);
        List<FileInfo> list = (List) this.fileList;
        ArrayList arrayList = new ArrayList();
        // For example, five files with two PDFs leave two entries.
        for (Object obj2 : list) {
            if (((FileInfo) obj2).getFileType() == FileType.PDF) {
                arrayList.add(obj2);
            }
        }
        KProperty[] propertyDescriptorArr = PrintActivity.properties;
        PrintActivity printActivity = this.activity;
        printActivity.getClass();
        KProperty propertyDescriptor = PrintActivity.properties[0];
        // SortType.valueOf needs the stored string to match a constant name exactly, or it throws
        // IllegalArgumentException.
        List sortFiles =
                FileUtils.sortFiles(
                        arrayList,
                        SortType.valueOf((String) printActivity.sortTypeStore.getValue(printActivity, propertyDescriptor)));
        ((FileInfoAdapter) printActivity.viewModel.getValue()).setItems(sortFiles);
        // An empty result shows the image and text (VISIBLE), otherwise both are GONE; these view
        // changes must happen on the main thread.
        if (sortFiles.isEmpty()) {
            ((SearchBaseBinding) printActivity.getBinding()).imageView.setVisibility(0);
            ((SearchBaseBinding) printActivity.getBinding()).textView.setVisibility(0);
        } else {
            ((SearchBaseBinding) printActivity.getBinding()).imageView.setVisibility(8);
            ((SearchBaseBinding) printActivity.getBinding()).textView.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
