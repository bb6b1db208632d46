/*
 * Describes one device as a Serializable bean: its identity, type, protocol, network and binding
 * status, position as latitude and longitude text, power and sum fields, audit fields, an optional
 * favorite id and distance, and three lists. gun_list holds GunListBean rows, while
 * commodity_info_list and commodity_list both hold CommodityInfoListBean rows in two separate
 * lists. All three lists start empty, so their getters are non-null on a fresh bean. The nested
 * row classes are Serializable too, so a device and its rows can be written out together as long
 * as the lists set into it are serializable.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceBean implements Serializable {

    /**
     * Ids and numbers are text; evse_id also appears in each GunListBean, and nothing here checks
     * that the two match.
     */
    private String evse_id;
    private String self_evse_no;
    private String evse_no;
    private String evse_name;
    /**
     * A count held as text and not derived from gun_list.size(), so the two can differ.
     */
    private String total_gun_num;
    private String evse_type;
    /**
     * Protocol version and name are two separate text fields, and no link between them is
     * enforced.
     */
    private String protocol_ver;
    private String protocol_name;
    /**
     * An address kept as text; the bean neither parses nor checks it.
     */
    private String send_cmd_server_address;
    private String internet_type;
    /**
     * status, net_status and bind_status are three separate text codes, with no display-name
     * fields beside them as the gun rows have.
     */
    private String status;
    private String evse_position;
    private String neighbourhood_id;
    /**
     * Latitude and longitude are strings, so code must parse them, for example
     * Double.parseDouble("31.23"); null or blank text throws.
     */
    private String evse_lat;
    private String evse_lng;
    private String net_status;
    private String bind_status;
    private String power;
    /**
     * online_sum and coin_sum are text; each gun row carries its own online_sum, and nothing here
     * adds those into this one.
     */
    private String online_sum;
    private String coin_sum;
    /**
     * Audit times and ids are text, and this class does not fill them in.
     */
    private String create_time;
    private String update_time;
    private String creater_id;
    private String updater_id;
    private String creater_name;
    private String updater_name;
    /**
     * Null until set; no other field here records favorite state.
     */
    private String app_favorite_id;
    /**
     * A boxed Double, so it can be null when no distance was supplied; unboxing it into a double
     * then throws NullPointerException, so check for null first.
     */
    private Double distance;
    /**
     * Each list starts as an empty ArrayList; the setters replace the reference, and setting null
     * makes the matching getter return null.
     */
    private List<GunListBean> gun_list = new ArrayList<>();
    private List<CommodityInfoListBean> commodity_info_list = new ArrayList<>();
    /**
     * The same row type as commodity_info_list but a separate list; filling one does not fill the
     * other, so readers must know which list their data arrived in.
     */
    private List<CommodityInfoListBean> commodity_list = new ArrayList<>();

    /**
     * Returns the live list, so edits through it change this bean.
     */
    public List<CommodityInfoListBean> getCommodity_list() {
        return commodity_list;
    }

    public void setCommodity_list(List<CommodityInfoListBean> commodity_list) {
        this.commodity_list = commodity_list;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getEvse_id() {
        return evse_id;
    }

    public void setEvse_id(String evse_id) {
        this.evse_id = evse_id;
    }

    public String getSelf_evse_no() {
        return self_evse_no;
    }

    public void setSelf_evse_no(String self_evse_no) {
        this.self_evse_no = self_evse_no;
    }

    public String getEvse_no() {
        return evse_no;
    }

    public void setEvse_no(String evse_no) {
        this.evse_no = evse_no;
    }

    public String getEvse_name() {
        return evse_name;
    }

    public void setEvse_name(String evse_name) {
        this.evse_name = evse_name;
    }

    public String getTotal_gun_num() {
        return total_gun_num;
    }

    public void setTotal_gun_num(String total_gun_num) {
        this.total_gun_num = total_gun_num;
    }

    public String getEvse_type() {
        return evse_type;
    }

    public void setEvse_type(String evse_type) {
        this.evse_type = evse_type;
    }

    public String getProtocol_ver() {
        return protocol_ver;
    }

    public void setProtocol_ver(String protocol_ver) {
        this.protocol_ver = protocol_ver;
    }

    public String getProtocol_name() {
        return protocol_name;
    }

    public void setProtocol_name(String protocol_name) {
        this.protocol_name = protocol_name;
    }

    public String getSend_cmd_server_address() {
        return send_cmd_server_address;
    }

    public void setSend_cmd_server_address(String send_cmd_server_address) {
        this.send_cmd_server_address = send_cmd_server_address;
    }

    public String getInternet_type() {
        return internet_type;
    }

    public void setInternet_type(String internet_type) {
        this.internet_type = internet_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEvse_position() {
        return evse_position;
    }

    public void setEvse_position(String evse_position) {
        this.evse_position = evse_position;
    }

    public String getNeighbourhood_id() {
        return neighbourhood_id;
    }

    public void setNeighbourhood_id(String neighbourhood_id) {
        this.neighbourhood_id = neighbourhood_id;
    }

    public String getEvse_lat() {
        return evse_lat;
    }

    public void setEvse_lat(String evse_lat) {
        this.evse_lat = evse_lat;
    }

    public String getEvse_lng() {
        return evse_lng;
    }

    public void setEvse_lng(String evse_lng) {
        this.evse_lng = evse_lng;
    }

    public String getNet_status() {
        return net_status;
    }

    public void setNet_status(String net_status) {
        this.net_status = net_status;
    }

    public String getBind_status() {
        return bind_status;
    }

    public void setBind_status(String bind_status) {
        this.bind_status = bind_status;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getOnline_sum() {
        return online_sum;
    }

    public void setOnline_sum(String online_sum) {
        this.online_sum = online_sum;
    }

    public String getCoin_sum() {
        return coin_sum;
    }

    public void setCoin_sum(String coin_sum) {
        this.coin_sum = coin_sum;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCreater_id() {
        return creater_id;
    }

    public void setCreater_id(String creater_id) {
        this.creater_id = creater_id;
    }

    public String getUpdater_id() {
        return updater_id;
    }

    public void setUpdater_id(String updater_id) {
        this.updater_id = updater_id;
    }

    public String getCreater_name() {
        return creater_name;
    }

    public void setCreater_name(String creater_name) {
        this.creater_name = creater_name;
    }

    public String getUpdater_name() {
        return updater_name;
    }

    public void setUpdater_name(String updater_name) {
        this.updater_name = updater_name;
    }

    public String getApp_favorite_id() {
        return app_favorite_id;
    }

    public void setApp_favorite_id(String app_favorite_id) {
        this.app_favorite_id = app_favorite_id;
    }

    /**
     * Returns the live gun list, so changes through it change this device.
     */
    public List<GunListBean> getGun_list() {
        return gun_list;
    }

    public void setGun_list(List<GunListBean> gun_list) {
        this.gun_list = gun_list;
    }

    public List<CommodityInfoListBean> getCommodity_info_list() {
        return commodity_info_list;
    }

    public void setCommodity_info_list(List<CommodityInfoListBean> commodity_info_list) {
        this.commodity_info_list = commodity_info_list;
    }

    /**
     * One gun row, Serializable so it can be written out with the device. work_status is a
     * primitive int code with work_status_name as its separate display text, and selected_sign is
     * a boolean that defaults to false.
     */
    public static class GunListBean implements Serializable{

        private String evse_gun_id;
        private String in_use;
        private String evse_id;
        private String gun_num;
        /**
         * Primitive, so an unset status reads as 0 and cannot be told apart from a real code 0.
         */
        private int work_status;
        private String app_user_name;
        /**
         * The gun's own online sum, separate from the device's online_sum.
         */
        private String online_sum;
        private String create_time;
        private String update_time;
        private String creater_id;
        private String updater_id;
        private String creater_name;
        private String updater_name;
        /**
         * Defaults to false and changes only through the setter; its getter uses the is prefix,
         * isSelected_sign.
         */
        private boolean selected_sign;
        /**
         * Not derived from work_status; the two are set separately.
         */
        private String work_status_name;
        public String getEvse_gun_id() {
            return evse_gun_id;
        }

        public void setEvse_gun_id(String evse_gun_id) {
            this.evse_gun_id = evse_gun_id;
        }

        public String getIn_use() {
            return in_use;
        }

        public void setIn_use(String in_use) {
            this.in_use = in_use;
        }

        public String getEvse_id() {
            return evse_id;
        }

        public void setEvse_id(String evse_id) {
            this.evse_id = evse_id;
        }

        public String getGun_num() {
            return gun_num;
        }

        public void setGun_num(String gun_num) {
            this.gun_num = gun_num;
        }

        /**
         * Returns the raw int code; getWork_status_name gives its text.
         */
        public int getWork_status() {
            return work_status;
        }

        public void setWork_status(int work_status) {
            this.work_status = work_status;
        }

        public String getApp_user_name() {
            return app_user_name;
        }

        public void setApp_user_name(String app_user_name) {
            this.app_user_name = app_user_name;
        }

        public String getOnline_sum() {
            return online_sum;
        }

        public void setOnline_sum(String online_sum) {
            this.online_sum = online_sum;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getCreater_id() {
            return creater_id;
        }

        public void setCreater_id(String creater_id) {
            this.creater_id = creater_id;
        }

        public String getUpdater_id() {
            return updater_id;
        }

        public void setUpdater_id(String updater_id) {
            this.updater_id = updater_id;
        }

        public String getCreater_name() {
            return creater_name;
        }

        public void setCreater_name(String creater_name) {
            this.creater_name = creater_name;
        }

        public String getUpdater_name() {
            return updater_name;
        }

        public void setUpdater_name(String updater_name) {
            this.updater_name = updater_name;
        }

        public boolean isSelected_sign() {
            return selected_sign;
        }

        public void setSelected_sign(boolean selected_sign) {
            this.selected_sign = selected_sign;
        }

        public String getWork_status_name() {
            return work_status_name;
        }

        public void setWork_status_name(String work_status_name) {
            this.work_status_name = work_status_name;
        }
    }

    /**
     * One priced product row, used in both commodity lists; its price is a double and its duration
     * is text.
     */
    public static class CommodityInfoListBean implements Serializable{
        private String commodity_id;

        /**
         * The id accessors come before the other fields; every field starts null except
         * charge_price, which starts at 0.0.
         */
        public String getCommodity_id() {
            return commodity_id;
        }

        public void setCommodity_id(String commodity_id) {
            this.commodity_id = commodity_id;
        }

        /**
         * in_use is a text flag, and this class defines no allowed values for it.
         */
        private String in_use;
        private String commodity_name;
        private String commodity_description;
        /**
         * Text, so a caller must parse it before doing any arithmetic with the price.
         */
        private String charge_duration;
        /**
         * A binary double, so sums can pick up rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004; round or format before display. Unset, it reads as 0.0.
         */
        private double charge_price;
        private String create_time;
        private String update_time;
        private String creater_id;
        private String updater_id;
        private String creater_name;
        private String updater_name;

        public String getIn_use() {
            return in_use;
        }

        public void setIn_use(String in_use) {
            this.in_use = in_use;
        }

        public String getCommodity_name() {
            return commodity_name;
        }

        public void setCommodity_name(String commodity_name) {
            this.commodity_name = commodity_name;
        }

        public String getCommodity_description() {
            return commodity_description;
        }

        public void setCommodity_description(String commodity_description) {
            this.commodity_description = commodity_description;
        }

        public String getCharge_duration() {
            return charge_duration;
        }

        public void setCharge_duration(String charge_duration) {
            this.charge_duration = charge_duration;
        }

        public double getCharge_price() {
            return charge_price;
        }

        public void setCharge_price(double charge_price) {
            this.charge_price = charge_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getCreater_id() {
            return creater_id;
        }

        public void setCreater_id(String creater_id) {
            this.creater_id = creater_id;
        }

        public String getUpdater_id() {
            return updater_id;
        }

        public void setUpdater_id(String updater_id) {
            this.updater_id = updater_id;
        }

        public String getCreater_name() {
            return creater_name;
        }

        public void setCreater_name(String creater_name) {
            this.creater_name = creater_name;
        }

        public String getUpdater_name() {
            return updater_name;
        }

        public void setUpdater_name(String updater_name) {
            this.updater_name = updater_name;
        }
    }
}
