package app.ads

/**
 * The places where the app shows ads. key is the place's name in the remote ad config (AdArray.adPlace)
 * and in placeStatus; formats are the cached ad formats (adsByFormat keys) a place may show.
 */
enum class AdPlace(@JvmField val key: String, @JvmField val formats: List<String>) {
    Start("start", listOf("open", "int")),
    Connect("connect", listOf("int")),
    Finish("finish", listOf("int")),
    Language("language", listOf("nav")),
    Home("home", listOf("nav")),
    Ban("ban", listOf("nav", "ban", "collapsible")),
    Extra("extra", listOf("int")),
    HomeBan("home_ban", listOf("ban", "collapsible")),
    OpenResume("open_resume", listOf("open")),
    OpenBack("open_back", listOf("open")),
}
