/*
 * Converts the server's protobuf answers for product modules and icons into the beans the pages
 * and tables keep. productsPbToBean builds one bean per module and uses infoPbToBean for each
 * product. The handler methods then tidy a module's list, and productsToTypeWithValue tags the
 * modules with their types as page rows. removeProductDot reads the stored product clicks from the
 * database and strips labels from products the user already opened. Every converter returns an
 * empty list, never null, for missing input.
 */
package com.heytap.store.util;

import com.heytap.store.config.ContextGetter;
import com.heytap.store.db.manager.DaoManager;
import com.heytap.store.db.entity.own.ProductClickEntity;
import com.heytap.store.entity.TypeWithValue;
import com.heytap.store.db.entity.bean.IconsDetailsBean;
import com.heytap.store.db.entity.bean.IconsLabelsBean;
import com.heytap.store.db.entity.bean.MetaBean;
import com.heytap.store.db.entity.bean.ProductDetailsBean;
import com.heytap.store.db.entity.bean.ProductInfosBean;
import com.heytap.store.db.entity.bean.ProductLabelsBean;
import com.heytap.store.protobuf.IconDetails;
import com.heytap.store.protobuf.Icons;
import com.heytap.store.protobuf.LabelDetails;
import com.heytap.store.protobuf.ProductDetailInfos;
import com.heytap.store.protobuf.ProductDetails;
import com.heytap.store.protobuf.Products;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Turns the server's protobuf answers into the beans the store pages and tables keep. */
public class TransformUtils {

    /**
     * Formats with at most two decimals and no trailing zeros: 99.0 gives "99", 99.5 gives "99.5"
     * and 99.456 gives "99.46". The default locale's separators are used. A missing price gives
     * "", not "0".
     */
    private static String priceText(Double price) {
        return price == null ? "" : new DecimalFormat("0.##").format(price);
    }

    /**
     * The server's module order is kept.
     */
    public static List<ProductDetailsBean> productsPbToBean(Products products) {
        List<ProductDetailsBean> beans = new ArrayList<>();
        // A missing answer or missing module list gives an empty list, so callers can iterate
        // without a null check.
        if (products == null || products.details == null) {
            return beans;
        }
        for (ProductDetails details : products.details) {
            ProductDetailsBean bean = new ProductDetailsBean();
            bean.setId(details.id);
            bean.setName(details.name);
            bean.setUrl(details.url);
            bean.setLink(details.link);
            bean.setMoreLink(details.moreLink);
            bean.setType(details.type);
            bean.setSeq(details.seq);
            bean.setBeginAt(details.beginAt);
            bean.setEndAt(details.endAt);
            bean.setShowName(details.showName);
            bean.setMoreText(details.moreText);
            bean.setIsLogin(details.isLogin);
            bean.setMoreIsLogin(details.moreIsLogin);
            bean.setJsonUrl(details.jsonUrl);
            bean.setModuleCode(details.moduleCode);
            // Every module bean gets a non-null list of products, even when the answer carries
            // none.
            List<ProductInfosBean> infos = new ArrayList<>();
            if (details.infos != null) {
                for (ProductDetailInfos info : details.infos) {
                    infos.add(infoPbToBean(info));
                }
            }
            bean.setInfos(infos);
            beans.add(bean);
        }
        return beans;
    }

    private static ProductInfosBean infoPbToBean(ProductDetailInfos info) {
        ProductInfosBean bean = new ProductInfosBean();
        bean.setId(info.id);
        bean.setSkuId(info.skuId);
        bean.setTitle(info.title);
        bean.setSecondTitle(info.secondTitle);
        bean.setThirdTitle(info.thirdTitle);
        bean.setPrice(info.price);
        bean.setOriginalPrice(info.originalPrice);
        // The raw prices are kept alongside their display texts, which are made by priceText.
        bean.setPriceStr(priceText(info.price));
        bean.setOriginalPriceStr(priceText(info.originalPrice));
        bean.setMarketPrice(info.marketPrice);
        bean.setUrl(info.url);
        bean.setLink(info.link);
        bean.setSeq(info.seq);
        // The server's flag is an integer: only 1 means login is needed, and null or any other
        // value means it is not.
        bean.setIsLogin(info.isLogin != null && info.isLogin == 1);
        bean.setLatticeIndex(info.latticeIndex);
        bean.setConfigKeyLattice(info.configKeyLattice);
        bean.setNameLabel(info.nameLabel);
        // A missing label size becomes 0 instead of null, so the bean's setter gets a plain
        // number.
        bean.setNameLabelWidth(info.nameLabelWidth == null ? 0 : info.nameLabelWidth);
        bean.setNameLabelHeight(info.nameLabelHeight == null ? 0 : info.nameLabelHeight);
        bean.setPricePrefix(info.pricePrefix);
        bean.setPriceSuffix(info.priceSuffix);
        bean.setHeytapInfos(info.heytapInfo);
        bean.setExtendList(info.extendList);
        List<ProductLabelsBean> labels = new ArrayList<>();
        if (info.labels != null) {
            // Only each label's name and colour are carried over.
            for (LabelDetails label : info.labels) {
                ProductLabelsBean labelBean = new ProductLabelsBean();
                labelBean.setName(label.name);
                labelBean.setColor(label.color);
                labels.add(labelBean);
            }
        }
        bean.setLabels(labels);
        return bean;
    }

