/*
 * Item adapter that holds an angle callback and a selection handler, both no-ops by default.
 */
package app.image2pdf;

import app.ui.list.ItemAdapter;

public final class EditorState extends ItemAdapter {

    public final IgnoreAngleCallback angleHandler = IgnoreAngleCallback.INSTANCE;

    public kotlin.jvm.functions.Function2 selectionHandler = NoOpPairAction.ANGLE_NOOP;
}
