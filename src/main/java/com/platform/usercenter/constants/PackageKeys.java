/*
 * Supplies package names, intent actions, extra keys and URLs to the rest of the user center as
 * static getters, with no state of its own. Nearly every getter passes its own fixed literal
 * through StringLookup.getString, so the value is recomputed by StringTransformer on each call.
 * isExternalPackage compares the running app's package with StringLookup.getValueH, and
 * matchesPackage, getExternalValue and getKeyB branch on that result. getConstantH, getKeyN,
 * getKeyP, getKeyQ, getKeyR and getKeyX instead return an empty string when ApkInfoHelper.hasAPK
 * reports a package installed. Anything that reaches BaseApp.mContext needs that context set
 * before it is called.
 */
package com.platform.usercenter.constants;

import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;

public class PackageKeys {

    /**
     * Compares selfPackage with the candidate names using equalsIgnoreCase. When isExternalPackage
     * is true, either externalPackage or normalPackage may match; otherwise only normalPackage
     * counts. For example, an external build with selfPackage "A.B" and externalPackage "a.b"
     * returns true. normalPackage must be non-null on both paths, and externalPackage on the
     * external path. A null selfPackage just yields false.
     */
    public static boolean matchesPackage(String selfPackage, String externalPackage, String normalPackage) {
        boolean result;

        if (isExternalPackage()) {
            // Short-circuits, so normalPackage is compared only when externalPackage does not
            // match.
            result = externalPackage.equalsIgnoreCase(selfPackage) || normalPackage.equalsIgnoreCase(selfPackage);
        } else {
            // externalPackage is never read on this path, so a null there is harmless for a
            // non-external build.
            result = normalPackage.equalsIgnoreCase(selfPackage);
        }

        return result;
    }


    /** The find-phone service's logout actions and package (hidden strings, as the others here). */
    public static String getLoginPageUrl() {
        // Each call runs the transform again, because this class keeps no cache. A caller that
        // needs the value in a loop can keep the returned string.
        return StringLookup.getString("");
    }

    public static String getRegisterPageUrl() {
        return StringLookup.getString("");
    }

    public static String getForgotPasswordUrl() {
        return StringLookup.getString("");
    }

    public static String getDeviceVerifyUrl() {
        return StringLookup.getString("");
    }

    public static String getPackageKey() {
        return StringLookup.getString("");
    }

    /** The vendor's own app that web pages may open without asking (a hidden string, as the others here). */
    public static String getTrustedPackageName() {
        return StringLookup.getString("");
    }

    /** The keyguard's reload broadcast, sent before a new lock-screen password is set (a hidden string, as the others here). */
    public static String getKeyguardReloadAction() {
        return StringLookup.getString("");
    }

    /**
     * getConstantA through getConstantZ differ only in the literal they pass to
     * StringLookup.getString, except getConstantH. Editing one literal changes the value for every
     * caller of that getter alone.
     */
    public static String getConstantA() {
        return StringLookup.getString("");
    }

    public static String getConstantB() {
        return StringLookup.getString("");
    }

    public static String getConstantC() {
        return StringLookup.getString("");
    }

    public static String getConstantD() {
        return StringLookup.getString("");
    }

    public static String getConstantE() {
        return StringLookup.getString("");
    }

    public static String getConstantF() {
        return StringLookup.getString("");
    }

    public static String getConstantG() {
        return StringLookup.getString("");
    }

    public static String getConstantH() {
        // Asks ApkInfoHelper.hasAPK whether the package named by its literal is installed, using
        // BaseApp.mContext. If it is, the result is an empty string; otherwise it is the looked-up
        // value. Callers should therefore treat an empty result as "not applicable on this device"
        // and not pass it on as a real key.
        return ApkInfoHelper.hasAPK(BaseApp.mContext, "") ? "" : StringLookup.getString("");
    }

    public static String getConstantI() {
        return StringLookup.getString("");
    }

    public static String getConstantJ() {
        return StringLookup.getString("");
    }

    public static String getConstantK() {
        return StringLookup.getString("");
    }

    public static String getConstantL() {
        return StringLookup.getString("");
    }

    public static String getConstantM() {
        return StringLookup.getString("");
    }

    public static String getConstantN() {
        return StringLookup.getString("");
    }

    public static String getConstantO() {
        return StringLookup.getString("");
    }

    public static String getConstantP() {
        return StringLookup.getString("");
    }

    public static String getConstantQ() {
        return StringLookup.getString("");
    }

