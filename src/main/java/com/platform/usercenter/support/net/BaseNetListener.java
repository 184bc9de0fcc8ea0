/*
 * Base for network listeners that joins ResponseListener and NetListener; doInbackground does
 * nothing unless a subclass overrides it.
 */
package com.platform.usercenter.support.net;

import com.platform.usercenter.support.net.core.Response;

public abstract class BaseNetListener<T> implements Response.ResponseListener<T>, NetListener<T> {

    public void doInbackground(T t){

    }
}
