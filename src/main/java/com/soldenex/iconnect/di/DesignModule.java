package com.soldenex.iconnect.di;

/**
 * Holds the bottom sheet dialog fragment passed in for the whole lifetime of the module.
 */
public class DesignModule {

    private final android.support.design.widget.BottomSheetDialogFragment view;

    public DesignModule(android.support.design.widget.BottomSheetDialogFragment view) {
        this.view = view;
    }
}
