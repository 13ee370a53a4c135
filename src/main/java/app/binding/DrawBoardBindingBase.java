/*
 * Holds seven final view references for a drawing-board layout. They are assigned once, in the
 * constructor, from whatever views the subclass passes, and are then read directly by callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.view.drawboard.view.DrawBoardView;

public abstract class DrawBoardBindingBase extends androidx.databinding.ViewDataBinding {

    public final DrawBoardView drawBoard;
    public final ImageView penButton;
    public final ImageView eraserButton;
    public final ImageView undoButton;
    public final ImageView redoButton;
    public final ImageView clearButton;
    public final RecyclerView toolList;

    /**
     * Each argument is stored as given with no null check, so a view the subclass could not supply
     * remains a null field. The order drawBoard, pen, eraser, undo, redo, clear, list must be
     * matched by callers.
     */
    public DrawBoardBindingBase(
            View view,
            DrawBoardView drawBoard, ImageView penButton, ImageView eraserButton,
            ImageView undoButton, ImageView redoButton, ImageView clearButton,
            RecyclerView toolList) {
        super(view, 0, null);
        this.drawBoard = drawBoard;
        this.penButton = penButton;
        this.eraserButton = eraserButton;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.clearButton = clearButton;
        this.toolList = toolList;
    }
}
