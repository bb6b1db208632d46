/*
 * Singleton that ties a keyword EditText, a history RecyclerView and Baidu POI city search
 * together. It uses two PoiSearch objects. poiSearch runs on each text edit and refills the list
 * with up to 20 suggestions. mPoiSearch runs on the keyboard search action or an item click, saves
 * the first hit to history, and sends its coordinates to SousuoOnclick. Expected order:
 * getInitSearch sets the context, setView binds the views and city and runs init, and setSouOnclck
 * must come before any full search returns. Because all state is static, only one screen can use
 * it at a time.
 */
package com.nh.qianniu.activity.index;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.nh.qianniu.activity.MapActivity;
import com.nh.qianniu.adapter.SearchHistoryAdapter;
import com.nh.qianniu.bean.DeviceBean;
import com.nh.qianniu.event.Sousuo;
import com.nh.qianniu.utils.SearchHistoryManager;
import com.nh.qianniu.utils.stringUtils.VerifyTextUtil;
import com.nh.qianniu.view.viewutils.UiUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class Search implements TextView.OnEditorActionListener, SearchHistoryAdapter.OnItemClickListener, OnGetPoiSearchResultListener {

    /**
     * All fields are static, so a later setView or getInitSearch call rebinds them for every user
     * of the singleton.
     */
    private static Context context;
    private static EditText searchEdit;
    private static RecyclerView historyRecyclerView;
    private static PoiSearch mPoiSearch;
    private static SearchHistoryAdapter searchHistoryAdapter;
    private static List<DeviceBean> deviceList;
    private static List<Sousuo> historyData;
    private static Sousuo searchKey;

    private static List<PoiInfo> listpoi;

    private static Search search;
    private static SuggestionSearch mSuggestionSearch;
    private static String city;
    private static PoiCitySearchOption poiCitySearchOption;
    private static PoiSearch poiSearch;
    private static MapActivity.SousuoOnclick sousuoOnclick;

    /**
     * The instance and the unused-here listpoi list are created once. The context is replaced on
     * every call.
     */
    public static Search getInitSearch(Context mContext) {
        if (search == null) {
            search = new Search();
            listpoi = new ArrayList<>();
        }
        context = mContext;
        return search;
    }

    /**
     * init reads the singleton and the context, so getInitSearch must run before this. Each call
     * creates a new poiSearch for typed suggestions.
     */
    public static Search setView(EditText mSearchEdit, RecyclerView mHistoryRecyclerView, String cit) {
        city = cit;
        searchEdit = mSearchEdit;
        historyRecyclerView = mHistoryRecyclerView;
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(onGetPoiSearchResultListener);
        init();
        return search;
    }

    public static void setSouOnclck(MapActivity.SousuoOnclick souOnclck) {
        sousuoOnclick = souOnclck;
    }

    /**
     * Reloads the saved history into a fresh adapter, which replaces any suggestions on screen.
     */
    public Search showHistory() {
        historyData = SearchHistoryManager.getHistorys(context);
        UiUtil.initListView(context, historyRecyclerView);
        searchHistoryAdapter = new SearchHistoryAdapter(context, historyData);
        historyRecyclerView.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemClickListener(this);
        return search;
    }

    /**
     * Receives the suggestion results started by the TextWatcher and turns each named POI into a
     * list entry marked with isboo 1.
     */
    private static OnGetPoiSearchResultListener onGetPoiSearchResultListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // The history entries are removed before the suggestions are added, so the list shows
            // only the current keyword's matches.
            historyData.clear();
            if (poiResult != null && poiResult.getAllPoi() != null) {
                for (PoiInfo info : poiResult.getAllPoi()) {
                    if (info.name != null) {
                        Sousuo sousuo = new Sousuo();
                        sousuo.setName(info.name);
                        sousuo.setAddress(info.address);
                        sousuo.setIsboo(1);
                        historyData.add(sousuo);
                    }
                }
                searchHistoryAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };


    public static void init() {
        // The singleton handles both the keyboard action and mPoiSearch results, so full searches
        // end in onGetPoiResult below.
        searchEdit.setOnEditorActionListener(search);
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(search);
        UiUtil.initListView(context, historyRecyclerView);
        historyData = SearchHistoryManager.getHistorys(context);
        searchHistoryAdapter = new SearchHistoryAdapter(context, historyData);
        searchHistoryAdapter.setOnItemClickListener(search);
        historyRecyclerView.setAdapter(searchHistoryAdapter);
        deviceList = new ArrayList<>();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (s.length() <= 0) {

                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e(s.toString() + "   --------   " + start + "  **********  " + before + " +++++ " + count);
                // count > 0 means text was inserted and before > 0 means text was deleted, so any
                // edit starts a search. Deleting the last character gives count 0 and before 1,
                // which searches with an empty keyword.
                if (count > 0 || before > 0) {
                    poiCitySearchOption = new PoiCitySearchOption()
                            .city(city)
                            .pageCapacity(20)
                            .keyword(s.toString());
                    poiSearch.searchInCity(poiCitySearchOption);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 在当前城市内按关键字搜索
     *
     * @param key 搜索关键字
     */
    private void searchDevice(String key) {
        // Uses the default page size and asks for the first page only. The result goes to this
        // class's onGetPoiResult.
        mPoiSearch.searchInCity((new PoiCitySearchOption())
                .city(city)
                .keyword(key)
                .pageNum(0));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Empty text returns false so the editor handles the action itself. Every other action,
        // search or not, returns true and is consumed.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            if (VerifyTextUtil.isEmpty(searchEdit.getText())) {
                return false;
            }
            searchDevice(searchEdit.getText().toString());
        }
        return true;
    }


    @Override
    public void onItemClick(String key, int position) {
        if (historyData.size() > (position - 1)) {
            searchKey = historyData.get(position);
            // setText fires the TextWatcher, so a suggestion search also runs next to the full
            // search for the adapter's key.
            searchEdit.setText(searchKey.getName());
            searchDevice(key);
        }
    }

    // 取第一个结果存入搜索历史，并定位到地图上
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Only the first POI is used. It is saved to history and its location is passed on, which
        // requires setSouOnclck to have been called. A NOT_FOUND error or an empty list leads to
        // the toast.
        Sousuo sousuo = new Sousuo();
        if (poiResult != null && poiResult.error != SearchResult.ERRORNO.RESULT_NOT_FOUND
                && poiResult.getAllPoi() != null && !poiResult.getAllPoi().isEmpty()) {
            sousuo.setName(poiResult.getAllPoi().get(0).name);
            sousuo.setAddress(poiResult.getAllPoi().get(0).address);
            SearchHistoryManager.putHistory(context, sousuo);
            LatLng latLng = poiResult.getAllPoi().get(0).location;
            sousuoOnclick.SousuoClick(latLng.latitude, latLng.longitude);
        } else {
            Toast.makeText(context, "未找到结果", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }
}
