/*
 * Rebuilds the server configuration from the application's default mode and the overseas flag. It
 * then calls init again on the shared HtClient, so later requests go to the new server and static
 * URLs.
 */
package com.platform.usercenter.main;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.HtClientConfig;
import com.platform.usercenter.ac.server.ServerConfig;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.common.log.Logger2;

/**
 * When the environment or host changes, sets the HTTP client up again with the new server URLs.
 */
class EnvChangeListener implements EnvConfig.OnEnvChangedListener {

    @Override
    public void onEnvChanged(EnvConfig config) {
        // Only the MainApplication can supply the default mode. With any other context, or none,
        // the client keeps its current URLs.
        if (!(AppContext.context instanceof MainApplication)) {
            return;
        }
        MainApplication application = (MainApplication) AppContext.context;
        // The server and the static mode both take the application's default mode, and the
        // overseas flag comes from AndroidVersion.
        ServerConfig serverConfig = new ServerConfig.Builder()
                .setServerMode(application.getDefaultMode())
                .setStaticMode(application.getDefaultMode())
                .setOverseas(AndroidVersion.isOverseas)
                .build();
        Logger2.info("EnvChangeListener", "env " + config.ENV() + ", server " + serverConfig.getServerUrl());
        // Debug is always off here, whatever the environment that was switched to.
        HtClient.get().init(new HtClientConfig.Builder(application).isDebug(false)
                .serverUrl(serverConfig.getServerUrl())
                .staticUrl(serverConfig.getStaticUrl())
                .create());
    }
}
