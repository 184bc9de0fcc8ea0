/*
 * Supplies a list of entities of type T on each query.
 */
package com.heytap.baselib.cloudctrl.impl;

import java.util.List;

public interface IDataSource<T> {
    List<T> queryEntities();
}
