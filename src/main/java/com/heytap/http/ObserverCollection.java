/*
 * Process-wide registry that maps a tag to the Disposables subscribed under it.
 * HttpResultSubscriber adds to it on subscribe. dispose(tag) disposes every live entry for one tag
 * and drops the tag. clear does the same for every tag.
 */
package com.heytap.http;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Map.Entry;

public class ObserverCollection {
    private static final ObserverCollection collection = new ObserverCollection();
    /**
     * HashMap keyed by tag equality; repeated adds under an equal tag append to the same list in
     * arrival order.
     */
    final Map<Object, LinkedList<Disposable>> resources;

    private ObserverCollection() {
        this.resources = new HashMap();
    }

    public static ObserverCollection getInstance() {
        return collection;
    }

    /**
     * A null resource, a null tag or an already-disposed resource is ignored and never stored.
     */
    public void add(Disposable resource, Object tag) {
        if (resource != null) {
            if (tag != null) {
                if (!resource.isDisposed()) {
                    // Map lookup and insertion happen under the instance lock, so two concurrent
                    // first adds for one tag do not create separate lists.
                    synchronized (this) {
                        LinkedList<Disposable> disposables = (LinkedList) this.resources.get(tag);
                        if (disposables != null) {
                            disposables.add(resource);
                        } else {
                            disposables = new LinkedList();
                            disposables.add(resource);
                            this.resources.put(tag, disposables);
                        }
                    }
                }
            }
        }
    }

    public void clear() {
        // dispose() removes entries, so iterate over a snapshot
        Iterator iterator = new ArrayList<>(this.resources.entrySet()).iterator();

        while (iterator.hasNext()) {
            Entry<Object, LinkedList<Disposable>> entry = (Entry) iterator.next();
            this.dispose(entry.getKey());
        }

    }

    /**
     * Disposables that are already disposed are skipped. A tag that was never added just reaches
     * the remove, which does nothing.
     */
    public void dispose(Object tag) {
        if (tag != null) {
            LinkedList<Disposable> disposables = (LinkedList) this.resources.get(tag);

            try {
                if (disposables != null) {
                    Iterator iterator = disposables.iterator();

                    while (iterator.hasNext()) {
                        Disposable disposable = (Disposable) iterator.next();
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                }

                // If a dispose call throws, this remove is skipped and the tag stays registered
                // with its list.
                this.resources.remove(tag);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
