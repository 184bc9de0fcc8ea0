package upgrade.stat2;

import java.util.Map;

/**
 * Like StatSender, but with an event level before the extra value.
 */
public interface LeveledStatSender {

    /**
     * 上报升级统计事件
     * @param category 业务分类
     * @param event 具体事件
     * @param level 事件级别
     * @param reverse2 附加数值
     * @param appdata 统计的键值对数据
     */
    boolean send(String category, String event, int level, long reverse2, Map<String,String> appdata);

}
