package com.heytap.store.db.entity.bean;

/** The labels of the main tab icons, as the icon-label table keeps them. */
public class IconsLabelsBean {
}
