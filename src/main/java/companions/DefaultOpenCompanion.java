package companions;

/** The companion object of SetDefaultOpenPopup; it holds nothing. */
public final class DefaultOpenCompanion {
}
