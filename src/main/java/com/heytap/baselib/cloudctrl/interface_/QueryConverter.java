/*
 * Maps a query input of one type to an output of another.
 */
package com.heytap.baselib.cloudctrl.interface_;

public interface QueryConverter<In, Out> {

    Out convertQuery(In value);
}
