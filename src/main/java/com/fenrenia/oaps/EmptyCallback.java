/*
 * A callback whose onResponse ignores every response; used in place of a null callback.
 */
package com.fenrenia.oaps;

import com.fenrenia.oaps.api.callback.Callback;

public class EmptyCallback extends Callback{
    @Override
    public void onResponse(Response response) {

    }
}
