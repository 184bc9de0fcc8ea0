/*
 * Base for signed credit-service requests: on construction it fills country, device id and
 * creation time, then builds a header whose source lists recent visit-path nodes. Subclasses add
 * their own fields, and generateSign serializes the whole object into sign, so it should run after
 * every other field is set or later changes are left out.
 */
package com.platform.usercenter.credits.data.base;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.basic.annotation.SignField;
import com.platform.usercenter.credits.util.DeviceContext;
import com.platform.usercenter.network.sign.SignUtils;
import com.platform.usercenter.network.sign.ParamSerializer;
import com.platform.usercenter.AppContext;
import com.platform.usercenter.support.webview.ApkRegionInfo;
import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;
import com.platform.usercenter.visit.tracker.EventTracker;

/**
 * 基础签名请求参数
 *
 */
@Keep
public abstract class BaseCreditRequest implements ICreditRequest {
    /**
     * 通用来源参数
     */
    @SignField
    protected CreditBizHeader bizHeader;
    @SignField
    protected String country = ApkRegionInfo.getInstance().getCountry();
    protected String imei = DeviceContext.getInstance(AppContext.INSTANCE).getOsImei();
    /**
     * Taken when the object is built, not when it is sent.
     */
    protected long timestamp = System.currentTimeMillis();
    /**
     * 验签参数
     */
    @SignField
    protected String sign;

    public BaseCreditRequest() {
        // Runs after this class's field initializers but before any subclass field initializer or
        // constructor body, so getSource here sees subclass fields still unset.
        generateBizHeader();
    }

    public void generateBizHeader() {
        this.bizHeader = new CreditBizHeader();
        // Replaces the source the header computed in its own initializer with this class's
        // version, which a subclass may override.
        bizHeader.source = getSource();
    }

    @Override
    public void generateSign() {
        sign = SignUtils.sign(ParamSerializer.serialize(this));
    }


    private boolean checkNeedRecord(UcVisitNode ucVisitNode, int index, int nodeSize) {
        // Keeps the first node and the last four: with 7 nodes, indices 0, 3, 4, 5 and 6 pass, and
        // null nodes never do.
        return ucVisitNode != null && (index == 0 || nodeSize - index <= 4);
    }


    public String getSource() {
        StringBuilder source = new StringBuilder();
        UcVisitChain chain = EventTracker.getInstance().getVisitChain(null);
        if (chain != null && chain.getNodeList() != null
                && chain.getNodeList().size() > 0) {
            int nodeSize = chain.getNodeList().size();
            for (int i = 0; i < nodeSize; i++) {
                UcVisitNode node = chain.getNodeList().get(i);
                if (checkNeedRecord(node, i, nodeSize)) {
                    if (i != 0) {
                        source.append(",");
                    }
                    if (node.sid != null) {
                        source.append(node.sid);
                    }
                    source.append("-");
                    source.append(node.pid);
                }
            }
        }
        return source.toString();
    }
}
