/*
 * Wraps another response body so that its content type passes through, its length passes through
 * DefValueUtilKt.default__2, and its bytes are read through a source decorator driven by
 * SpeedManager and SpeedDetector. The wrapped source is built on the first source() call and
 * cached, so all reads share one detection state. Under a download limit, each read runs
 * beforeRead, may start a download detection, reads with a fixed count of 8192, then calls
 * afterRead with the detector's down speed unless detection is still running. A read result of -1
 * is neither throttled nor recorded.
 */
package com.heytap.okhttp.extension.speed;

import com.heytap.common.util.DefValueUtilKt;

import h.e0.d.n;

import i.d0;
import i.v;

import j.c0;
import j.e_2;
import j.g_2;
import j.k_2;
import j.q;

import java.io.IOException;

/**
 * 限速请求后对应的RespBody
 *
 */
public final class SpeedLimitResponseBody extends d0 {

    public static final int AVAILABLE = 0;

    public static final int DETECTING = 1;

    public static final int NOT_AVAILABLE = 2;

    public static final Companion Companion = new Companion(null);

    private g_2 source;
    private final d0 responseBody;
    private final SpeedDetector speedDetector;
    private final SpeedManager speedManager;

    public SpeedLimitResponseBody(d0 responseBody,
                                  SpeedDetector speedDetector,
                                  SpeedManager speedManager) {
        n.g(responseBody, "responseBody");
        n.g(speedDetector, "speedDetector");
        n.g(speedManager, "speedManager");

        this.responseBody = responseBody;

        this.speedDetector = speedDetector;
        this.speedManager = speedManager;
    }

    @Override
    public long contentLength() {
        return DefValueUtilKt.default__2(responseBody.contentLength());
    }

    @Override
    public v contentType() {
        return responseBody.contentType();
    }

    @Override
    public g_2 source() {
        // Only the first call wraps responseBody.source(); later calls return the cached object,
        // so its state lives across calls.
        g_2 source = this.source;

        if (source == null) {
            source = q.b(wrap(responseBody.source()));
            this.source = source;
        }

        return source;
    }

    private c0 wrap(c0 source) {
        return new k_2(source) {

            //初始状态为 可以做速度探测
            private int state = AVAILABLE;

            private boolean canDetect() {
                return state == AVAILABLE;
            }

            // Checks the time again under the class-wide lock on SpeedDetector, so if another
            // thread's detection has already changed isDownDetectTimeArrived, this one does not
            // start a second.
            private void detectSpeedIfNecessary() {
                if (canDetect() && speedDetector.isDownDetectTimeArrived()) {
                    synchronized (SpeedDetector.class) {
                        if (speedDetector.isDownDetectTimeArrived()) {
                            speedDetector.detectDownSpeed();
                            state = DETECTING;
                        }
                    }
                }
            }

            @Override
            public long read(e_2 sink, long byteCount) throws IOException {
                n.g(sink, "sink");

                long bytesRead;
                // Unlimited path honours the caller's byteCount.
                if (!speedManager.isDownFlowLimit()) {
                    bytesRead = super.read(sink, byteCount);
                } else {
                    //此步骤 流量统计 statTime，前置累加时间
                    speedManager.beforeRead();
                    //测速操作
                    detectSpeedIfNecessary();

                    //8192为BufferedSource 默认Size，而非控速数值
                    //读取8192数据，后续会进行控速
                    bytesRead = super.read(sink, 8192L);

                    //测速的状态变化
                    //测速失败 标志状态
                    if (state == AVAILABLE || state == DETECTING && !speedDetector.isDownSpeedDetecting()) {
                        state = NOT_AVAILABLE;
                    }

                    // Throttling is skipped at -1 and while detection is running, so reads stay
                    // unthrottled until isDownSpeedDetecting turns false.
                    if (bytesRead != -1L && state != DETECTING) {
                        //根据网速和读取数据量，控速
                        // 参数 medium速度、数据量
                        speedManager.afterRead(speedDetector.getDownSpeed(), bytesRead);
                    }

                }

                //更新 下载流量
                if (bytesRead != -1L && speedDetector.shouldRecordFlow()) {
                    speedDetector.recordDownFlow(bytesRead);
                }

                return bytesRead;
            }
        };
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(h.e0.d.g_2 marker) {
            this();
        }
    }
}
