/*
 * Asks the bound remote message box to delete one message identified by tag and package name. The
 * pair is sent as a JSON object string, and the returned result is logged.
 */
package com.platform.usercenter.messagebox;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

import org.json.JSONObject;

class DeleteMessageTask implements Runnable{

    final FamilyShareMessageBoxDeleteService service;
    final String tag;
    final String packageName;

    DeleteMessageTask(FamilyShareMessageBoxDeleteService service,String tag,String packageName){
        this.service = service;
        this.tag = tag;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        JSONObject deviceEntity = new JSONObject();
        try {
            deviceEntity.put("tag",tag);
            deviceEntity.put("packageName",packageName);
            // messageBox is null until the binding connects and again after it disconnects; in
            // either case nothing is deleted and the task just returns.
            if(service.messageBox != null){
                String delete = service.messageBox.delete(deviceEntity.toString());
                UCLogUtil.d("FamilyShareMessageBoxDeleteService delete result =  "+delete);
            }
        } catch (Exception e) {
            // Catches JSON building errors as well as failures of the remote call, so a failed
            // delete never crashes the worker.
            e.printStackTrace();
        }
    }
}
