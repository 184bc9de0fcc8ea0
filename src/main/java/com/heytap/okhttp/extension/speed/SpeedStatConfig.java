package com.heytap.okhttp.extension.speed;

/**
 * 统计配置接口
 *
 */
public interface SpeedStatConfig {


    /**
     * Length of the statistics period used for speed measurement.
     */
    long getStatDuration();

    /**
     * 获得上传流量统计的时间间隔
     *
     * @param uploadBytes uploadBytes
     * @return 上传流量统计的时间间隔
     */
    long getUpStatTimeInterval(long uploadBytes);

    /**
     * 获得下载流量统计的时间间隔
     *
     * @param downloadBytes downloadBytes
     * @return 下载流量统计的时间间隔
     */
    long getDownStatTimeInterval(long downloadBytes);

}
