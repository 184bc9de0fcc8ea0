/*
 * A mutable entity holding one user's profile, social counts and member-grade data as plain
 * fields, read and written only through getters and setters. Every field is a boxed Integer, Long
 * or Boolean, or a String, so each starts null and any getter can return null. The class keeps no
 * rule between fields: no setter checks its value or updates another field. It does not override
 * equals or hashCode, so two instances with the same uid count as different objects in sets and
 * maps.
 */
package com.heytap.store.db.entity;

/** greenDAO entity of table "USER_INFO" (see UserInfoDao). */
public class UserInfo {
    /**
     * uid and ssoid are Longs and the other numeric fields are Integers; a Long result compared by
     * equals with an Integer one is always false, even for equal numbers.
     */
    private Long uid;
    private String account;
    private String username;
    private String nickname;
    private String gender;
    private Integer age;
    private String province;
    private String city;
    private String birthday;
    private String constellation;
    private String signature;
    private String avatar;
    /**
     * level, an Integer, and levelName, a String, are separate fields; setting one leaves the
     * other as it was.
     */
    private Integer level;
    private Integer obi;
    private Integer experience;
    private String tail;
    private String wallpaper;
    /**
     * group_id, group_name and group_icon are independent fields, so a caller that changes the
     * group must set each one itself.
     */
    private Integer group_id;
    private String group_name;
    private Integer sign;
    /**
     * following and followed are distinct counts, each set only through its own setter or
     * constructor slot.
     */
    private Integer following;
    private Integer followed;
    private Integer views;
    private Integer threads;
    private String levelName;
    /**
     * isVip is an Integer while isSigned is a String, so the two are read differently: isVip by
     * unboxing after a null check, isSigned by string comparison.
     */
    private Integer isVip;
    private Integer wallpaperId;
    private Integer privateAt;
    private Integer privateMsg;
    private Integer relation;
    private String sid;
    private String isSigned;
    private Integer visitor;
    private Long ssoid;
    private Integer saveDay;
    /**
     * The only Boolean field; it holds true, false or null.
     */
    private Boolean hasModifyNickName;
    private String thread_tail;
    private String group_icon;
    private Integer convert_credits;
    private Integer collection;
    private Integer black;
    private Integer album;
    private Integer flag;
    private String gradeCode;
    /**
     * amount, totalGain and totalConsume are stored exactly as given; no setter keeps any sum or
     * difference among them.
     */
    private Integer amount;
    private Integer totalGain;
    private Integer totalConsume;
    /**
     * gradeChangeTime, createTime and updateTime are Integers, not Longs, and nothing here
     * converts or checks their values.
     */
    private Integer gradeChangeTime;
    private Integer createTime;
    private Integer updateTime;
    private String memberStatus;
    /**
     * nextGradeCode and nextGradeCodeNum are set independently; nothing derives one from the other
     * or from gradeCode.
     */
    private String nextGradeCode;
    private Integer nextGradeCodeNum;
    private Integer gradeMemberBenefitNum;
    private String gradeMemberBenefitSummary;
    private Integer isOfficial;
    private Integer isTalent;
    private Integer medalLevel;

    /**
     * Leaves every field null; a caller fills only the fields it has, through the setters.
     */
    public UserInfo() {
    }

