/*
 * Callbacks the three fragment base classes implement for progress and short messages.
 */
package com.soldenex.iconnect.feature.base;

public interface BaseView{
    void showProgress(boolean isShowProgress);

    void showMessage(String msg);
}
