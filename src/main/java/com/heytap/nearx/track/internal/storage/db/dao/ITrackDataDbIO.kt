package com.heytap.nearx.track.internal.storage.db.dao

import com.heytap.nearx.track.internal.storage.data.ITrackMetaBean
import com.heytap.nearx.track.internal.storage.data.TrackAccountData

internal interface ITrackDataDbIO {

    /**
     * The optional callback receives a count; passing null means the caller does not wait for the
     * result.
     */
    fun insertTrackMetaBeanList(dataList: List<ITrackMetaBean>, callback: ((count: Int) -> Unit)? = null)

    /**
     * Takes the same bean list the upload just tried, so a failed batch can be counted toward its
     * retry limit.
     */
    fun updateUploadtryCount(trackDataList: List<ITrackMetaBean>, callback: ((delete: Int) -> Unit)? = null)

    /**
     * The callback's count is what was removed, which can be fewer than the list size.
     */
    fun removeTrackMetaBeanList(dataList: List<ITrackMetaBean>, callback: ((delete: Int) -> Unit)? = null)

    /**
     * 取出 track_account 表中key=(tabType) 对应的未上传的list
     *
     */
    fun takeoutAccountToUpload(type: Int, callback: (list: List<TrackAccountData>) -> Unit)

    /**
     * 插入或者是更新 ing > done 的 track_account 配置
     */
    fun insertOrUpdateAccount(trackAccountData: TrackAccountData)

    /**
     * 清理 track_trackmeta 表中 uploadCount > retryCount and actType = 2
     * 或者是 containsUnCoreData = false  的过期数据
     */
    fun clearOverdueNotCoreData(moduleId: Long, callback: ((int: Int) -> Unit)? = null)

    /**
     * 清理 track_trackmeta 表中 createTime < delDays 的过期数据
     */
    fun clearOverdueData(moduleId: Long, callback: ((int: Int) -> Unit)? = null)

    /**
     *  查询 moduleId 与 actType 对应的 TrackMetaBean 列表
     *
     */
    fun <T : ITrackMetaBean> queryTrackMetaBeanList(
            moduleId: Long,
            actType: Int,
            classType: Class<T>,
            callback: (List<T>) -> Unit
    )

    /**
     * 关闭 Db
     */
    fun close()

}
