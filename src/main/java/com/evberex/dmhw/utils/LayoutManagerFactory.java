/*
 * Builds vertical linear layout managers for RecyclerViews; every getInstance call returns a new,
 * stateless factory.
 */
package com.evberex.dmhw.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class LayoutManagerFactory {
    public static LayoutManagerFactory getInstance() {
        return new LayoutManagerFactory();
    }

    /**
     * When reverseLayout is true, the first item is laid out at the bottom.
     */
    public RecyclerView.LayoutManager create(Context context, boolean reverseLayout) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverseLayout);
    }
}
