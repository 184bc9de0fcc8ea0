/*
 * Builds the analytics event payloads for the avatar-changing flow: tapping the avatar area, the
 * choose-source dialog with its photo and camera options, the gallery-disabled guide dialog with
 * its open and not-open buttons, and a finished upload. Each static method fills a fresh HashMap
 * with fixed event fields, plus the caller's origin where one is taken, and returns it wrapped
 * read-only. No state is shared between calls.
 */
package com.platform.usercenter.account.userinfo;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The private constructor keeps this from being instantiated; only the static factory methods are
 * used.
 */
public class AvatarTrace {

    private AvatarTrace() {
    }

    /**
     * 修改头像区域点击
     */
    @NonNull
    public static Map<String, String> avatarClick(@NonNull String origin) {
        // The capacity hint matches the seven entries put below; HashMap gives no key order, so
        // consumers must not rely on one.
        Map<String, String> map = new HashMap<>(7);
        map.put("event_id", "avatar_edit_btn");
        map.put("method_id", "avatar_click");
        // @NonNull is only an annotation; a null origin would still be stored as a null value.
        map.put("origin", origin);
        map.put("page_mode", "native_page");
        map.put("event_result", "page");
        map.put("type", "click");
        map.put("log_tag", "avatar_modification");
        // Callers get a read-only view: trying to add fields throws UnsupportedOperationException,
        // so copy the map to extend it.
        return Collections.unmodifiableMap(map);
    }

    /**
     * 头像上传成功
     */
    @NonNull
    public static Map<String, String> avatarUploadSuccess() {
        // Unlike the other events it carries no origin, page mode or type, only the ids and a
        // fixed log tag.
        Map<String, String> map = new HashMap<>(3);
        map.put("event_id", "");
        map.put("method_id", "avatar_upload_success");
        map.put("log_tag", "101");
        return Collections.unmodifiableMap(map);
    }

    /**
     * 上传头像关闭引导弹窗
     */
    @NonNull
    public static Map<String, String> galleryDisabledGuildShow(@NonNull String origin) {
        // Dialog view events use native_dialog with event_result empty and type view, while button
        // taps in the same dialogs use event_result page and type click.
        Map<String, String> map = new HashMap<>(7);
        map.put("event_id", "disable_photo_album");
        map.put("method_id", "gallery_disabled_guild_show");
        map.put("origin", origin);
        map.put("page_mode", "native_dialog");
        map.put("event_result", "empty");
        map.put("type", "view");
        map.put("log_tag", "avatar_modification");
        return Collections.unmodifiableMap(map);
    }

    /**
     * 修改头像弹窗显示
     */
    @NonNull
    public static Map<String, String> modifyAvatarDialogShow(@NonNull String origin) {
        Map<String, String> map = new HashMap<>(7);
        map.put("event_id", "modify_avatar_selection");
        map.put("method_id", "modify_avatar_dialog_show");
        map.put("origin", origin);
        map.put("page_mode", "native_dialog");
        map.put("event_result", "empty");
        map.put("log_tag", "avatar_modification");
        map.put("type", "view");
        return Collections.unmodifiableMap(map);
    }

    /**
     * 上传头像关闭引导弹窗
     */
    @NonNull
    public static Map<String, String> notOpenClick(@NonNull String origin) {
        // Shares its Javadoc with galleryDisabledGuildShow but records the not_open_btn tap rather
        // than the dialog view.
        Map<String, String> map = new HashMap<>(7);
        map.put("event_id", "not_open_btn");
        map.put("method_id", "not_open_click");
        map.put("origin", origin);
        map.put("page_mode", "native_dialog");
        map.put("event_result", "page");
        map.put("log_tag", "avatar_modification");
        map.put("type", "click");
        return Collections.unmodifiableMap(map);
    }

    /**
     * 上传头像打开引导弹窗
     */
    @NonNull
    public static Map<String, String> openClick(@NonNull String origin) {
        Map<String, String> map = new HashMap<>(7);
        map.put("event_id", "open_btn");
        map.put("method_id", "open_click");
        map.put("origin", origin);
        map.put("page_mode", "native_dialog");
        map.put("event_result", "page");
        map.put("log_tag", "avatar_modification");
        map.put("type", "click");
        return Collections.unmodifiableMap(map);
    }

    /**
     * 选择从相册选择
     */
    @NonNull
    public static Map<String, String> selectPhotoClick(@NonNull String origin) {
        Map<String, String> map = new HashMap<>(7);
        map.put("event_id", "select_photo_btn");
        map.put("method_id", "select_photo_click");
        map.put("origin", origin);
        map.put("page_mode", "native_dialog");
        map.put("event_result", "page");
        map.put("log_tag", "avatar_modification");
        map.put("type", "click");
        return Collections.unmodifiableMap(map);
    }

    /**
     * 选择拍照
     */
    @NonNull
    public static Map<String, String> takePhotoClick(@NonNull String origin) {
        Map<String, String> map = new HashMap<>(7);
        map.put("event_id", "take_photo_btn");
        map.put("method_id", "take_photo_click");
        map.put("origin", origin);
        map.put("page_mode", "native_dialog");
        map.put("event_result", "page");
        map.put("log_tag", "avatar_modification");
        map.put("type", "click");
        return Collections.unmodifiableMap(map);
    }
}