    public static String getConstantR() {
        return StringLookup.getString("");
    }

    public static String getConstantS() {
        return StringLookup.getString("");
    }

    public static String getConstantT() {
        return StringLookup.getString("");
    }

    public static String getConstantU() {
        return StringLookup.getString("");
    }

    public static String getConstantV() {
        return StringLookup.getString("");
    }

    public static String getConstantW() {
        return StringLookup.getString("");
    }

    public static String getConstantX() {
        return StringLookup.getString("");
    }

    public static String getConstantY() {
        return StringLookup.getString("");
    }

    public static String getConstantZ() {
        return StringLookup.getString("");
    }

    /**
     * Returns preferredPackage when ApkInfoHelper.isExistPackage finds it on the device, and
     * otherwise falls back to packageName. For example, if preferredPackage is not installed,
     * packageName comes back unchanged. Whether packageName itself is installed is never checked.
     */
    public static String chooseInstalledPackage(String packageName, String preferredPackage) {
        String target = packageName;

        // Uses isExistPackage, not the hasAPK check that the getters in this class use, so the two
        // kinds of check are separate calls.
        boolean containApp = ApkInfoHelper.isExistPackage(BaseApp.mContext, preferredPackage);

        if (containApp) {
            target = preferredPackage;
        }

        return target;
    }

    public static String getExternalValue() {
        String result;

        // Only an external build receives the looked-up value. A build whose package equals
        // StringLookup.getValueH gets an empty string.
        if (isExternalPackage()) {
            result = StringLookup.getString("");
        } else {
            result = "";
        }

        return result;
    }

    public static String getConstantAa() {
        return StringLookup.getString("");
    }

    public static String getKeyB() {
        // Follows the same rule as getExternalValue: the looked-up string on an external build, an
        // empty string otherwise.
        String key = isExternalPackage() ? StringLookup.getString("") : "";
        return key;
    }

    /** The extra holding the calling app's messenger for register results. */
    public static String getMessengerKey() {
        // Returned as a plain literal with no StringLookup call, so its value never depends on the
        // transform.
        return "extra_client_messenger_key";
    }

    /** The guide login action of an external package (a hidden string, as the others here). */
    public static String getGuideLoginAction() {
        return StringLookup.getString("");
    }

    /**
     * Uses case-sensitive equals here, while matchesPackage uses equalsIgnoreCase. A package name
     * that differs from getValueH only in letter case therefore counts as external.
     * BaseApp.mContext.getPackageName() is read on every call, so every caller that branches on
     * this needs the context already set.
     */
    public static boolean isExternalPackage() {
        return !StringLookup.getValueH().equals(BaseApp.mContext.getPackageName());
    }

    public static String getKeyC() {
        return StringLookup.getString("");
    }

    public static String getKeyD() {
        return StringLookup.getString("");
    }

    public static String getKeyE() {
        return StringLookup.getString("");
    }

    public static String getKeyF() {
        return StringLookup.getString("");
    }

    public static String getKeyG() {
        return StringLookup.getString("");
    }

    public static String getKeyH() {
        return StringLookup.getString("");
    }

    public static String getKeyI() {
        return StringLookup.getString("");
    }

    public static String getKeyJ() {
        return StringLookup.getString("");
    }

    public static String getKeyK() {
        return StringLookup.getString("");
    }

    public static String getKeyL() {
        return StringLookup.getString("");
    }

    public static String getKeyM() {
        return StringLookup.getString("");
    }

    public static String getKeyN() {
        // Uses the same installed-package test as getConstantH, with its own literal. An empty
        // string means that package was found on the device.
        return ApkInfoHelper.hasAPK(BaseApp.mContext, "") ? "" : StringLookup.getString("");
    }

    public static String getKeyO() {
        return StringLookup.getString("");
    }

    public static String getKeyP() {
        // Empty when its checked package is installed; otherwise the looked-up value.
        return ApkInfoHelper.hasAPK(BaseApp.mContext, "") ? "" : StringLookup.getString("");
    }

    public static String getKeyQ() {
        // Same installed-package rule as getKeyP, with a separate literal for both the check and
        // the value.
        return ApkInfoHelper.hasAPK(BaseApp.mContext, "") ? "" : StringLookup.getString("");
    }

    public static String getKeyR() {
        // Empty when its checked package is present, as in getKeyQ.
        return ApkInfoHelper.hasAPK(BaseApp.mContext, "") ? "" : StringLookup.getString("");
    }