    /** A type 8 block keeps only its products that are there; it always has a (possibly empty) list. */
    public static ProductDetailsBean handlerType8(ProductDetailsBean bean, boolean fromCategory) {
        // A null list is replaced with an empty one, so the bean always ends up holding a list.
        List<ProductInfosBean> infos = bean.getInfos() == null ? new ArrayList<>() : bean.getInfos();
        // The iterator's remove is used because removing inside a for-each loop would throw
        // ConcurrentModificationException. For example, [a, null, b] becomes [a, b].
        for (Iterator<ProductInfosBean> it = infos.iterator(); it.hasNext(); ) {
            if (it.next() == null) {
                it.remove();
            }
        }
        bean.setInfos(infos);
        return bean;
    }

    public static List<IconsDetailsBean> iconsPbToBean(Icons icons) {
        // A null answer is passed on as a null list and gives an empty result.
        return iconsPbToBean(icons == null ? null : icons.details, null, null);
    }

    /** The icon entries as beans (the answer's meta and icon labels are not carried by them). */
    public static List<IconsDetailsBean> iconsPbToBean(List<IconDetails> details, MetaBean meta, List<IconsLabelsBean> labels) {
        List<IconsDetailsBean> beans = new ArrayList<>();
        // Missing icon details give an empty list.
        if (details == null) {
            return beans;
        }
        for (IconDetails icon : details) {
            IconsDetailsBean bean = new IconsDetailsBean();
            bean.setId(icon.id);
            bean.setTitle(icon.title);
            bean.setUrl(icon.url);
            bean.setLink(icon.link);
            bean.setSeq(icon.seq);
            bean.setClickUrl(icon.clickUrl);
            beans.add(bean);
        }
        return beans;
    }

    /** The modules as a page's rows, each tagged with its module type (0 when it has none). */
    public static List<TypeWithValue<Object>> productsToTypeWithValue(List<ProductDetailsBean> details) {
        List<TypeWithValue<Object>> rows = new ArrayList<>();
        if (details == null) {
            return rows;
        }
        for (ProductDetailsBean bean : details) {
            // Null modules are skipped, so the rows can be fewer than the input. Each row wraps
            // the bean itself.
            if (bean != null) {
                // A module without a type is tagged 0. For example, modules with types 3, null and
                // 8 give rows tagged 3, 0 and 8.
                rows.add(new TypeWithValue<>(bean.getType() == null ? 0 : bean.getType(), (Object) bean));
            }
        }
        return rows;
    }

    /** The module's products that the user opened before lose their "new" labels. */
    public static ProductDetailsBean removeProductDot(ProductDetailsBean bean) {
        // Returns before touching the database when there is nothing to match.
        if (bean.getInfos() == null) {
            return bean;
        }
        // All stored clicks are loaded on the calling thread each time this runs.
        List<ProductClickEntity> clicked = DaoManager.getDaoSession(ContextGetter.getContext()).getProductClickEntityDao().loadAll();
        for (ProductInfosBean info : bean.getInfos()) {
            for (ProductClickEntity click : clicked) {
                // Products are matched to clicks by equal title, not by id. A product without a
                // title never matches, and two products sharing a title both lose their labels.
                if (info.getTitle() != null && info.getTitle().equals(click.getTitle())) {
                    // The labels become an empty list rather than null, so code reading them still
                    // gets a list.
                    info.setLabels(new ArrayList<>());
                }
            }
        }
        return bean;
    }

    /** A vertical multi-block module keeps only its products that are there. */
    public static ProductDetailsBean handleVerticalMultiBlock(ProductDetailsBean bean) {
        // Same cleanup as a type 8 block, with fromCategory passed as false.
        return handlerType8(bean, false);
    }
}
