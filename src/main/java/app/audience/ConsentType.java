/*
 * Groups consent settings into categories, each constant holding the settings it covers.
 */
package app.audience;

public enum ConsentType {
	STORAGE(ConsentSetting.AD_STORAGE, ConsentSetting.ANALYTICS_STORAGE),
	DMA(ConsentSetting.AD_USER_DATA);

	public final ConsentSetting[] consentTypes;

	ConsentType(final ConsentSetting... consentTypes) {
		this.consentTypes = consentTypes;
	}
}
