/*
 * Keeps one LiveData per red-dot node id in a process-wide singleton, so every view asking for the
 * same id observes the same holder. Both methods are synchronized on the single instance, so the
 * map is never changed by two threads at once.
 */
package com.platform.usercenter.reddotmanager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.platform.usercenter.reddot.model.RedDotNode;
import com.platform.usercenter.reddot.model.RedDotState;

import java.util.HashMap;
import java.util.Map;

/** Keeps each red-dot node's state for the views bound to it; a tapped dot goes away. */
public final class CheckManager {
    private static final CheckManager INSTANCE = new CheckManager();

    private final Map<String, MutableLiveData<RedDotNode>> nodes = new HashMap<>();

    public static CheckManager getInstance() {
        return INSTANCE;
    }

    /**
     * A first request creates an empty holder, so observers see nothing until a node is set on it.
     */
    public synchronized LiveData<RedDotNode> getNodeLiveData(String nodeId) {
        MutableLiveData<RedDotNode> data = nodes.get(nodeId);
        if (data == null) {
            data = new MutableLiveData<>();
            nodes.put(nodeId, data);
        }
        return data;
    }

    public synchronized void onNodeClick(String nodeId) {
        MutableLiveData<RedDotNode> data = nodes.get(nodeId);
        RedDotNode node = data == null ? null : data.getValue();
        // Only a shown dot turns CLICKED; others are left alone. The same node object is changed
        // and posted again, and postValue accepts a tap from any thread.
        if (node != null && node.redDotState == RedDotState.SHOWED) {
            node.redDotState = RedDotState.CLICKED;
            data.postValue(node);
        }
    }
}
