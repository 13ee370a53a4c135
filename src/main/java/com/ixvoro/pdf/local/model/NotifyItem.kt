package com.ixvoro.pdf.local.model

import com.ixvoro.pdf.R
import com.bumptech.glide.ResendSettings

data class NotifyItem(val title: String, val content: String, val buttonStr: String = ResendSettings.appContext().getString(R.string.convert_to_pdf))
