/*
 * Holds one product page's tracking fields and writes them into itself as JSON, since the class is
 * itself a JSONObject. Callers fill the fields through setters, then call getProductExposureJson
 * or getProductLiteExposureJson, which each put a fixed key set and return this same object. Only
 * the first writes dot_type and dot_number; only the second writes productpage_category, track_id,
 * price, market_price, color and config. Keys stay once written, so calling both builders on one
 * instance yields the union of both sets.
 */
package com.heytap.store.util.exposure;

import com.heytap.store.entity.IBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description:商详全埋点json
 */
public class ProductPageExposureJson extends JSONObject implements IBean {
    private String product_ID_SPU;//product_id_spu	string	必报）商品spu
    private String product_ID;//商品或活动配置id product_id    String 型         否        现版商品id
    private String first_category;//first_category String 型)商品一级类目名
    private String second_category;//second_category     String 型         （必报）商品    二级类目名
    private String promotion_type;//promotion_type       String 型         （必报）是否为预售or活动商品
    private String product_name;//product_name    String 型         否        商品名称
    /**
     * bty_type, dot_type, dot_number and track_id carry no notes; their strings are written under
     * keys of the same name.
     */
    private String bty_type;
    private String dot_type;
    private String dot_number;
    private String track_id;
    private String productpage_category;//页面跳转类型
    private String price;//商品当前价格
    private String market_price; //商品原价
    private String color;//颜色
    private String config;//配置


    /**
     * Getters read the Java fields, not the JSON entries, so they reflect setter calls even before
     * a builder runs.
     */
    public String getBty_type() {
        return bty_type;
    }

    public String getColor() {
        return color;
    }

    public String getConfig() {
        return config;
    }

    public String getDot_number() {
        return dot_number;
    }

    public String getDot_type() {
        return dot_type;
    }

    public String getFirst_category() {
        return first_category;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Keys match the field names exactly; under org.json put semantics a null field removes its
     * key instead of writing a JSON null, so unset fields are absent.
     */
    public JSONObject getProductExposureJson() {
        try {
            put("product_ID_SPU", product_ID_SPU);
            put("product_ID", product_ID);
            put("first_category", first_category);
            put("second_category", second_category);
            put("promotion_type", promotion_type);
            put("product_name", product_name);
            put("bty_type", bty_type);
            put("dot_type", dot_type);
            put("dot_number", dot_number);
        } catch (JSONException e) {
            // On a JSONException the keys written so far stay, and the object is still returned.
            e.printStackTrace();
        }
        // Returns this rather than a copy, so later builder or put calls change the object already
        // handed out.
        return this;
    }
    /**
     * 小站埋点统一json
     */
    public JSONObject getProductLiteExposureJson() {
        try {
            // Adds page type, track_id, prices, color and config but omits dot_type and
            // dot_number; a dot_ key written earlier by getProductExposureJson stays in the
            // object.
            put("productpage_category", productpage_category);

            put("track_id", track_id);
            put("product_ID_SPU", product_ID_SPU);
            put("product_ID", product_ID);
            put("first_category", first_category);
            put("second_category", second_category);
            put("price", price);//商品当前价格
            put("market_price", market_price); //商品原价
            put("color", color); //颜色
            put("config", config);//配置
            put("promotion_type", promotion_type);
            put("bty_type", bty_type);
            put("product_name", product_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public String getProduct_ID() {
        return product_ID;
    }

    public String getProduct_ID_SPU() {
        return product_ID_SPU;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProductpage_category() {
        return productpage_category;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public String getSecond_category() {
        return second_category;
    }

    public String getTrack_id() {
        return track_id;
    }

    /**
     * Setters change only the field; the JSON gets the new value only when a builder is called
     * again.
     */
    public void setBty_type(String bty_type) {
        this.bty_type = bty_type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setDot_number(String dot_number) {
        this.dot_number = dot_number;
    }

    public void setDot_type(String dot_type) {
        this.dot_type = dot_type;
    }

    public void setFirst_category(String first_category) {
        this.first_category = first_category;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_ID(String product_ID) {
        this.product_ID = product_ID;
    }

    public void setProduct_ID_SPU(String product_ID_SPU) {
        this.product_ID_SPU = product_ID_SPU;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProductpage_category(String productpage_category) {
        this.productpage_category = productpage_category;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public void setSecond_category(String second_category) {
        this.second_category = second_category;
    }

    public void setTrack_id(String track_id) {
        this.track_id = track_id;
    }

}
