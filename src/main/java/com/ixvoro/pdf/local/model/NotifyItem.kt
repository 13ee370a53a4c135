/*
 * Holds notification texts; if buttonStr is omitted, it is read from R.string.convert_to_pdf at
 * construction.
 */
package com.ixvoro.pdf.local.model

import com.ixvoro.pdf.R
import com.bumptech.glide.c_2

data class NotifyItem(val title: String, val content: String, val buttonStr: String = c_2.e().getString(R.string.convert_to_pdf))
