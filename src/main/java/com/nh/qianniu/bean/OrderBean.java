/*
 * Plain serializable record of one charging order: identifiers, the device and gun it ran on,
 * coded source, type, payment and status fields with separate name fields, money amounts, and
 * timing values. Every field except order_status is a String, so numbers and codes arrive as text
 * and must be parsed or compared with equals. Getters and setters copy references without checks.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {

    private String order_id;        // 订单id
    private String order_no;        //订单编号
    private String commodity_description;  // 订单描述
    private String neighbourhood_id;  // 充电桩小区编号
    private String evse_id;             // 设备编号
    private String evse_no;   // 编号
    private String gun_num;   // 充电桩编号
    private String evse_name; // 名称
    private String evse_position;   // 位置
    private String start_from;    // 订单来源
    /**
     * Codes are strings such as "0" or "1", so test them with equals, not by numeric comparison.
     */
    private String order_type;     // 订单类型 0       充电订单  1:       赠送订单2:       维修订单3:       运营商测试订单4:       运营商内部处理异常订单5:       单位内部使用此订单6:        停电订单
    private String pay_type;     // 支付类型 0:未支付1:微信支付宝支付2:U卡支付
    /**
     * The amount is held as text, so a value such as "12.50" must be parsed before any arithmetic.
     */
    private String order_sum;    // 消费金额
    /**
     * This is separate from charge_duration below; the two are distinct fields, and this class
     * does not keep them in step.
     */
    private String order_charge_duration;     // 充电时长
    private String trade_no;    // 第三方交易流水号
    /**
     * This is the only int field, so an order without a status reads back as 0 rather than null.
     */
    private int order_status;    // 订单状态
    private String start_time;       //充电起始时间
    private String end_time;//充电终止时间
    private String charge_duration;//充电时长，秒
    private String finish_time;//订单完结时间
    private String give_change;//给予找零
    private String pay_sum;//给用户已支付的金额 用户可预支付金额
    private String logic_end_time;//逻辑结束时间
    private String create_time;//创建时间
    /**
     * These name fields sit beside the order_status, start_from and pay_type codes; nothing here
     * derives one from the other, so both must be set.
     */
    private String order_status_name;
    private String start_from_name;
    private String pay_type_name;


    /**
     * Like every String getter here, this returns null when the field was never set.
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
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

    public String getEvse_position() {
        return evse_position;
    }

    public void setEvse_position(String evse_position) {
        this.evse_position = evse_position;
    }

    public String getStart_from() {
        return start_from;
    }

    public void setStart_from(String start_from) {
        this.start_from = start_from;
    }

    /**
     * Returns the raw type code; map it with the list on the field, e.g. "2" for a repair order.
     */
    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    /**
     * Returns the raw code; pay_type_name holds the matching text when it was supplied.
     */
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
     * A 0 here can mean either an explicit status 0 or no status at all.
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

    /**
     * The value is seconds as text, per its field note; "3600" must be parsed before it can count
     * as one hour.
     */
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

    /**
     * This is pre-paid amount text; like order_sum, it is not validated or compared with other
     * amounts here.
     */
    public String getPay_sum() {
        return pay_sum;
    }

    public void setPay_sum(String pay_sum) {
        this.pay_sum = pay_sum;
    }

    /**
     * The logic end time is stored as given; no relation to end_time is enforced.
     */
    public String getLogic_end_time() {
        return logic_end_time;
    }

    public void setLogic_end_time(String logic_end_time) {
        this.logic_end_time = logic_end_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * May be null even when order_status is set, since the name is only what was assigned.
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

    /**
     * Setters accept null and replace any earlier value without checks.
     */
    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }
}
