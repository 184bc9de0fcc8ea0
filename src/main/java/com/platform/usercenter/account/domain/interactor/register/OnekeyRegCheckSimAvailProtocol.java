/*
 * Sends a set of IMSI values for checking and parses the reply into a CommonResponse wrapping
 * CheckSimResult. CheckSimParam stores the imsis string, stamps the time and signs itself in its
 * constructor, with a fixed op ID for the URL. The result exposes two IMSI slots and a random
 * code, and imsi1Avail and imsi2Avail decide whether each slot is usable.
 */
package com.platform.usercenter.account.domain.interactor.register;

import android.text.TextUtils;

import com.platform.usercenter.annotation.FieldAnnotation;
import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.util.UCSignHelper;
import com.platform.usercenter.sign.SignEncoder;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.network.proto.JsonRequestSender;
import com.platform.usercenter.support.network.proto.ServerParam;

/*************************************
 * 检测sim卡是否可用
 *************************************/
public final class OnekeyRegCheckSimAvailProtocol extends JsonRequestSender<CommonResponse<OnekeyRegCheckSimAvailProtocol.CheckSimResult>> {

    private CommonResponse<CheckSimResult> response;

    @Override
    protected void parseData(final String json) {
        // The type token's getType keeps CheckSimResult as the data type for fromJson.
        response = CommonResponse.fromJson(json, new CheckSimAvailTypeToken(this).getType());
    }

    @Override
    protected CommonResponse<CheckSimResult> getParserResult() {
        return response;
    }

    /*************************************
     * 返回结构体参数
     *************************************/
    @Keep
    public static class CheckSimResult {
        public String imsi1;
        public String imsi2;
        public String randCode;

        /**
         * A slot counts as available only when it is non-empty and not the word close in any
         * letter case; for example null, an empty string and CLOSE give false, while a digit
         * string gives true. imsi2Avail applies the same test to imsi2.
         */
        public boolean imsi1Avail() {
            return !TextUtils.isEmpty(imsi1) && !"close".equalsIgnoreCase(imsi1);
        }

        public boolean imsi2Avail() {
            return !TextUtils.isEmpty(imsi2) && !"close".equalsIgnoreCase(imsi2);
        }

        @Override
        public String toString() {
            return "CheckSimResult{" +
                    "imsi1='" + imsi1 + '\'' +
                    ", imsi2='" + imsi2 + '\'' +
                    ", randCode='" + randCode + '\'' +
                    '}';
        }
    }

    public static class CheckSimParam extends ServerParam {

        private String imsis;
        private long timestamp;

        @FieldAnnotation
        private String sign;

        public CheckSimParam(final String imsis) {
            super();
            this.imsis = imsis;
            this.timestamp = System.currentTimeMillis();
            // Signed after imsis and timestamp are set.
            this.sign = SignEncoder.encode(UCSignHelper.signWithAnnotation(this));
        }

        @Override
        public String getUrl() {
            return ApiUrls.getApiUrl(getOpID());
        }

        @Override
        protected int getOpID() {
            return 3000042;
        }
    }


}
