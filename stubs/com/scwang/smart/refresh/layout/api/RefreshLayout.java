/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smart:refresh-layout-kernel). The
 * library on Maven Central is built against the old android.support classes, which this androidx build lacks.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
