/*
 * Robolectric tests for the map part of the home screen: nearby stations shown as Baidu map
 * markers, grouping into clusters when zoomed out, the station popup a marker opens, and place
 * search with its saved history. openMap logs in, opens the map tab and waits for the first
 * marker. Tests then tap the map surface at a marker's projected screen point through tap and
 * onScreen, and read private popups by reflection with field. Station queries are checked through
 * the params the test server received.
 */
package com.nh.qianniu;

import android.Manifest;
import android.graphics.Point;
import android.os.SystemClock;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.nh.qianniu.activity.IndexActivity;
import com.nh.qianniu.activity.SelectMuzzleActivity;
import com.nh.qianniu.bean.DeviceBean;
import com.nh.qianniu.event.Sousuo;
import com.nh.qianniu.utils.SearchHistoryManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 地图找桩：定位、附近充电站标注与聚合、标注弹窗、地点搜索与历史 */
public class MapTest extends AppTest {

    private IndexActivity openMap() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAs("13500000005");
        IndexActivity home = start(IndexActivity.class, null);
        // The unread-message request is used as the sign that the home screen is up before the map
        // tab is clicked.
        waitUntil("home ready", () -> server.requestCount("check_unread_msg") > 0);
        click(home.findViewById(R.id.mapSearchLinear));
        waitUntil("stations around the user", () -> home.baiduMap.getMarkers().size() > 0);
        return home;
    }

    private static void tap(View surface, Point p) {
        long t = SystemClock.uptimeMillis();
        // DOWN and UP are sent at the same point, 50 ms apart, so they read as a tap and not a
        // drag. The point is moved 10 pixels up from the marker's anchor.
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 10, 0));
        surface.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 10, 0));
        // Running 100 ms lets the map handle the touch and show or hide its popup before the
        // caller asserts.
        advance(100);
    }

    private static Point onScreen(BaiduMap map, Marker m) {
        // The projection reflects the map's current centre and zoom, so a marker's point must be
        // worked out again after the map moves.
        return map.getProjection().toScreenLocation(m.getPosition());
    }

    /**
     * Unlike HomeTest's helper, the declaring class is passed in, because getDeclaredField only
     * sees fields declared on that exact class.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, Class<?> owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void mapShowsNearbyStationsGroupsThemWhenZoomedOutAndAMarkerOpensItsStation() {
        IndexActivity home = openMap();
        LatLng centre = home.baiduMap.getMapStatus().target;
        assertEquals(39.9087, centre.latitude, 1e-6);
        JsonObject asked = server.lastRequest("get_evse_list_by_lat_and_lng").getAsJsonObject("params");
        assertEquals(39.9087, asked.get("evse_lat").getAsDouble(), 1e-6);
        // Only the bounds of the requested offset are checked, not its exact value.
        assertTrue(asked.get("offset").getAsDouble() > 0.5 && asked.get("offset").getAsDouble() < 2);
        List<Marker> markers = home.baiduMap.getMarkers();
        assertEquals(1, markers.size());

        View surface = home.findViewById(R.id.mapView);
        // The map view's first child is the surface that receives the touch events.
        surface = ((android.view.ViewGroup) surface).getChildAt(0);
        tap(surface, onScreen(home.baiduMap, markers.get(0)));
        PopupWindow dialog = field(home, IndexActivity.class, "deviceMapDialog");
        assertTrue(dialog.isShowing());
        assertEquals("天安门东充电站", ((TextView) dialog.getContentView().findViewById(R.id.deviceName)).getText().toString());
        assertTrue(((TextView) dialog.getContentView().findViewById(R.id.muzzle)).getText().toString().startsWith("空闲2/共3个枪口"));

        // A tap at (5, 5), where no marker sits, closes the popup.
        tap(surface, new Point(5, 5));
        assertFalse(dialog.isShowing());
        // The marker is read again from the map instead of reusing the earlier list.
        tap(surface, onScreen(home.baiduMap, home.baiduMap.getMarkers().get(0)));
        dialog.getContentView().findViewById(R.id.singleContent).performClick();
        android.content.Intent next = nextStarted(home);
        assertEquals(SelectMuzzleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", ((DeviceBean) next.getSerializableExtra("device")).getEvse_id());

        // Zooming out to level 12 makes the screen ask again for stations and set up
        // clusterManager.
        home.baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(12));
        int before = server.requestCount("get_evse_list_by_lat_and_lng");
        waitUntil("asked again for the wider map", () -> server.requestCount("get_evse_list_by_lat_and_lng") > before
                && home.baiduMap.getMarkers().size() > 0 && home.clusterManager != null);
        // Three stations give two markers here: one single station and one group of two.
        waitUntil("three stations, two of them grouped", () -> home.baiduMap.getMarkers().size() == 2);
        Marker group = null;
        for (Marker m : home.baiduMap.getMarkers()) {
            // The group marker sits at the mean latitude of its two stations, (39.9070 + 39.9140)
            // / 2 = 39.9105.
            if (Math.abs(m.getPosition().latitude - (39.9070 + 39.9140) / 2) < 1e-6) {
                group = m;
            }
        }
        float wide = home.baiduMap.getMapStatus().zoom;
        tap(surface, onScreen(home.baiduMap, group));
        // Tapping the group zooms in past the previous level until all three stations show
        // separately.
        waitUntil("the group opens up", () -> home.baiduMap.getMapStatus().zoom > wide && home.baiduMap.getMarkers().size() == 3);

        // The return button collapses the bottom sheet.
        click(home.findViewById(R.id.fanhui));
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(home.findViewById(R.id.bottom_sheet));
        waitUntil("sheet collapsed", () -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Test
    public void searchingAPlaceMovesTheMapThereAndKeepsItInTheHistory() {
        IndexActivity home = openMap();
        click(home.findViewById(R.id.sousuo_f));
        EditText edit = home.findViewById(R.id.sousuo);
        RecyclerView list = home.findViewById(R.id.historyRecyclerView);
        edit.setText("王府井");
        // Typing alone fills the suggestion list, here with one match, before any search is
        // submitted.
        waitUntil("suggestions", () -> list.getAdapter().getItemCount() == 1);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        int asked = server.requestCount("get_evse_list_by_lat_and_lng");
        waitUntil("stations around the place", () -> server.requestCount("get_evse_list_by_lat_and_lng") > asked);
        JsonObject params = server.lastRequest("get_evse_list_by_lat_and_lng").getAsJsonObject("params");
        // The found place becomes both the centre of the new station query and the map target.
        assertEquals(39.9147, params.get("evse_lat").getAsDouble(), 1e-6);
        assertEquals(116.4108, params.get("evse_lng").getAsDouble(), 1e-6);
        assertEquals(39.9147, home.baiduMap.getMapStatus().target.latitude, 1e-6);
        List<Sousuo> history = SearchHistoryManager.getHistorys(home);
        // History keeps the full place name from the search result, not the text that was typed.
        assertEquals("王府井大街", history.get(0).getName());

        click(home.findViewById(R.id.sousuo_f));
        edit.setText("");
        edit.setText("没有这个地方");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An unknown place ends with the "未找到结果" toast.
        waitUntil("not found", () -> "未找到结果".equals(lastToast()));
    }

    @Test
    public void aHistoryRowsDeleteIconRemovesIt() {
        IndexActivity home = openMap();
        Sousuo place = new Sousuo();
        place.setName("中关村");
        place.setAddress("海淀区中关村大街");
        // Entries are written straight through SearchHistoryManager. The second one has an empty
        // address, which the list accepts.
        SearchHistoryManager.putHistory(home, place);
        Sousuo other = new Sousuo();
        other.setName("西单");
        other.setAddress("");
        SearchHistoryManager.putHistory(home, other);
        click(home.findViewById(R.id.sousuo_f));
        RecyclerView list = home.findViewById(R.id.historyRecyclerView);
        // The list needs a measure and layout pass before row holders exist.
        list.measure(0, 0);
        list.layout(0, 0, 320, 400);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second row's delete icon is captured before the first delete, because removing row 0
        // shifts the positions.
        View second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        // 列表还没重新布局时点的第二下不算
        allowNextClick();
        second.performClick();
        // The adapter and the stored history both drop to one entry, so the delete reaches storage
        // as well as the list.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, SearchHistoryManager.getHistorys(home).size());
    }
}
