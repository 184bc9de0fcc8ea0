/*
 * A visited page in a chain: page info plus a node id, the event it came from, a session id and a
 * creation time. Node ids come from the object's hashCode(), and the static helpers compare two
 * nodes by the stored hashCode field or by pid, with null nodes never equal.
 */
package com.platform.usercenter.tech_support.visit.entity;

import android.text.TextUtils;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.base.text.StringUtils2;

@Keep
public class UcVisitNode extends UcVisitPageInfo {
    public int node_id;
    public String fromEventId;
    public String sid;
    @Deprecated
    public transient int stayTime;
    public long create_time;
    /**
     * Set by callers and separate from the hashCode() method; isSameHashCode compares this field.
     */
    public transient int hashCode;

    public UcVisitNode() {
        generateId();
    }

    public static UcVisitNode copyFromPageInfo(UcVisitPageInfo info) {
        if (info == null) {
            // A null info still yields a node with an id.
            return new UcVisitNode();
        }
        UcVisitNode node = new UcVisitNode();
        node.pid = info.pid;
        node.pageType = info.pageType;
        node.fullPath = info.fullPath;
        node.ignore = info.ignore;
        return node;
    }

    public static boolean isSameHashCode(UcVisitNode first, UcVisitNode second) {
        if (first == null || second == null) {
            return false;
        }
        return first.hashCode == second.hashCode;
    }

    public static boolean isSamePid(UcVisitNode first, UcVisitNode second) {
        // An empty first pid never matches, even against another empty pid.
        if (first == null || second == null || StringUtils2.isEmpty(first.pid)) {
            return false;
        }
        return first.pid.equals(second.pid);
    }

    public void generateId() {
        node_id = hashCode();
    }

    public boolean isNativePage() {
        if (TextUtils.isEmpty(pageType)) {
            return false;
        }
        return pageType.equals("native_page")
                || pageType.equals("native_page")
                || pageType.equals("native_dialog");
    }

    @Override
    public String toString() {
        return "{" +
                "nodeId=" + node_id +
                sid + '\'' +
                ", pid='" + pid + '\'' +
                ", pageType='" + pageType + '\'' +
                '}';
    }
}