    /**
     * Takes all 58 fields positionally, in declaration order. Runs of same-typed parameters, such
     * as account, username, nickname and gender, or following, followed, views and threads, mean a
     * swapped argument is not caught and stores a value in the wrong field.
     */
    public UserInfo(Long uid, String account, String username, String nickname, String gender, Integer age, String province, String city, String birthday, String constellation, String signature, String avatar, Integer level, Integer obi, Integer experience, String tail, String wallpaper, Integer group_id, String group_name, Integer sign, Integer following, Integer followed, Integer views, Integer threads, String levelName, Integer isVip, Integer wallpaperId, Integer privateAt, Integer privateMsg, Integer relation, String sid, String isSigned, Integer visitor, Long ssoid, Integer saveDay, Boolean hasModifyNickName, String thread_tail, String group_icon, Integer convert_credits, Integer collection, Integer black, Integer album, Integer flag, String gradeCode, Integer amount, Integer totalGain, Integer totalConsume, Integer gradeChangeTime, Integer createTime, Integer updateTime, String memberStatus, String nextGradeCode, Integer nextGradeCodeNum, Integer gradeMemberBenefitNum, String gradeMemberBenefitSummary, Integer isOfficial, Integer isTalent, Integer medalLevel) {
        // Each argument is stored as given, with no null check; for example, passing null for
        // nickname leaves getNickname() returning null.
        this.uid = uid;
        this.account = account;
        this.username = username;
        this.nickname = nickname;
        this.gender = gender;
        this.age = age;
        this.province = province;
        this.city = city;
        this.birthday = birthday;
        this.constellation = constellation;
        this.signature = signature;
        this.avatar = avatar;
        this.level = level;
        this.obi = obi;
        this.experience = experience;
        this.tail = tail;
        this.wallpaper = wallpaper;
        this.group_id = group_id;
        this.group_name = group_name;
        this.sign = sign;
        this.following = following;
        this.followed = followed;
        this.views = views;
        this.threads = threads;
        this.levelName = levelName;
        this.isVip = isVip;
        this.wallpaperId = wallpaperId;
        this.privateAt = privateAt;
        this.privateMsg = privateMsg;
        this.relation = relation;
        this.sid = sid;
        this.isSigned = isSigned;
        this.visitor = visitor;
        this.ssoid = ssoid;
        this.saveDay = saveDay;
        this.hasModifyNickName = hasModifyNickName;
        this.thread_tail = thread_tail;
        this.group_icon = group_icon;
        this.convert_credits = convert_credits;
        this.collection = collection;
        this.black = black;
        this.album = album;
        this.flag = flag;
        this.gradeCode = gradeCode;
        this.amount = amount;
        this.totalGain = totalGain;
        this.totalConsume = totalConsume;
        this.gradeChangeTime = gradeChangeTime;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.memberStatus = memberStatus;
        this.nextGradeCode = nextGradeCode;
        this.nextGradeCodeNum = nextGradeCodeNum;
        this.gradeMemberBenefitNum = gradeMemberBenefitNum;
        this.gradeMemberBenefitSummary = gradeMemberBenefitSummary;
        this.isOfficial = isOfficial;
        this.isTalent = isTalent;
        this.medalLevel = medalLevel;
    }

    public Long getUid() {
        return uid;
    }

    /**
     * Changing uid does not touch ssoid or sid; the three are kept apart, and none is checked
     * against the others.
     */
    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns an Integer: int a = getAge() throws NullPointerException when age was never set, so
     * check for null first.
     */
    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getObi() {
        return obi;
    }

    public void setObi(Integer obi) {
        this.obi = obi;
    }

    public Integer getExperience() {
        return experience;
    }

    public void setExperience(Integer experience) {
        this.experience = experience;
    }

    public String getTail() {
        return tail;
    }

    public void setTail(String tail) {
        this.tail = tail;
    }

    public String getWallpaper() {
        return wallpaper;
    }

    public void setWallpaper(String wallpaper) {
        this.wallpaper = wallpaper;
    }

    public Integer getGroup_id() {
        return group_id;
    }

