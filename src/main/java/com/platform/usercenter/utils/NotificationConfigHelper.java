/*
 * Gets the message box config stored in remote config under key "msgBox". When none comes back it
 * falls back to a default with login and logout enabled.
 */
package com.platform.usercenter.utils;

import com.platform.usercenter.remoteconfig.ConfigManager;
import com.platform.usercenter.msgbox.entity.MessageBoxConfig;

public class NotificationConfigHelper {
    private static final String MESSAGE_BOX_KEY="msgBox";
    public static MessageBoxConfig getMessageBoxConfig(){
        MessageBoxConfig messageBoxConfig=ConfigManager.getInstance().get(MESSAGE_BOX_KEY,null,MessageBoxConfig.class);
        if(messageBoxConfig==null){
             // The fallback is used whenever ConfigManager returns null for the key.
             messageBoxConfig = useDefaultMsgConfig();
        }
        return messageBoxConfig;
    }


    /**
     * A new instance is built on each call; fields other than login and logout keep
     * MessageBoxConfig's own defaults.
     */
    private static MessageBoxConfig useDefaultMsgConfig() {
        MessageBoxConfig messageBoxConfig = new MessageBoxConfig();
        messageBoxConfig.login = true;
        messageBoxConfig.logout = true;
        return messageBoxConfig;
    }
}
