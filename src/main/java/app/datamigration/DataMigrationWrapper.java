package app.datamigration;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

/**
 * 提供数据迁移相关的接口
 *
 * <code format=java>
 *     boolean exists = DataMigrationWrapper.getInstance().isFileExists(context, "test.txt");
 *     ...
 *     Uri uri = DataMigrationWrapper.getInstance().getFilePath(context, "test.txt");
 *     ...
 * </code>
 *
 */
public class DataMigrationWrapper implements MigrationApi{
    /**
     * 单例对象
     */
    private static final DataMigrationWrapper instance = new DataMigrationWrapper();
    /**
     * MigrationApi 执行对象
     */
    private final DataMigrationClient client = new DataMigrationClient();

    /**
     * Private so the eager static instance is the only one, and every caller shares one client and
     * therefore one service binding.
     */
    private DataMigrationWrapper() {
    }

    public static DataMigrationWrapper getInstance() {
        return instance;
    }

    /**
     * Guards calls that may block waiting for the service connection; the connect callback arrives
     * on the main thread, so waiting there could not be released before the timeout.
     */
    private void checkNotMainThread(){
        if(Looper.getMainLooper() == Looper.myLooper()){
            throw new RuntimeException("Can't run on main thread !");
        }
    }

    /**
     * Not guarded against the main thread because it only flips a static flag and never binds.
     */
    public void setLogEnabled(boolean logEnabled){
        client.setLogEnabled(logEnabled);
    }

    /**
     * Binds the service if needed and may wait up to 3 seconds, hence the main-thread check.
     */
    public void setRemoteDebug(Context context,boolean debug){
        checkNotMainThread();
        client.setRemoteDebug(context,debug);
    }

    /**
     * 判断文件是否存在
     *
     * @param context  调用上下文
     * @param fileName 文件名,相对数据迁移存储目录的相对路径,
     *                如存储图片的文件名为images.zip,则参数为"images.zip",
     *                存储图片的文件名为download/cfg.sql,则参数为"download/cfg.sql"
     * @return 文件是否存在
     */
    public boolean isFileExists(Context context, String fileName) {
        // Must run off the main thread: the first call may bind and block up to 3 seconds.
        checkNotMainThread();
        return client.isFileExists(context, fileName);
    }

    /**
     * 获取文件路径
     *
     * @param context  调用上下文
     * @param fileName 文件名,相对数据迁移存储目录的相对路径,
     *                如存储图片的文件名为images.zip,则参数为"images.zip",
     *                存储图片的文件名为download/cfg.sql,则参数为"download/cfg.sql"
     * @return 文件路径path
     */
    public Uri getFilePath(Context context, String fileName) {
        checkNotMainThread();
        return client.getFilePath(context, fileName);
    }

    /**
     * 解绑数据迁移服务
     *
     * @param context 调用上下文
     */
    public void unbind(Context context) {
        // No main-thread check; unbinding does not wait for a callback.
        client.unbind(context);
    }
}
