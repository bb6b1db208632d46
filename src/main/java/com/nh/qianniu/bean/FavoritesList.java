/*
 * One page of favourite charging stations: a total count and the entries of this page, each with
 * the favourite's id, the entity id, and a station name and position. Only getters and setters,
 * with the list starting empty.
 */
package com.nh.qianniu.bean;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

/**
 * 一页收藏的充电站
 */
public class FavoritesList implements Serializable {
    /**
     * Kept apart from list.size(), so it can exceed the number of entries on this page.
     */
    private int total_num;
    /**
     * Starts empty so callers can iterate without a null check; setList can still put null here.
     */
    private List<ListBean> list = new ArrayList<>();

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * 一个收藏
     */
    public static class ListBean implements Serializable {
        /**
         * Id of the favourite record itself, distinct from entity_id below.
         */
        private String app_favorite_id;
        private String entity_id;
        private String evse_name;
        /**
         * Position is held as text, not as coordinates.
         */
        private String evse_position;

        public String getApp_favorite_id() {
            return app_favorite_id;
        }

        public void setApp_favorite_id(String app_favorite_id) {
            this.app_favorite_id = app_favorite_id;
        }

        public String getEntity_id() {
            return entity_id;
        }

        public void setEntity_id(String entity_id) {
            this.entity_id = entity_id;
        }

        public String getEvse_name() {
            return evse_name;
        }

        public void setEvse_name(String evse_name) {
            this.evse_name = evse_name;
        }

        public String getEvse_position() {
            return evse_position;
        }

        public void setEvse_position(String evse_position) {
            this.evse_position = evse_position;
        }
    }
}
