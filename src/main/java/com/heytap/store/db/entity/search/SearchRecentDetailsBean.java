/*
 * Holds the product infos fetched for recently viewed sku ids, as a plain bean with no greenDAO
 * key. Each InfosBean carries display text, an image url and a link, and two prices.
 */
package com.heytap.store.db.entity.search;

import java.util.List;

/** The products of the recently viewed sku ids. */
public class SearchRecentDetailsBean {
    /**
     * Stays null until setInfos is called, so callers should check for null as well as for an
     * empty list.
     */
    private List<InfosBean> infos;

    public List<InfosBean> getInfos() {
        return infos;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    /**
     * One recently viewed product: a title and second title, a url and link, and two prices.
     */
    public static class InfosBean {
        private String title;
        private String secondTitle;
        private String url;
        private String link;
        /**
         * Double, so a missing price is null. Comparing it with originalPrice by == compares
         * object identity, not value.
         */
        private Double price;
        private Double originalPrice;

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
    }
}
