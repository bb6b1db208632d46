/*
 * Plain serializable record of one charging device: identifiers, name, gun count, topology and
 * protocol details, command server address, network and binding flags, location text and
 * coordinates, counters, and audit fields. Every field is a String, so flags, counts and
 * coordinates arrive as text and must be parsed or compared with equals. Accessors do no checks.
 */
package com.nh.qianniu.bean;

import java.io.Serializable;

public class PileBean implements Serializable {

    /**
     * Three identifiers are kept side by side: evse_id, self_evse_no and evse_no; none is derived
     * from another here.
     */
    private String evse_id; // 编号
    /**
     * The charging state is raw text; this class defines no codes for it.
     */
    private String in_use; // 充电状态
    private String self_evse_no; // 编号
    private String evse_no; // 编号
    private String evse_name; // 名称
    /**
     * The count is held as text, so "2" must be parsed before it can size anything; it is null if
     * absent.
     */
    private String total_gun_num; // 充电枪数

    private String evse_type; // 拓扑编号
    private String protocol_ver; //填写当前拓扑协议的版
    private String protocol_name; //填写当前拓扑的中文名称
    private String send_cmd_server_address; //客户指定发送查询和控制命令的服务器基地址
    /**
     * Flags here, like net_status and bind_status, use "0" and "1" strings, so compare them with
     * equals rather than parsing them to boolean.
     */
    private String internet_type;//上网方式 0:无线 1:有线
    private String status;//状态
    private String evse_position; //设备位置
    private String neighbourhood_id; // 小区编号
    /**
     * Latitude and longitude stay as separate strings; a map position needs both parsed, and
     * either may be null.
     */
    private String evse_lat; // 纬度
    private String evse_lng; // 经度
    private String net_status; //网络状态 0:离线 1:在线
    private String bind_status; //装桩状态 0:否 1:是
    /**
     * Power, online and coin counts are text, so summing them needs parsing first.
     */
    private String power; //热水功率
    private String online_sum; //在线数量
    private String coin_sum; // 投币器投币数量
    /**
     * Audit fields are stored as given; nothing here updates update_time or the updater fields
     * when a setter runs.
     */
    private String create_time; //创建时间
    private String update_time;//修改时间
    private String creater_id; //创建人编号
    private String updater_id; //修改人编号
    private String creater_name; //创建人姓名
    private String updater_name; //修改人姓名

    public String getEvse_id() {
        return evse_id;
    }

    public void setEvse_id(String evse_id) {
        this.evse_id = evse_id;
    }

    public String getIn_use() {
        return in_use;
    }

    public void setIn_use(String in_use) {
        this.in_use = in_use;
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

    /**
     * Returns text such as "4", not a number; parse it before arithmetic.
     */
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

    /**
     * Returns the address string as given; no format is checked.
     */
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

    /**
     * Returns "0" or "1" per the field note, or null when absent, so a null check comes first.
     */
    public String getNet_status() {
        return net_status;
    }

    public void setNet_status(String net_status) {
        this.net_status = net_status;
    }

    /**
     * Uses the same "0"/"1" convention as getNet_status.
     */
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

    /**
     * This is a text count: "12" + "3" would give "123", so parse before adding.
     */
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

    /**
     * Like every setter here, this stores the reference directly and accepts null.
     */
    public void setUpdater_name(String updater_name) {
        this.updater_name = updater_name;
    }
}
