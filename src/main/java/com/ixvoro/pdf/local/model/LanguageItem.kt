/*
 * Holds a flag and a country name as integers, plus a country code string.
 */
package com.ixvoro.pdf.local.model

data class LanguageItem(val flagRes: Int, val countryName: Int, val countryCode: String)
