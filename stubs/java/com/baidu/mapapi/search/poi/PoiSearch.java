/*
 * Plain stand-in for the Baidu map SDK (com.baidu.mapapi), a renderer that cannot be had here:
 * only the members the app calls. Geometry is real (Web Mercator projection, great-circle distance).
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市内检索：在替身自带的小数据文件 (baidu_poi.json，与本类同在类路径) 中按城市和关键字查找，
 * 结果在主线程回调。
 */
public class PoiSearch {
    private static List<PoiInfo> data;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        final PoiResult result = new PoiResult();
        List<PoiInfo> found = new ArrayList<>();
        String keyword = option.keyword == null ? "" : option.keyword.trim();
        if (!keyword.isEmpty()) {
            // Matching runs against the small bundled baidu_poi.json list, by substring of name or
            // address and by city prefix with 市 dropped, whereas Baidu's SDK sends the query to
            // its online search service.
            for (PoiInfo poi : load()) {
                boolean inCity = option.city == null || option.city.isEmpty()
                        || poi.city.startsWith(option.city.replace("市", ""));
                if (inCity && (poi.name.contains(keyword) || poi.address.contains(keyword))) {
                    found.add(poi);
                }
            }
        }
        int from = Math.min(found.size(), option.pageNum * option.pageCapacity);
        int to = Math.min(found.size(), from + option.pageCapacity);
        if (from == to) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.setAllPoi(new ArrayList<>(found.subList(from, to)));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static synchronized List<PoiInfo> load() {
        if (data != null) {
            return data;
        }
        data = new ArrayList<>();
        // A missing or malformed bundled file ends in IllegalStateException on the first search, a
        // failure the SDK's network search has no counterpart for.
        try (InputStream in = PoiSearch.class.getResourceAsStream("baidu_poi.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                PoiInfo poi = new PoiInfo();
                poi.name = o.getString("name");
                poi.address = o.getString("address");
                poi.city = o.getString("city");
                poi.location = new LatLng(o.getDouble("lat"), o.getDouble("lng"));
                data.add(poi);
            }
        } catch (Exception e) {
            throw new IllegalStateException("baidu_poi.json", e);
        }
        return data;
    }
}
