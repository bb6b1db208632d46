/*
 * Holds a list of order records plus a refresh interval, with ListBean as the record type. The
 * list starts empty, so getList is non-null until setList is given null, and getList returns the
 * stored list itself. ListBean mirrors most OrderBean fields and adds user, abnormal-operation,
 * audit and in_use fields. Every ListBean field except order_status is a String.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StatusBean implements Serializable {

    /**
     * This is the same field as in RootBase; it is 0 when absent, with no fallback here.
     */
    private int order_charge_refresh_time;
    /**
     * Starts as an empty ArrayList so callers can iterate without a null check, unless
     * setList(null) is called.
     */
    private List<ListBean> list = new ArrayList<>();

    public int getOrder_charge_refresh_time() {
        return order_charge_refresh_time;
    }

    public void setOrder_charge_refresh_time(int order_charge_refresh_time) {
        this.order_charge_refresh_time = order_charge_refresh_time;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference; passing null makes getList return null.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order row. The sample below shows typical values, including a null end_time and
     * finish_time while the status name marks the order as charging.
     */
    public static class ListBean implements Serializable {
        /**
         * order_id : 114
         * order_no : 20170627123926735291
         * app_user_id : 1
         * commodity_description : 通过APP启动充电
         * neighbourhood_id : 5
         * evse_id : 226
         * evse_no : 9
         * gun_num : 4
         * evse_name : 充电口01
         * start_from : 0
         * order_type : 0
         * pay_type : 1
         * order_sum : 0.00
         * order_charge_duration : 0
         * trade_no : 20170627200040118200204458
         * order_status : 13
         * start_time : 0
         * end_time : null
         * charge_duration : 0
         * finish_time : null
         * logic_end_time : 0
         * abnormal_operation_type : 0
         * abnormal_operation_id : 0
         * abnromal_operation_name :
         * create_time : 1498568378000
         * update_time : 1498568380000
         * creater_id : 4
         * updater_id : 4
         * order_status_name : 充电中
         * start_from_name : 模拟器充电订单
         * pay_type_name : 微信支付宝支付
         */

        private String order_id;
        /**
         * The value is kept as text; a 20-digit value like the sample's would overflow a long.
         */
        private String order_no;
        /**
         * app_user_id and app_user_name appear only here, not in OrderBean; app_user_name is not
         * in the sample, so it may be null.
         */
        private String app_user_id;
        private String app_user_name;
        private String commodity_description;
        private String neighbourhood_id;
        private String evse_id;
        private String evse_no;
        private String gun_num;
        private String evse_name;
        private String start_from;
        private String order_type;
        private String pay_type;
        /**
         * This is a text amount; "0.00" in the sample must be parsed before arithmetic.
         */
        private String order_sum;// 充电金额
        /**
         * A second duration field follows as charge_duration; both are stored independently.
         */
        private String order_charge_duration;// 充电时长，秒
        private String trade_no;// 第三方流水号
        /**
         * This is the one int field: the sample's 13 pairs with order_status_name, and an absent
         * status reads as 0.
         */
        private int order_status;//订单状态
        /**
         * Can be "0", as in the sample, so check for "0" as well as null before treating the value
         * as a time.
         */
        private String start_time;//充电时间
        /**
         * This is null in the sample, as is finish_time; the getters return that null, so format
         * calls need a guard.
         */
        private String end_time;//充电终止时间
        private String charge_duration;//充电时长，秒
        private String finish_time;//订单完结时间
        /**
         * give_change and pay_sum are not in the sample and stay null unless the source supplies
         * them.
         */
        private String give_change;//给予找零
        private String pay_sum;//给用户已支付的金额 用户可预支付金额

        /**
         * The sample gives "0"; it is stored as text like the other times.
         */
        private String logic_end_time;
        /**
         * The abnormal-operation fields keep the spelling shown in the sample,
         * abnromal_operation_name, and its getter and setter use the same spelling.
         */
        private String abnormal_operation_type;
        private String abnormal_operation_id;
        /**
         * This is empty in the sample, so an empty string, and not only null, can mean no name.
         */
        private String abnromal_operation_name;
        private String create_time;// 创建时间
        private String update_time;//修改时间
        /**
         * creater_id and updater_id are in the sample; creater_name and updater_name are not and
         * may be null.
         */
        private String creater_id;
        private String updater_id;
        private String creater_name;
        private String updater_name;
        /**
         * The name fields carry text for order_status, start_from and pay_type; the sample pairs
         * start_from "0" and pay_type "1" with their names.
         */
        private String order_status_name;
        private String start_from_name;
        private String pay_type_name;
        /**
         * in_use is not in the sample; it shares its name with a PileBean field but is set
         * separately here.
         */
        private String in_use;//状态


        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * Returns null when the source gave no in_use value.
         */
        public String getIn_use() {
            return in_use;
        }

        public void setIn_use(String in_use) {
            this.in_use = in_use;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getApp_user_id() {
            return app_user_id;
        }

        public void setApp_user_id(String app_user_id) {
            this.app_user_id = app_user_id;
        }

        public String getApp_user_name() {
            return app_user_name;
        }

        public void setApp_user_name(String app_user_name) {
            this.app_user_name = app_user_name;
        }

        public String getCommodity_description() {
            return commodity_description;
        }

        public void setCommodity_description(String commodity_description) {
            this.commodity_description = commodity_description;
        }

        public String getNeighbourhood_id() {
            return neighbourhood_id;
        }

        public void setNeighbourhood_id(String neighbourhood_id) {
            this.neighbourhood_id = neighbourhood_id;
        }

        public String getEvse_id() {
            return evse_id;
        }

        public void setEvse_id(String evse_id) {
            this.evse_id = evse_id;
        }

        public String getEvse_no() {
            return evse_no;
        }

        public void setEvse_no(String evse_no) {
            this.evse_no = evse_no;
        }

        /**
         * The gun number is text; RealtimeBean holds it as an int, so compare after parsing.
         */
        public String getGun_num() {
            return gun_num;
        }

        public void setGun_num(String gun_num) {
            this.gun_num = gun_num;
        }

        public String getEvse_name() {
            return evse_name;
        }

        public void setEvse_name(String evse_name) {
            this.evse_name = evse_name;
        }

        public String getStart_from() {
            return start_from;
        }

        public void setStart_from(String start_from) {
            this.start_from = start_from;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getOrder_sum() {
            return order_sum;
        }

        public void setOrder_sum(String order_sum) {
            this.order_sum = order_sum;
        }

        public String getOrder_charge_duration() {
            return order_charge_duration;
        }

        public void setOrder_charge_duration(String order_charge_duration) {
            this.order_charge_duration = order_charge_duration;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        /**
         * Returns 0 when the status was never set, the same as an explicit status 0.
         */
        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        /**
         * May return null, as in the sample; guard before formatting or parsing.
         */
        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getCharge_duration() {
            return charge_duration;
        }

        public void setCharge_duration(String charge_duration) {
            this.charge_duration = charge_duration;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getGive_change() {
            return give_change;
        }

        public void setGive_change(String give_change) {
            this.give_change = give_change;
        }

        public String getPay_sum() {
            return pay_sum;
        }

        public void setPay_sum(String pay_sum) {
            this.pay_sum = pay_sum;
        }

        public String getLogic_end_time() {
            return logic_end_time;
        }

        public void setLogic_end_time(String logic_end_time) {
            this.logic_end_time = logic_end_time;
        }

        public String getAbnormal_operation_type() {
            return abnormal_operation_type;
        }

        public void setAbnormal_operation_type(String abnormal_operation_type) {
            this.abnormal_operation_type = abnormal_operation_type;
        }

        public String getAbnormal_operation_id() {
            return abnormal_operation_id;
        }

        public void setAbnormal_operation_id(String abnormal_operation_id) {
            this.abnormal_operation_id = abnormal_operation_id;
        }

        /**
         * The getter keeps the field's spelling; callers must use getAbnromal_operation_name.
         */
        public String getAbnromal_operation_name() {
            return abnromal_operation_name;
        }

        public void setAbnromal_operation_name(String abnromal_operation_name) {
            this.abnromal_operation_name = abnromal_operation_name;
        }

        /**
         * The create_time text in the sample is a 13-digit string that exceeds int range, so parse
         * it with Long, not Integer.
         */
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

        public String getOrder_status_name() {
            return order_status_name;
        }

        public void setOrder_status_name(String order_status_name) {
            this.order_status_name = order_status_name;
        }

        public String getStart_from_name() {
            return start_from_name;
        }

        public void setStart_from_name(String start_from_name) {
            this.start_from_name = start_from_name;
        }

        public String getPay_type_name() {
            return pay_type_name;
        }

        /**
         * Setters throughout store references unchanged and accept null.
         */
        public void setPay_type_name(String pay_type_name) {
            this.pay_type_name = pay_type_name;
        }
    }
}
