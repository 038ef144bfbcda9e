/*
 * Binds each commodity entry to the platform's one-line list item layout, showing the entry's shop
 * name as its text.
 */
package com.evberex.dmhw.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evberex.dmhw.bean.CommodityList;

public class FootPrintListAdapter extends BaseQuickAdapter<CommodityList.CommodityData> {

    public FootPrintListAdapter(Context context) {
        super(android.R.layout.simple_list_item_1);
    }

    /**
     * The root of simple_list_item_1 is a TextView, so the cast holds for views inflated from that
     * layout.
     */
    @Override
    protected void convert(View view, CommodityList.CommodityData item) {
        ((TextView) view).setText(item.getShopname());
    }
}
