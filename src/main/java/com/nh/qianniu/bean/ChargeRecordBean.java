/*
 * Models a set of charge order records as a total count plus a list of ListBean rows, each row one
 * order at a charging pile with its pay, time, duration and audit fields. The outer bean is
 * Serializable and its list starts empty, so a fresh instance returns an empty list rather than
 * null. Nothing ties total_num to the list size, and the rows have no logic beyond getters and
 * setters. A coded field and its matching display-name field agree only if the caller sets both.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChargeRecordBean implements Serializable{
    /**
     * Set independently of list; as a primitive int it is 0 until set, and it can differ from
     * list.size() because neither setter touches the other.
     */
    private int total_num;
    /**
     * Starts as an empty ArrayList, so getList is non-null on a fresh bean; setList replaces the
     * reference outright, and passing null makes getList return null.
     */
    private List<ListBean> list = new ArrayList<>();

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    /**
     * Returns the live list, so adding or removing through it changes this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order row. Its numeric codes use mixed types: order_status and pay_type are int, while
     * order_type and start_from are String, so a comparison must match each type, for example
     * getPay_type() == 999 but "1".equals(getStart_from()).
     */
    public static class ListBean {

        private String in_use;
        private String neighbourhood_id;
        private String evse_id;
        private String evse_no;
        private String gun_num;
        /**
         * Order id, order number and trade number are three separate text fields, and the bean
         * does not check that any of them is present.
         */
        private String order_id;//订单id
        private String evse_name;//电桩名称
        private String start_from;//0：二维码 1：刷卡
        private String start_from_name;
        private String app_user_id;// 用户id
        private String app_user_name;// 用户名称

        private String order_no;//订单号
        private String order_type;//0、充电 1、预定 2、预定转充电 3、预定取消 4、预定过期'
        /**
         * Display text for order_status, kept as a separate field and not derived from the int.
         */
        private String order_status_name;
        private String commodity_description;//商品描述
        /**
         * Primitive, so if nothing sets it the value is 0, which the table in the comment reads as
         * ended; a row with no status therefore looks finished.
         */
        private int  order_status;//1：充电中  0：已结束
        /**
         * Also primitive: an unset value is 0 and reads as the first code in the table, not as
         * unknown.
         */
        private int pay_type;//0、微信钱包 1、支付宝钱包 2、卡充 9、免费余额 999、刷卡
        /**
         * Held as text alongside pay_type; the bean does not derive one from the other.
         */
        private String pay_type_name;//支付类型
        private String start_time;//+开始充电时间
        private String end_time;//+结束充电时间
        /**
         * Held as text, not a number; this field and order_charge_duration below are two
         * durations, and the bean keeps no relation between them.
         */
        private String charge_duration;//充电时长（目前）
        private String trade_no;//支付流水号
        private String finish_time;//订单完成时间
        private String give_change;//找零
        /**
         * The amounts order_sum, pay_sum and give_change are all text, so any arithmetic must
         * parse them first, for example new BigDecimal("12.50"), which keeps cents exact.
         */
        private String pay_sum;//实际支付金额
        /**
         * The codes are text, so a check must compare strings such as "99", not the int 99.
         */
        private String abnormal_operation_type;//异常结束操作类型 0： 超过浮充时间 1、超过最大浮充电流 2、超过最大电压 3、充满 4、运营关闭 5、超过充电时长 6、过压过流 99、其他
        private String abnormal_operation_id;//异常结束操作人Id
        /**
         * The accessors use this exact spelling, getAbnromal_operation_name and
         * setAbnromal_operation_name, so callers must match it letter for letter.
         */
        private String abnromal_operation_name;//异常结束操作人姓名
        private String create_time;//创建时间
        private String update_time;//更新时间
        private String creater_id;//创建人id
        private String updater_id;
        private String creater_name;//创建人名称
        private String updater_name;
        private String order_sum;//订单金额
        private String order_charge_duration;//充电时长（累计）
        /**
         * Held as text like the other times; no field here computes a duration from these times.
         */
        private String  logic_end_time;//浮充时不累加充电时长的开始时间(预加卡加电时不累加充电时长)

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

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

        /**
         * Returns the raw int code; getPay_type_name holds the text to show.
         */
        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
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
         * An int code; getOrder_status_name holds its display text separately.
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

        public String getAbnromal_operation_name() {
            return abnromal_operation_name;
        }

        public void setAbnromal_operation_name(String abnromal_operation_name) {
            this.abnromal_operation_name = abnromal_operation_name;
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

        /**
         * The display-name getters return whatever was set, and can be null even when the coded
         * field has a value.
         */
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

        public void setPay_type_name(String pay_type_name) {
            this.pay_type_name = pay_type_name;
        }
    }
}
