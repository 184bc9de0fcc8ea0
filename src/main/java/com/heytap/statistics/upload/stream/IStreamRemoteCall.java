/*
 * Implementers receive a numeric type together with a raw, untyped parameter map.
 */
package com.heytap.statistics.upload.stream;

import java.util.Map;

/**
 * Hands a numbered task, with its parameters, to the upload service.
 */
public interface IStreamRemoteCall {
    void notifyTask(int type, Map map);
}
