/*
 * Maps the token-login Resource carrying UserInfo into a Resource<String> for
 * UpwardProvider.loginByToken. Success data becomes JSON. An error keeps its code and message,
 * with the UserInfo as JSON or an empty string. Any other state yields loading.
 */
package com.platform.usercenter.ac.upward;

import androidx.arch.core.util.Function;

import com.platform.usercenter.ac.utils.JsonUtils;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.UserInfo;

final class TokenLoginMapper<I, O> implements Function<Resource<UserInfo>, Resource<String>> {

    public static final TokenLoginMapper INSTANCE = new TokenLoginMapper();

    @Override
    public final Resource<String> apply(Resource<UserInfo> loginResult) {
        Resource<String> tokenResult;

        try {
            // Requires non-null data as well, so an empty success is not reported as success.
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
            // Any exception, including a null loginResult, becomes error -1 and drops the original
            // code and message.
            tokenResult = Resource.error(-1, "parse data is error", "");
        }

        return tokenResult;
    }
}
