/*
 * Gathers sixteen device and install attributes and flattens them with toMap into a map whose keys
 * differ from the property names, such as adjustId sent as "adjustmentId" and gaid as "ugaid".
 */
package com.ixvoro.pdf.network.request

/**
 * Every property is a non-null String, so toMap never holds null values, though empty strings pass
 * through unchanged.
 */
data class GoogleUserPointRequest(
    val adjustId: String,
    val pkg: String,
    val deviceType: String,
    val fbId: String,
    val firebaseAppinstanceId: String,
    val firstSeen: String,
    val label: String,
    val language: String,
    val lastSeen: String,
    val carrier: String,
    val platform: String,
    val osVersion: String,
    val region: String,
    val version: String,
    val gaid: String,
    val deviceId: String
) {
    /**
     * 将此数据类的实例转换为 Map 类型。
     *
     * @return 包含所有数据类属性的 Map 实例，其中 Key 为上报接口使用的字段名称，Value 为属性值。
     */
    fun toMap(): Map<String, Any> {
        // Each key is distinct, so no entry overwrites another and the map keeps all sixteen pairs
        // in declaration order; mapOf returns a read-only map.
        return mapOf(
            "adjustmentId" to adjustId,
            "applicationPackage" to pkg,
            "deviceCategory" to deviceType,
            "facebookId" to fbId,
            "firebaseInstanceId" to firebaseAppinstanceId,
            "firstAppearance" to firstSeen,
            "labelName" to label,
            "languageType" to language,
            "lastAppearance" to lastSeen,
            "networkCarrier" to carrier,
            "operatingPlatform" to platform,
            "osVersion" to osVersion,
            "regionInfo" to region,
            "softwareVersion" to version,
            "ugaid" to gaid,
            "uniqueDeviceId" to deviceId
        )
    }

}
