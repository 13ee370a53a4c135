package com.ixvoro.pdf.network.request

data class ObtainFbDataRequest(
    val urlRes: String
) {
    /**
     * 将此数据类的实例转换为 Map 类型。
     *
     * @return 包含所有数据类属性的 Map 实例，其中 Key 为对应的属性名称，Value 为属性值。
     */
    fun toMap(): Map<String, Any> {
        return mutableMapOf(
            "urlRes" to urlRes,
        )
    }

}
