/*
 * Holds one visit chain: the requesting package, a chain id, the next event id and an ordered node
 * list guarded by a read-write lock. addNode stamps each node's creation time on append, the
 * end-node getters read the last one or two entries, and getStatisticNodeListString turns the list
 * into JSON. When the chain itself goes through Gson, the transient hash set and lock are skipped.
 */
package com.platform.usercenter.tech_support.visit.entity;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.trace.visit.json.GsonProvider;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@Keep
public class UcVisitChain {
    public String reqPkg;
    public int chainId;
    public String nextFromEventId;
    public transient Set<Integer> activityHashCodeSet = new LinkedHashSet<>();
    private List<UcVisitNode> nodeList = new LinkedList<>();
    private transient ReadWriteLock nodeLock = new ReentrantReadWriteLock();

    public void addNode(UcVisitNode node) {
        if (node == null) {
            return;
        }
        nodeLock.writeLock().lock();
        if (nodeList == null) {
            nodeList = new LinkedList<>();
        }
        // The timestamp overwrites any value the caller set, so create_time follows insertion
        // order.
        node.create_time = System.currentTimeMillis();
        nodeList.add(node);
        nodeLock.writeLock().unlock();
    }

    public void clearNodeList() {
        if (isNodeEmpty()) {
            return;
        }
        // The next event id and activity hash set are reset only when nodes exist; clearing an
        // empty chain keeps both.
        nextFromEventId = "";
        activityHashCodeSet.clear();
        nodeLock.writeLock().lock();
        nodeList.clear();
        nodeLock.writeLock().unlock();
    }

    public UcVisitNode getEndNode() {
        nodeLock.readLock().lock();
        if (isNodeEmpty()) {
            nodeLock.readLock().unlock();
            return null;
        }
        UcVisitNode node = nodeList.get(nodeList.size() - 1);
        nodeLock.readLock().unlock();
        return node;
    }

    public UcVisitNode getEndSecondNode() {
        nodeLock.readLock().lock();
        // With one node this returns null; e.g. with nodes A, B, C it returns B.
        if (isNodeEmpty() || nodeList.size() < 2) {
            nodeLock.readLock().unlock();
            return null;
        }
        UcVisitNode node = nodeList.get(nodeList.size() - 2);
        nodeLock.readLock().unlock();
        return node;
    }

    public int getNodeLength() {
        if (nodeList == null || nodeList.isEmpty()) {
            return 0;
        }
        return nodeList.size();
    }

    /**
     * Returns the live list; getNodeLock exposes the same lock so outside code can guard its own
     * reads and writes.
     */
    public List<UcVisitNode> getNodeList() {
        return nodeList;
    }

    public ReadWriteLock getNodeLock() {
        return nodeLock;
    }

    @Deprecated
    public String getStatisticNodeListString() {
        return getStatisticNodeListString(false);
    }

    public boolean isNodeEmpty() {
        return getNodeLength() == 0;
    }

    public void removeNode(int position) {
        nodeLock.writeLock().lock();
        // Positions at or past the size are ignored.
        if (nodeList.size() > position) {
            nodeList.remove(position);
        }
        nodeLock.writeLock().unlock();
    }

    public String getStatisticNodeListString(boolean last) {
        nodeLock.readLock().lock();
        // last picks the alternate Gson instance; both serialise the same live list under the read
        // lock.
        String json = (last ? GsonProvider.getAlternateGson() : GsonProvider.getGson())
                .toJson(getNodeList());
        nodeLock.readLock().unlock();
        return json;
    }
}
