/*
 * Applies one Glide setup to the whole app: getRequestOptions builds the shared request options
 * with DecodeFormat.PREFER_RGB_565, and b logs, builds two cache objects from half of what
 * defaultSizeCalculator reports, passes 3 to builder.d and installs those request options on the
 * builder.
 */
package com.platform.usercenter.support.glide;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.o.a0.k_2;
import com.bumptech.glide.load.o.b0.g_2;
import com.bumptech.glide.load.o.b0.i_2;
import com.bumptech.glide.load.o.j_2;
import com.bumptech.glide.r.h_2;
import com.platform.usercenter.common.log.Logger2;

/**
 * Description Glide全局设置，
 * 图片加载使用统一的参数配置
 */

public class GlobalGlideConfig extends com.bumptech.glide.p.a {

    @SuppressLint("CheckResult")
    public static h_2 getRequestOptions() {
        return new h_2()
                .o(DecodeFormat.PREFER_RGB_565)
                .j(j_2.d)
                .h();
    }

    @Override
    @SuppressLint("VisibleForTests")
    public void b(@NonNull Context context, @NonNull GlideBuilder builder) {

        Logger2.info("GlobalGlideConfig  --applyOptions");

        //定义图片缓存
        i_2 defaultSizeCalculator = new i_2.a(context).a();
        // Each reported figure is halved before use, e.g. a reported 40,000,000 gives 20,000,000.
        k_2 memoryCache = new k_2(defaultSizeCalculator.b() / 2);
        builder.b(memoryCache);
        g_2 internalCache = new g_2(defaultSizeCalculator.d() / 2);
        builder.e(internalCache);

        builder.d(3);
        builder.c(getRequestOptions());
    }

    @Override
    public boolean c() {
        return false;
    }

}
