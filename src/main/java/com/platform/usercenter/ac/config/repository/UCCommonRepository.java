/*
 * Sends the account module's country requests to the server. Each public method picks a URL and a
 * reply type, and post wraps the parameter in a Body that supplies that URL and the JSON text.
 * post then hands the Body to a fresh Sender, which parses the server's text into a CommonResponse
 * of the captured type and returns it as the request's result. Nothing is kept between requests,
 * because every call builds its own Body and Sender.
 */
package com.platform.usercenter.ac.config.repository;

import com.google.gson.reflect.TypeToken;
import com.platform.usercenter.ac.support.country.CountriesInfoProtocol;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;
import com.platform.usercenter.utils.GsonUtil;

import java.lang.reflect.Type;

/**
 * The account part's common requests about countries, posted as JSON through the app's request
 * sender; each reply reaches the callback as a {@link CommonResponse}.
 */
public final class UCCommonRepository {
    /** "country/country-list": the ISO codes of the countries the account service supports. */
    private static final int OP_SUPPORT_COUNTRIES = 3000022;

    private UCCommonRepository() {
    }

    /**
     * Posts the parameter to the URL that ApiUrls gives for OP_SUPPORT_COUNTRIES. The anonymous
     * TypeToken subclass keeps the full generic reply type, which the erased type parameter of
     * post could not carry.
     */
    public static void getSupportriesList(SupportCountriesProtocol.SupportCountriesParam param,
                                          ResponseCallback<CommonResponse<SupportCountriesProtocol.SupportCountriesResult>> callback) {
        post(ApiUrls.getApiUrl(OP_SUPPORT_COUNTRIES), param,
                new TypeToken<CommonResponse<SupportCountriesProtocol.SupportCountriesResult>>() {
                }.getType(), callback);
    }

    /** The countries and regions with their calling codes, and the one the server takes as the default. */
    public static void getCountriesCallingCodes(CountriesInfoProtocol.CountriesInfoParam param,
                                                ResponseCallback<CommonResponse<CountriesInfoProtocol.CountriesInfoResult>> callback) {
        // Unlike the supported-countries request, this URL is the mobile base URL with a fixed
        // path appended, so its host follows whatever base ApiUrls returns.
        post(ApiUrls.getMobileBaseUrl() + "country/countries-calling-codes", param,
                new TypeToken<CommonResponse<CountriesInfoProtocol.CountriesInfoResult>>() {
                }.getType(), callback);
    }

    /**
     * replyType must describe the whole CommonResponse, since Sender parses the full reply text
     * with it.
     */
    private static <T> void post(String url, Object param, Type replyType, ResponseCallback<CommonResponse<T>> callback) {
        // The parameter's hash code serves as the request's tag, so param must not be null.
        new Sender<T>(replyType).sendRequestByJson(param.hashCode(), new Body(url, param), callback);
    }

    /**
     * The request as the JSON sender sees it. The URL and parameter are transient, so Gson leaves
     * them out if the Body itself is serialized; the text sent comes from toJSONString instead.
     */
    private static final class Body extends ServerParam {
        private final transient String url;
        private final transient Object param;

        Body(String url, Object param) {
            this.url = url;
            this.param = param;
        }

        @Override
        protected int getOpID() {
            // There is no operation id, because the address comes whole from getUrl.
            return -1;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String toJSONString() {
            // The body is the caller's parameter object turned to JSON, not the Body's own fields.
            return GsonUtil.toJson2(param);
        }
    }

    /**
     * Holds one parse result. parseData must run before getParserResult, which returns null until
     * then.
     */
    private static final class Sender<T> extends JsonRequestSender<CommonResponse<T>> {
        private final Type replyType;
        private CommonResponse<T> reply;

        Sender(Type replyType) {
            this.replyType = replyType;
        }

        @Override
        protected CommonResponse<T> getParserResult() {
            return reply;
        }

        @Override
        protected void parseData(String data) {
            // replyType supplies the generic type that T loses at run time, so data is built as
            // the caller's result class.
            reply = CommonResponse.fromJson(data, replyType);
        }
    }
}
