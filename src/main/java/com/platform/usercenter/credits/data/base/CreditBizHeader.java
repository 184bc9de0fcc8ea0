/*
 * Header whose source is filled at construction from the current visit chain, as sid-pid entries
 * joined by commas.
 */
package com.platform.usercenter.credits.data.base;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.visit.tracker.EventTracker;
import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;

/**
 * 额外补充的 biz_header 参数
 */
@Keep
public class CreditBizHeader {
   public String source = getSource();


    private boolean checkNeedRecord(UcVisitNode ucVisitNode, int index, int nodeSize) {
        // True for a non-null node at index 0 or among the last four; with 3 nodes every non-null
        // node passes.
        return  ucVisitNode != null && (index == 0 || nodeSize - index <= 4);
    }


    public String getSource() {
        StringBuilder source = new StringBuilder();
        UcVisitChain chain = EventTracker.getInstance().getVisitChain(null);
        if (chain != null && chain.getNodeList() != null
                && chain.getNodeList().size() > 0) {
            int nodeSize = chain.getNodeList().size();
            for (int i = 0 ; i < nodeSize;i++){
                UcVisitNode node = chain.getNodeList().get(i);
                if (checkNeedRecord(node, i, nodeSize)) {
                    // Index 0 gets no leading comma, so with 6 nodes the kept indices 0, 2, 3, 4
                    // and 5 give five entries with four commas.
                    if (i != 0) {
                        source.append(",");
                    }
                    if (node.sid != null) {
                        // A null sid leaves the entry as just a dash and the pid.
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
