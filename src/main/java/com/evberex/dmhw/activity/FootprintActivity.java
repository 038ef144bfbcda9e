/*
 * Shows the user's browsing history as a paged list. onCreate sizes the status-bar spacer, builds
 * the empty view and adapter, then requests page one. Each server reply reaches handleMessage,
 * which replaces or appends rows depending on the inherited pageIndex. Scrolling near the end
 * calls onLoadMoreRequested, which advances the page and requests again with the searchTime saved
 * from the last reply. Tapping a row opens that commodity.
 */
package com.evberex.dmhw.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evberex.dmhw.R;
import com.evberex.dmhw.adapter.FootPrintListAdapter;
import com.evberex.dmhw.network.ApiUrls;
import com.evberex.dmhw.network.MessageCodes;
import com.evberex.dmhw.network.HttpManager;
import com.evberex.dmhw.bean.CommodityList;
import com.evberex.dmhw.AppConfig;
import com.evberex.dmhw.defined.BaseActivity;
import com.evberex.dmhw.utils.LayoutManagerFactory;

import java.util.HashMap;

public class FootprintActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {


    @Bind(R.id.bar)
    View bar;
    @Bind(R.id.back)
    LinearLayout back;
    @Bind(R.id.footprint_recycler)
    RecyclerView footprintRecycler;
    private FootPrintListAdapter adapter;
    /**
     * Search time from the latest reply, sent back with the next page request; it is null until
     * the first reply arrives.
     */
    private String searchTime;
    private View emptyView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprint);
        ButterKnife.bind(this);
        // Below Lollipop the spacer is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bar.setVisibility(View.GONE);
        }
        // When a status bar height is known, the spacer takes that height; the cast assumes bar
        // sits inside a LinearLayout.
        if (AppConfig.statusBarHeight > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bar.getLayoutParams();
            params.height = AppConfig.statusBarHeight;
            bar.setLayoutParams(params);
        }
        // Inflated without a parent, so match-parent layout params are set below to let it fill
        // the list area once the adapter shows it.
        emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        ImageView emptyImg = emptyView.findViewById(R.id.empty_img);
        TextView emptyTxt = emptyView.findViewById(R.id.empty_txt);
        TextView emptyTxt2 = emptyView.findViewById(R.id.empty_txt2);
        emptyImg.setImageResource(R.mipmap.no_foot);
        emptyTxt.setText(getString(R.string.foot_empty_txt1));
        emptyTxt2.setText(getString(R.string.foot_empty_txt2));
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        footprintRecycler.setLayoutManager(LayoutManagerFactory.getInstance().create(this,false));
        adapter = new FootPrintListAdapter(this);
        footprintRecycler.setAdapter(adapter);
        // Load-more fires when five items remain below the visible ones, and is turned off while
        // the first page does not fill the screen.
        adapter.setPreLoadNumber(5);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, footprintRecycler);
        adapter.disableLoadMoreIfNotFullPage();
        // The first request sends an empty search time; later pages reuse the one the server
        // returns.
        loadFootprints("");
    }

    @Override
    public void onPrimaryMessage(Message msg) {

    }

    @Override
    public void onSecondaryMessage(Message msg) {

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MessageCodes.FOOTPRINT://已浏览
                CommodityList commodityList = (CommodityList) msg.obj;
                searchTime = commodityList.getSearchtime();
                // A non-empty page either replaces the list (page one) or appends to it (for
                // example, pageIndex 2 adds its rows below page one). An empty page ends
                // load-more, so no further requests follow.
                if (commodityList.getShopdata().size() > 0) {
                    if (pageIndex > 1) {
                        adapter.addData(commodityList.getShopdata());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.setNewData(commodityList.getShopdata());
                        adapter.notifyDataSetChanged();
                    }
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
        }
        // Runs for every message, not only FOOTPRINT, so the empty view and loading indicator are
        // settled after any reply.
        adapter.setEmptyView(emptyView);
        hideLoading();
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        goBack();
    }

    /**
     * 获取我的足迹
     */
    private void loadFootprints(String searchTime) {
        // The full-screen loading indicator appears only for the first page; later pages rely on
        // the adapter's load-more footer.
        if (pageIndex == 1) showLoading();
        params = new HashMap<>();
        params.put("userid", user.getUserid());
        // Sends the page number itself as startindex, so page 3 sends "3" rather than an item
        // offset.
        params.put("startindex", pageIndex + "");
        params.put("searchtime", searchTime);
        params.put("pagesize", pageSize + "");
        HttpManager.getInstance().request(handler, params, "GetFootprint", ApiUrls.FOOTPRINT);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data holds CommodityData items, and the position indexes it directly.
        CommodityList.CommodityData commodity = (CommodityList.CommodityData) adapter.getData().get(position);
        startActivity(new Intent(this, CommodityActivity.class)
                .putExtra("shopId", commodity.getShopid())
                .putExtra("source", "all")
                .putExtra("sourceId", ""));
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request, so handleMessage treats the reply as an append.
        pageIndex += 1;
        loadFootprints(searchTime);
    }
}
