/*
 * Callback that McsPushClient passes to the com.coloros.mcssdk a_2 registration. Only b(int,
 * String) has a body, which logs its string at debug level; every other override returns without
 * doing anything.
 */
package com.platform.usercenter.push;

import com.coloros.mcssdk.f.f;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

import java.util.List;

class OPushCallback implements com.coloros.mcssdk.d.b_2 {

    final McsPushClient pushClient;

    OPushCallback(McsPushClient pushClient) {
        this.pushClient = pushClient;
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void a(int i, int i1) {

    }

    @Override
    public void a(int i, String s) {

    }

    @Override
    public void a(int i, List<f> list) {

    }

    @Override
    public void b(int i, String s) {
        // The int argument is not logged; only the string is written, after an "opush = " prefix.
        UCLogUtil.d("opush = " + s);
    }

    @Override
    public void b(int i, int i1) {

    }

    @Override
    public void b(int i, List<f> list) {

    }

    @Override
    public void c(int i, List<f> list) {

    }

    @Override
    public void d(int i, List<f> list) {

    }

    @Override
    public void e(int i, List<f> list) {

    }

    @Override
    public void f(int i, List<f> list) {

    }

    @Override
    public void g(int i, List<f> list) {

    }

    @Override
    public void h(int i, List<f> list) {

    }

    @Override
    public void i(int i, List<f> list) {

    }

}