    public static String getKeyS() {
        return StringLookup.getString("");
    }

    public static String getKeyT() {
        return StringLookup.getString("");
    }

    public static String getKeyU() {
        return StringLookup.getString("");
    }

    public static String getKeyV() {
        return StringLookup.getString("");
    }

    public static String getKeyW() {
        return StringLookup.getString("");
    }

    public static String getKeyX() {
        // The last getter in this class that depends on an installed package. Callers must handle
        // an empty result.
        return ApkInfoHelper.hasAPK(BaseApp.mContext, "") ? "" : StringLookup.getString("");
    }

    public static String getKeyY() {
        return StringLookup.getString("");
    }

    public static String getKeyZ() {
        return StringLookup.getString("");
    }

    /**
     * Plain lookups start here and run to the end of the class: none of them branches on
     * isExternalPackage or on installed apps.
     */
    public static String getAccountKey() {
        return StringLookup.getString("");
    }

    public static String getAccountNameAction() {
        return StringLookup.getString("");
    }

    public static String getAgreementKey() {
        return StringLookup.getString("");
    }

    public static String getBindKey() {
        return StringLookup.getString("");
    }

    public static String getBroadcastPermission() {
        return StringLookup.getString("");
    }

    public static String getBrowserPackage() {
        return StringLookup.getString("");
    }

    public static String getCloudIntentAction() {
        return StringLookup.getString("");
    }

    public static String getCloudPackage() {
        return StringLookup.getString("");
    }

    public static String getCloudPackageKey() {
        return StringLookup.getString("");
    }

    public static String getFeedbackKey() {
        return StringLookup.getString("");
    }

    public static String getFullNameAction() {
        return StringLookup.getString("");
    }

    public static String getCloudPackageName() {
        return StringLookup.getString("");
    }

    public static String getCloudServiceAction() {
        return StringLookup.getString("");
    }

    public static String getHelpKey() {
        return StringLookup.getString("");
    }

    public static String getLoginKey() {
        return StringLookup.getString("");
    }

    public static String getLogoutKey() {
        return StringLookup.getString("");
    }

    public static String getPrivacyKey() {
        return StringLookup.getString("");
    }

    public static String getProfileKey() {
        return StringLookup.getString("");
    }

    public static String getRegisterKey() {
        return StringLookup.getString("");
    }

    public static String getSecurityKey() {
        return StringLookup.getString("");
    }

    public static String getServiceKey() {
        return StringLookup.getString("");
    }

    public static String getSettingsKey() {
        return StringLookup.getString("");
    }

    public static String getSystemAppPackage() {
        return StringLookup.getString("");
    }

    public static String getThemeKey() {
        return StringLookup.getString("");
    }

    public static String getUserCenterKey() {
        return StringLookup.getString("");
    }

    public static String getVerifyKey() {
        return StringLookup.getString("");
    }

    public static String getVersionKey() {
        return StringLookup.getString("");
    }

    public static String getVipKey() {
        return StringLookup.getString("");
    }

    public static String getWalletKey() {
        return StringLookup.getString("");
    }

    /** The find-phone app's package (hidden, as the others here). */
    public static String getFindPhonePackage() {
        return StringLookup.getString("");
    }

    /** The boot guide broadcast's action under the external package (a hidden string, as the others here). */
    public static String getBootGuideAction() {
        return StringLookup.getString("");
    }

    /** The login reminder alarm's action under the external package. */
    public static String getLoginRemindAction() {
        // Returns the same value whatever isExternalPackage reports, since this getter does no
        // branching.
        return StringLookup.getString("");
    }

    public static String getActivityFirstInAction() {
        return StringLookup.getString("");
    }

    /** The legacy family-share screens' member role changed broadcast (a hidden string, as the others here). */
    public static String getRoleChangedAction() {
        return StringLookup.getString("");
    }

    /** The legacy family-share screens' members changed broadcast (a hidden string, as the others here). */
    public static String getMemberChangedAction() {
        return StringLookup.getString("");
    }

    /** The legacy family-share screens' invites changed broadcast (a hidden string, as the others here). */
    public static String getInviteChangedAction() {
        return StringLookup.getString("");
    }

    /** The legacy family-share screens' family changed broadcast (a hidden string, as the others here). */
    public static String getFamilyChangedAction() {
        return StringLookup.getString("");
    }

    /** The legacy family-share screens' refresh broadcast (a hidden string, as the others here). */
    public static String getRefreshAction() {
        return StringLookup.getString("");
    }
}
