package ui

/** The orders the file lists can take; the "sort_type" setting stores the name. */
enum class SortType {
    Newest, Oldest, AZ, ZA, Biggest, Smallest
}
