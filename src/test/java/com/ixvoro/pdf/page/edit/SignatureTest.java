package com.ixvoro.pdf.page.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.binding.DrawBoardBindingBase;
import app.binding.PageItemBindingBase;
import app.edit.DeleteSignatureItemsCoroutineKt;
import app.edit.SignatureAdapter;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.local.database.AppDataBase;
import com.ixvoro.pdf.local.database.SignatureItem;
import com.ixvoro.pdf.local.database.SignatureItemDao;
import com.ixvoro.pdf.view.drawboard.view.DrawBoardView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Signatures: one is drawn and saved, listed, and deleted again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureTest {
    interface SuspendCall {
        @SuppressWarnings("rawtypes")
        Object invoke(Continuation continuation);
    }

    private Application app;
    private SignatureItemDao dao;

    @SuppressWarnings("unchecked")
    private static <T> T await(SuspendCall call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private static void run(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** A stroke from (x0, y0) to (x1, y1) drawn with a finger. */
    private static void stroke(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppApplication.appContext = app;
        dao = AppDataBase.Companion.newInstance().signatureItemDao();
    }

    @Test
    public void aDrawnSignatureIsSavedListedAndDeleted() throws Exception {
        Activity add = Robolectric.buildActivity(SignatureAddActivity.class).setup().get();
        DrawBoardBindingBase board = (DrawBoardBindingBase) ((SignatureAddActivity) add).getBinding();
        stroke(board.drawBoard, 20, 20, 120, 60);
        assertTrue(board.undoButton.isEnabled());
        board.redoButton.performClick();
        run(1000);

        List<SignatureItem> saved = await(dao::getAllSignatureItems);
        assertEquals(1, saved.size());
        Bitmap picture = BitmapFactory.decodeFile(saved.get(0).getPath());
        assertTrue(picture.getWidth() >= 100 && picture.getWidth() < 200);
        assertEquals(Color.BLACK, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2) | 0xff000000);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());

        SignatureActivity list = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        run(500);
        SignatureAdapter adapter = (SignatureAdapter) list.adapter.getValue();
        assertEquals(2, adapter.getItemCount());
        PageItemBindingBase binding = (PageItemBindingBase) list.getBinding();
        binding.iconRight.performClick();
        assertEquals(SignatureAddActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        ArrayList<Long> ids = new ArrayList<>();
        ids.add(saved.get(0).getId());
        await(c -> DeleteSignatureItemsCoroutineKt.deleteSignatureItems(ids, c));
        run(500);
        assertTrue(((List<?>) await(dao::getAllSignatureItems)).isEmpty());
        assertEquals(1, adapter.getItemCount());
    }

    @Test
    public void anEmptyBoardCannotBeSaved() throws Exception {
        SignatureAddActivity add = Robolectric.buildActivity(SignatureAddActivity.class).setup().get();
        DrawBoardBindingBase board = (DrawBoardBindingBase) add.getBinding();
        assertFalse(board.redoButton.isEnabled());
        stroke(board.drawBoard, 20, 20, 120, 60);
        assertTrue(board.redoButton.isEnabled());
        board.drawBoard.undo();
        assertFalse(board.redoButton.isEnabled());
        board.redoButton.performClick();
        run(500);
        assertTrue(((List<?>) await(dao::getAllSignatureItems)).isEmpty());
        assertFalse(add.isFinishing());
    }

    @Test
    public void undoneStrokesComeBackWithRedoAndClearEmptiesTheBoard() {
        DrawBoardView board = new DrawBoardView(app);
        board.layout(0, 0, 300, 200);
        stroke(board, 10, 10, 50, 50);
        stroke(board, 100, 100, 150, 120);
        Bitmap both = board.getResultBitmap();
        board.undo();
        assertEquals(Boolean.TRUE, board.isHasRedo().getValue());
        assertTrue(board.getResultBitmap().getWidth() < both.getWidth());
        board.redo();
        assertEquals(both.getWidth(), board.getResultBitmap().getWidth());
        board.clear();
        assertNull(board.getResultBitmap());
        assertEquals(Boolean.FALSE, board.isHasUndo().getValue());
    }
}