    public void setGroup_id(Integer group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public Integer getSign() {
        return sign;
    }

    public void setSign(Integer sign) {
        this.sign = sign;
    }

    public Integer getFollowing() {
        return following;
    }

    public void setFollowing(Integer following) {
        this.following = following;
    }

    public Integer getFollowed() {
        return followed;
    }

    public void setFollowed(Integer followed) {
        this.followed = followed;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public Integer getThreads() {
        return threads;
    }

    public void setThreads(Integer threads) {
        this.threads = threads;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Returns the boxed value, so getIsVip() == 1 throws NullPointerException while isVip is null;
     * compare only after a null check.
     */
    public Integer getIsVip() {
        return isVip;
    }

    public void setIsVip(Integer isVip) {
        this.isVip = isVip;
    }

    public Integer getWallpaperId() {
        return wallpaperId;
    }

    public void setWallpaperId(Integer wallpaperId) {
        this.wallpaperId = wallpaperId;
    }

    public Integer getPrivateAt() {
        return privateAt;
    }

    public void setPrivateAt(Integer privateAt) {
        this.privateAt = privateAt;
    }

    public Integer getPrivateMsg() {
        return privateMsg;
    }

    public void setPrivateMsg(Integer privateMsg) {
        this.privateMsg = privateMsg;
    }

    public Integer getRelation() {
        return relation;
    }

    public void setRelation(Integer relation) {
        this.relation = relation;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Returns the raw String; compare it with equals, since == tests identity and can be false for
     * equal text.
     */
    public String getIsSigned() {
        return isSigned;
    }

    public void setIsSigned(String isSigned) {
        this.isSigned = isSigned;
    }

    public Integer getVisitor() {
        return visitor;
    }

    public void setVisitor(Integer visitor) {
        this.visitor = visitor;
    }

    /**
     * Returns the Long as stored; == on two Long results compares references and can be false for
     * equal values outside the small cached range, so use equals.
     */
    public Long getSsoid() {
        return ssoid;
    }

    public void setSsoid(Long ssoid) {
        this.ssoid = ssoid;
    }

    public Integer getSaveDay() {
        return saveDay;
    }

    public void setSaveDay(Integer saveDay) {
        this.saveDay = saveDay;
    }

    /**
     * Returns null when never set, so if (getHasModifyNickName()) would then throw
     * NullPointerException; Boolean.TRUE.equals(getHasModifyNickName()) treats null as false.
     */
    public Boolean getHasModifyNickName() {
        return hasModifyNickName;
    }

    public void setHasModifyNickName(Boolean hasModifyNickName) {
        this.hasModifyNickName = hasModifyNickName;
    }

    public String getThread_tail() {
        return thread_tail;
    }

    /**
     * Stores thread_tail alone; tail, set through setTail, is a separate String field.
     */
    public void setThread_tail(String thread_tail) {
        this.thread_tail = thread_tail;
    }

    public String getGroup_icon() {
        return group_icon;
    }

    public void setGroup_icon(String group_icon) {
        this.group_icon = group_icon;
    }

    public Integer getConvert_credits() {
        return convert_credits;
    }

    public void setConvert_credits(Integer convert_credits) {
        this.convert_credits = convert_credits;
    }

    public Integer getCollection() {
        return collection;
    }

    public void setCollection(Integer collection) {
        this.collection = collection;
    }

    public Integer getBlack() {
        return black;
    }

    public void setBlack(Integer black) {
        this.black = black;
    }

    public Integer getAlbum() {
        return album;
    }

    public void setAlbum(Integer album) {
        this.album = album;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getTotalGain() {
        return totalGain;
    }

    public void setTotalGain(Integer totalGain) {
        this.totalGain = totalGain;
    }

    public Integer getTotalConsume() {
        return totalConsume;
    }

    public void setTotalConsume(Integer totalConsume) {
        this.totalConsume = totalConsume;
    }

    public Integer getGradeChangeTime() {
        return gradeChangeTime;
    }

    public void setGradeChangeTime(Integer gradeChangeTime) {
        this.gradeChangeTime = gradeChangeTime;
    }

    public Integer getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Integer createTime) {
        this.createTime = createTime;
    }

    public Integer getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Integer updateTime) {
        this.updateTime = updateTime;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getNextGradeCode() {
        return nextGradeCode;
    }

    public void setNextGradeCode(String nextGradeCode) {
        this.nextGradeCode = nextGradeCode;
    }

    public Integer getNextGradeCodeNum() {
        return nextGradeCodeNum;
    }

    public void setNextGradeCodeNum(Integer nextGradeCodeNum) {
        this.nextGradeCodeNum = nextGradeCodeNum;
    }

    /**
     * Not derived from gradeMemberBenefitSummary; each comes only from its own setter or
     * constructor slot.
     */
    public Integer getGradeMemberBenefitNum() {
        return gradeMemberBenefitNum;
    }

    public void setGradeMemberBenefitNum(Integer gradeMemberBenefitNum) {
        this.gradeMemberBenefitNum = gradeMemberBenefitNum;
    }

    public String getGradeMemberBenefitSummary() {
        return gradeMemberBenefitSummary;
    }

    public void setGradeMemberBenefitSummary(String gradeMemberBenefitSummary) {
        this.gradeMemberBenefitSummary = gradeMemberBenefitSummary;
    }

    public Integer getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(Integer isOfficial) {
        this.isOfficial = isOfficial;
    }

    public Integer getIsTalent() {
        return isTalent;
    }

    public void setIsTalent(Integer isTalent) {
        this.isTalent = isTalent;
    }

    /**
     * Like level, a boxed Integer that is null until set; the two are independent fields.
     */
    public Integer getMedalLevel() {
        return medalLevel;
    }

    public void setMedalLevel(Integer medalLevel) {
        this.medalLevel = medalLevel;
    }
}
