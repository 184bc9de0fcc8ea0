/*
 * A callback with a single method, so it can be given as a lambda.
 */
package com.heytap.store.api;

import java.util.List;

/** Told the chosen insurance services of the product being picked (their contents, empty when none is chosen). */
public interface IUpdateSelectedContent {
    void update(List<String> data);
}
