/*
 * Wraps another request body so that its length and content type pass through unchanged, while
 * every chunk it writes goes through a sink decorator that consults SpeedManager and
 * SpeedDetector. When the manager reports an upload limit, each write runs beforeWrite, may start
 * an upload speed detection, writes the chunk, then calls afterWritten with the detector's up
 * speed unless detection is still running. Written byte counts go to the detector whenever
 * shouldRecordFlow is true, limited or not.
 */
package com.heytap.okhttp.extension.speed;

import h.e0.d.g_2;
import h.e0.d.n;

import i.b0;
import i.v;

import j.a0;
import j.e_2;
import j.f_2;
import j.j_2;
import j.q;

import java.io.IOException;

/**
 * 限速请求数据
 *
 */
public final class SpeedLimitRequestBody extends b0 {

    /**
     * Detection states of one wrapped sink; a sink only moves forward through them, from AVAILABLE
     * to DETECTING or NOT_AVAILABLE, and from DETECTING to NOT_AVAILABLE.
     */
    public static final int AVAILABLE = 0;

    public static final int DETECTING = 1;

    public static final int NOT_AVAILABLE = 2;

    public static final Companion Companion = new Companion(null);

    private final b0 requestBody;
    private final SpeedDetector speedDetector;
    private final SpeedManager speedManager;

    public SpeedLimitRequestBody(b0 requestBody,
                                 SpeedDetector speedDetector,
                                 SpeedManager speedManager) {
        n.g(requestBody, "requestBody");
        n.g(speedDetector, "speedDetector");
        n.g(speedManager, "speedManager");

        this.requestBody = requestBody;

        this.speedDetector = speedDetector;
        this.speedManager = speedManager;
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public v contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(f_2 sink) throws IOException {
        n.g(sink, "sink");

        // Each writeTo call builds a new wrapper, so detection state starts at AVAILABLE per call;
        // the flush makes sure nothing stays in bufferedSink when writeTo returns.
        f_2 bufferedSink = q.a(wrap(sink));
        requestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    private a0 wrap(a0 sink) {
        return new j_2(sink) {

            //初始状态为 可以做速度探测
            private int state = AVAILABLE;

            private boolean canDetect() {
                return state == AVAILABLE;
            }

            // The arrival time is checked again under a class-wide lock on SpeedDetector, so a
            // detection started meanwhile by another body's thread that changes
            // isUpDetectTimeArrived stops this one from starting a second.
            private void detectSpeedIfNecessary() {
                if (canDetect() && speedDetector.isUpDetectTimeArrived()) {
                    synchronized (SpeedDetector.class) {
                        if (speedDetector.isUpDetectTimeArrived()) {
                            speedDetector.detectUpSpeed();
                            state = DETECTING;
                        }
                    }
                }
            }

            @Override
            public void write(e_2 source, long byteCount) throws IOException {
                n.g(source, "source");
                // Unlimited path writes the full byteCount and leaves state untouched.
                if (!speedManager.isUpFlowLimit()) {
                    super.write(source, byteCount);
                } else {
                    //判断时间
                    speedManager.beforeWrite();
                    //测速
                    detectSpeedIfNecessary();

                    //先写出byteCount个数据，后面会进行控速
                    super.write(source, byteCount);

                    //测速失败会进入此分支, 结束探测
                    if (state == AVAILABLE || state == DETECTING && !speedDetector.isUpSpeedDetecting()) {
                        state = NOT_AVAILABLE;
                    }

                    //这里代表上方 没有测速，直接走到这里 或 测速失败
                    if (state != DETECTING) {
                        //控速
                        //参数 medium速度、数据量
                        speedManager.afterWritten(speedDetector.getUpSpeed(), byteCount);
                    }

                }

                //统计 上传流量
                if (speedDetector.shouldRecordFlow()) {
                    speedDetector.recordUpFlow(byteCount);
                }
            }
        };
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
