/*
 * Keeps one UcVisitSession per process behind a singleton, holding every chain of visited pages in
 * its chainList, with one chain marked current. Pages register chains with addVisitChain or
 * updateVisitChain, then add and update nodes by chain id; an unknown id starts a new chain, so
 * callers need not add one first. Every public method is synchronized on the instance, and
 * getVisitSession hands out a copy with its own list.
 */
package com.platform.usercenter.visit.tracker;

import com.platform.usercenter.tech_support.visit.entity.UcVisitChain;
import com.platform.usercenter.tech_support.visit.entity.UcVisitNode;
import com.platform.usercenter.tech_support.visit.entity.UcVisitSession;
import com.platform.usercenter.trace.visit.EventId;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The visit trace of this process: one session holding the chains of pages the user went through
 * (a chain per entry, its nodes the pages), kept in memory. Pages add and update chains and nodes;
 * requests read the current chain as their source.
 */
public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private final UcVisitSession session = new UcVisitSession();
    /**
     * Highest chain id seen so far; generated ids continue after it, so they do not reuse a given
     * id. It starts at 0, so the first generated id is 1.
     */
    private final AtomicInteger ids = new AtomicInteger(0);
    /**
     * Null until the first chain is added or updated; it is then the last chain added or updated,
     * and the fallback of the lookups and appendNode.
     */
    private volatile UcVisitChain current;

    private EventTracker() {
        // A random UUID made once per process identifies the session.
        session.sessionId = UUID.randomUUID().toString();
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /** The chain the activity with this hash code belongs to; the current chain for null or none. */
    public synchronized UcVisitChain getVisitChain(Integer activityHashCode) {
        // Searches each chain's activity hash code set, and the first match wins; a null hash code
        // skips the search.
        if (activityHashCode != null) {
            for (UcVisitChain chain : session.chainList) {
                if (chain.activityHashCodeSet.contains(activityHashCode)) {
                    return chain;
                }
            }
        }
        // Falls back to the current chain, which is still null before any chain is added.
        return current;
    }

    public synchronized int getChainId(int activityHashCode) {
        UcVisitChain chain = getVisitChain(activityHashCode);
        // With no chain at all, EventId's default chain id is returned.
        return chain == null ? EventId.DEFAULT_CHAIN_ID : chain.chainId;
    }

    /** Starts a chain (a new id when it has none) and makes it the current one. */
    public synchronized void addVisitChain(UcVisitChain chain) {
        // A zero or negative id asks for a new one: with ids at 4, the chain gets 5.
        if (chain.chainId <= 0) {
            chain.chainId = ids.incrementAndGet();
        } else {
            // A given id, say 9 while ids is 4, raises the counter to 9, so the next generated id
            // is 10; a smaller given id leaves the counter as it is.
            ids.accumulateAndGet(chain.chainId, Math::max);
        }
        // There is no duplicate check: a chain whose id is already listed is appended again, and
        // chainOf finds the first one. updateVisitChain reuses a listed chain instead.
        session.chainList.add(chain);
        current = chain;
    }

    /** Updates the known chain with the same id; an unknown chain is started. */
    public synchronized void updateVisitChain(UcVisitChain chain) {
        UcVisitChain known = chainOf(chain.chainId);
        if (known == null) {
            addVisitChain(chain);
            return;
        }
        // Only the requesting package and the next event id are copied; the known chain keeps its
        // nodes and activity hash codes.
        known.reqPkg = chain.reqPkg;
        known.nextFromEventId = chain.nextFromEventId;
        current = known;
    }

    /** Adds a page to the chain (a chain is started for an unknown id). */
    public synchronized void addVisitNode(int chainId, UcVisitNode node) {
        UcVisitChain chain = chainOf(chainId);
        // An unknown id creates an empty chain with that id; addVisitChain replaces a non-positive
        // id with a new one.
        if (chain == null) {
            chain = new UcVisitChain();
            chain.chainId = chainId;
            addVisitChain(chain);
        }
        // Nodes without a positive id get one from generateId before they are stored.
        if (node.node_id <= 0) {
            node.generateId();
        }
        chain.addNode(node);
    }

    /** Updates the chain's page with the node's id; false when the chain has no such page. */
    public synchronized boolean updateVisitNode(int chainId, UcVisitNode node) {
        UcVisitChain chain = chainOf(chainId);
        // Never creates a chain or a node; the caller learns of a miss only through false.
        if (chain == null || chain.getNodeList() == null) {
            return false;
        }
        for (UcVisitNode known : chain.getNodeList()) {
            // Nodes match by node_id alone; the first match gets sid, pid, fromEventId and
            // stayTime, and its other fields stay.
            if (known.node_id == node.node_id) {
                known.sid = node.sid;
                known.pid = node.pid;
                known.fromEventId = node.fromEventId;
                known.stayTime = node.stayTime;
                return true;
            }
        }
        return false;
    }

    /** A copy of the session, resumed at the chain of the activity with this hash code. */
    public synchronized UcVisitSession getVisitSession(int activityHashCode, String type) {
        UcVisitSession copy = new UcVisitSession();
        copy.sessionId = session.sessionId;
        copy.stayTime = session.stayTime;
        // Through getChainId, an activity in no chain resumes at the current chain, or at the
        // default id when there is none.
        copy.resumeChainId = getChainId(activityHashCode);
        // The new list holds the same chain objects: chains added later do not appear in the copy,
        // but changes inside a chain do.
        copy.chainList = new ArrayList<>(session.chainList);
        return copy;
    }

    /**
     * A linear search by id where the first match wins; it is only called from synchronized
     * methods, so the lock is already held.
     */
    private UcVisitChain chainOf(int chainId) {
        List<UcVisitChain> chains = session.chainList;
        for (UcVisitChain chain : chains) {
            if (chain.chainId == chainId) {
                return chain;
            }
        }
        return null;
    }

    /** The newest node of the current chain, or null before any. */
    public synchronized UcVisitNode getCurrentNode() {
        return current == null ? null : current.getEndNode();
    }

    /** Adds a node (a dialog, say) after the given one in the current chain; it is reached from that node. */
    public synchronized void appendNode(UcVisitNode from, UcVisitNode node) {
        if (from != null) {
            // The new node records the pid of the node it came from as its fromEventId.
            node.fromEventId = from.pid;
        }
        // Without a current chain the node goes to the default chain id, which addVisitNode starts
        // as a chain when none with that id is listed.
        addVisitNode(current == null ? EventId.DEFAULT_CHAIN_ID : current.chainId, node);
    }

    /** The page shown in the context is done with: its newest node (a dialog on it) leaves the current chain. */
    public synchronized void finishPage(android.content.Context context) {
        // Only the current chain's newest node is closed; a missing or empty chain leaves nothing
        // to do.
        if (current != null && !current.isNodeEmpty()) {
            UcVisitNode end = current.getEndNode();
            // stayTime is the milliseconds since create_time, narrowed to int and set before
            // removal, so anyone still holding the node object sees it.
            end.stayTime = (int) (System.currentTimeMillis() - end.create_time);
            // Removing at the last index drops exactly the node that was just timed.
            current.removeNode(current.getNodeLength() - 1);
        }
    }
}
