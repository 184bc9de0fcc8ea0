/*
 * Classifies the current SIM's operator code, read from TelephonyManager.getSimOperator, as CT,
 * CM, CU or UN by exact match against three fixed code tables. getSimOperator turns an empty code
 * or any exception into DEFAULT, and getOperatorType maps DEFAULT straight to UN without scanning
 * the tables. No code appears in two tables, so the CT, CM, CU check order does not change the
 * result.
 */
package com.platform.usercenter.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.platform.usercenter.common.log.Logger2;

/**
 * sim卡通用工具类
 *
 */
public class SimUtils {

    private static final String[] CT_ARR = {"46003", "46005", "46011"};
    private static final String[] CM_ARR = {"46000", "46002", "46004", "46007", "46008"};
    private static final String[] CU_ARR = {"46001", "46006", "46009"};

    public static final String CM = "CM";
    public static final String CT = "CT";
    public static final String UN = "UN";
    public static final String CU = "CU";
    private static final String DEFAULT = "00000";

    /**
     * 获取运营商类型/名称
     *
     * @return 运营商类型、名称 ("CM":中国移动，"CT":中国电信，"CU":中国联通，"UN":其他)
     */
    public static String getOperatorType(Context context) {
        String operator = getSimOperator(context);
        // Example: the code "46011" matches the CT table and returns CT, while a code found in no
        // table falls through to UN.
        if (!TextUtils.equals(DEFAULT, operator)) {
            for (String o : CT_ARR) {
                if (o.equals(operator)) {
                    return CT;
                }
            }
            for (String o : CM_ARR) {
                if (o.equals(operator)) {
                    return CM;
                }
            }
            for (String o : CU_ARR) {
                if (o.equals(operator)) {
                    return CU;
                }
            }
        }
        return UN;
    }

    private static String getSimOperator(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telephonyManager.getSimOperator();
            if (!TextUtils.isEmpty(operator)) {
                return operator;
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return DEFAULT;
    }
}
