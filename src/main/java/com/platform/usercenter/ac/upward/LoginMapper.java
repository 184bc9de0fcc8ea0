/*
 * Maps the login Resource carrying UserInfo into a Resource<String> for UpwardProvider.login.
 * Success data becomes JSON. An error keeps its code and message, with the UserInfo as JSON or an
 * empty string as its body. Other states become loading.
 */
package com.platform.usercenter.ac.upward;

import androidx.arch.core.util.Function;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.UserInfo;

final class LoginMapper<I, O> implements Function<Resource<UserInfo>, Resource<String>> {

    public static final LoginMapper INSTANCE = new LoginMapper();

    @Override
    public final Resource<String> apply(Resource<UserInfo> loginResult) {
        Resource<String> tokenResult;
        
        try {
            // Both conditions are required: success with null data is not treated as success here.
            if(Resource.isSuccess(loginResult.status) && loginResult.data != null){
                tokenResult = Resource.success(JsonUtils.toJson(loginResult.data));
            }else if(Resource.isError(loginResult.status)){
                if(loginResult.data != null){
                    String errorJson = JsonUtils.toJson(loginResult.data);
                    tokenResult = Resource.error(loginResult.code, loginResult.message, errorJson);
                }else{
                    tokenResult = Resource.error(loginResult.code, loginResult.message, "");
                }
            }else{
                tokenResult = Resource.loading("");
            }
        } catch (Exception e){
            // Any thrown exception, a null loginResult included, collapses into error -1 with an
            // empty body.
            tokenResult = Resource.error(-1, "parse data is error", "");
        }

        return tokenResult;
    }
}
