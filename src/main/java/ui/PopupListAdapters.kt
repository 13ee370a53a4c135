package ui

import app.callback.PopupListener
import app.filewatch.FileType
import com.ixvoro.pdf.local.model.ImageWithTextItem
import com.ixvoro.pdf.popup.MoreFunctionPopup
import com.ixvoro.pdf.popup.SortPopup

/**
 * The rows of a file's menu (icon, title id), by what the popup was opened for: flagOne a PDF,
 * flagTwo from a viewer screen, and whether the file is locked. A picked row goes to the popup's
 * iconStyle through PopupListener 15.
 */
fun moreFunctionAdapter(b: MoreFunctionPopup): ImageWithTextAdapter {
    val listItems = if (b.flagOne) {
        if (b.flagTwo) {
            if (b.fileInfo.isLocked)
                listOf(
                    ImageWithTextItem(2131755038, 2131951812),
                    ImageWithTextItem(2131755098, 2131951868),
                    ImageWithTextItem(2131755116, 2131951872),
                    ImageWithTextItem(2131755093, 2131951865),
                    ImageWithTextItem(2131755113, 2131951871),
                    ImageWithTextItem(2131755104, 2131952157),
                    ImageWithTextItem(2131755034, 2131951862),
                    ImageWithTextItem(2131755112, 2131951870),
                    ImageWithTextItem(2131755089, 2131951864),
                )
            else
                listOf(
                    ImageWithTextItem(2131755038, 2131951812),
                    ImageWithTextItem(2131755098, 2131951868),
                    ImageWithTextItem(2131755065, 2131951863),
                    ImageWithTextItem(2131755116, 2131951872),
                    ImageWithTextItem(2131755093, 2131951865),
                    ImageWithTextItem(2131755113, 2131951871),
                    ImageWithTextItem(2131755104, 2131952157),
                    ImageWithTextItem(2131755034, 2131951862),
                    ImageWithTextItem(2131755112, 2131951870),
                    ImageWithTextItem(2131755089, 2131951864),
                )
        } else if (b.fileInfo.isLocked)
            listOf(
                ImageWithTextItem(2131755096, 2131951867),
                ImageWithTextItem(2131755038, 2131951812),
                ImageWithTextItem(2131755116, 2131951872),
                ImageWithTextItem(2131755095, 2131951866),
                ImageWithTextItem(2131755104, 2131952157),
                ImageWithTextItem(2131755034, 2131951862),
                ImageWithTextItem(2131755112, 2131951870),
                ImageWithTextItem(2131755089, 2131951864),
                ImageWithTextItem(2131755031, 2131951861),
            )
        else
            listOf(
                ImageWithTextItem(2131755096, 2131951867),
                ImageWithTextItem(2131755038, 2131951812),
                ImageWithTextItem(2131755065, 2131951863),
                ImageWithTextItem(2131755116, 2131951872),
                ImageWithTextItem(2131755111, 2131951869),
                ImageWithTextItem(2131755104, 2131952157),
                ImageWithTextItem(2131755034, 2131951862),
                ImageWithTextItem(2131755112, 2131951870),
                ImageWithTextItem(2131755089, 2131951864),
                ImageWithTextItem(2131755031, 2131951861),
            )
    } else {
        if (b.flagTwo) {
            if (b.fileInfo.fileType === FileType.Word)
                listOf(
                    ImageWithTextItem(2131755093, 2131951865),
                    ImageWithTextItem(2131755152, 2131951762),
                    ImageWithTextItem(2131755104, 2131952157),
                    ImageWithTextItem(2131755034, 2131951862),
                    ImageWithTextItem(2131755112, 2131951870)
                )
            else
                listOf(
                    ImageWithTextItem(2131755093, 2131951865),
                    ImageWithTextItem(2131755104, 2131952157),
                    ImageWithTextItem(2131755034, 2131951862),
                    ImageWithTextItem(2131755112, 2131951870)
                )
        } else
            listOf(
                ImageWithTextItem(2131755096, 2131951867),
                ImageWithTextItem(2131755104, 2131952157),
                ImageWithTextItem(2131755034, 2131951862),
                ImageWithTextItem(2131755112, 2131951870),
                ImageWithTextItem(2131755031, 2131951861),
            )
    }
    return ImageWithTextAdapter(listItems, 2131558503, -1, -1).apply { onItemSelected = PopupListener(b, 15) }
}

/** The sort orders' list; a picked row goes to the popup's callback through PopupListener 16. */
fun sortAdapter(b: SortPopup): SortTypeAdapter = SortTypeAdapter().apply { onSortSelected = PopupListener(b, 16) }
