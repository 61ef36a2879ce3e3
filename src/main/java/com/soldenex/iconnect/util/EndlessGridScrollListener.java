package com.soldenex.iconnect.util;

import android.support.v7.widget.GridLayoutManager;

/**
 * The endless scroll of a grid: a grid's layout manager is a linear one laid out in columns.
 */
public abstract class EndlessGridScrollListener extends EndlessLinearScrollListener {

    public EndlessGridScrollListener(GridLayoutManager layoutManager) {
        super(layoutManager);
    }
}
