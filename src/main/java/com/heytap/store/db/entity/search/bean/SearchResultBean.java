/*
 * Models one block of search results: an id, an Integer type and the InfosBean list of products.
 * Each product carries its sku id, three titles, three prices, display links, an ordering value, a
 * login flag and a list of LabelsBean. Every field except isLogin is an object type, so an unset
 * value reads as null. This class never checks or fills in defaults.
 */
package com.heytap.store.db.entity.search.bean;

import java.util.List;

/** One page of search results: the block type and its products. */
public class SearchResultBean {
    private Long id;
    /**
     * Boxed, so a block without a type reads as null, and switching on it or unboxing it throws
     * NullPointerException.
     */
    private Integer type;
    private List<InfosBean> infos;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<InfosBean> getInfos() {
        return infos;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    /**
     * One product in the block.
     */
    public static class InfosBean {
        private Long id;
        /**
         * A Long here, while SearchSkuIDEntity stores skuId as a String, so a Long value has to be
         * turned into text before it is stored there.
         */
        private Long skuId;
        private String title;
        private String secondTitle;
        private String thirdTitle;
        /**
         * Kept as text, while price and originalPrice are Double, so it cannot be compared with
         * them or used in arithmetic without parsing.
         */
        private String marketPrice;
        /**
         * Double and nullable. Two equal prices boxed separately may not be ==, so compare values
         * and not references.
         */
        private Double price;
        private Double originalPrice;
        private String url;
        private String link;
        /**
         * Integer and nullable, so sorting on it must handle null before unboxing.
         */
        private Integer seq;
        /**
         * A primitive int, unlike AnnounceBanners.isLogin, so it never reads as null and is 0
         * until set.
         */
        private int isLogin;
        /**
         * Null until setLabels is called, and kept by reference.
         */
        private List<LabelsBean> labels;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public Long getSkuId() {
            return skuId;
        }

        public void setSkuId(Long skuId) {
            this.skuId = skuId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSecondTitle() {
            return secondTitle;
        }

        public void setSecondTitle(String secondTitle) {
            this.secondTitle = secondTitle;
        }

        public String getThirdTitle() {
            return thirdTitle;
        }

        public void setThirdTitle(String thirdTitle) {
            this.thirdTitle = thirdTitle;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(Double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public Integer getSeq() {
            return seq;
        }

        public void setSeq(Integer seq) {
            this.seq = seq;
        }

        public int getIsLogin() {
            return isLogin;
        }

        public void setIsLogin(int isLogin) {
            this.isLogin = isLogin;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public void setLabels(List<LabelsBean> labels) {
            this.labels = labels;
        }

        /**
         * One label shown on a product card: its name and an Integer color, which may be null.
         */
        public static class LabelsBean {
            private String name;
            private Integer color;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Integer getColor() {
                return color;
            }

            public void setColor(Integer color) {
                this.color = color;
            }
        }
    }
}
