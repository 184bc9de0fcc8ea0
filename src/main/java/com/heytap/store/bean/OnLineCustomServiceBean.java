/*
 * A plain holder of the five card fields sent into a customer-service chat; the field names keep
 * their underscore style, which the getters and setters mirror.
 */
package com.heytap.store.bean;

/** The product card sent into an online customer-service chat: title, description, price note, picture and link. */
public class OnLineCustomServiceBean {
    /**
     * Every field starts null and the setters store values unchecked, so a caller must fill each
     * field it needs before the card is sent.
     */
    private String card_title;
    private String card_desc;
    private String card_note;
    private String card_picture;
    private String card_url;

    public String getCard_title() {
        return card_title;
    }

    public void setCard_title(String card_title) {
        this.card_title = card_title;
    }

    public String getCard_desc() {
        return card_desc;
    }

    public void setCard_desc(String card_desc) {
        this.card_desc = card_desc;
    }

    public String getCard_note() {
        return card_note;
    }

    public void setCard_note(String card_note) {
        this.card_note = card_note;
    }

    public String getCard_picture() {
        return card_picture;
    }

    public void setCard_picture(String card_picture) {
        this.card_picture = card_picture;
    }

    public String getCard_url() {
        return card_url;
    }

    public void setCard_url(String card_url) {
        this.card_url = card_url;
    }
}
