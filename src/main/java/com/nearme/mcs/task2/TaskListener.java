/*
 * Lets a finished request tell the manager its slot is free.
 */
package com.nearme.mcs.task2;

import com.nearme.mcs.request.RequestEntity;

public interface TaskListener {
    /**
     * 告诉TaskManager，该Request处理完毕了
     */
    void onTaskExit(RequestEntity<?> requestEntity);
}
