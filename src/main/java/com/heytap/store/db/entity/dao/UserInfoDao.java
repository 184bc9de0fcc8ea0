/*
 * Maps UserInfo objects to and from rows of the USER_INFO SQLite table for greenDAO's AbstractDao,
 * which calls the hooks overridden here while inserting, updating and loading. One column order of
 * 58 columns, uid first and medalLevel last, is shared by the Properties ordinals, the column list
 * in createTable, the 1-based parameter indexes in both bindValues overloads, and the
 * offset-relative cursor indexes in readKey and both readEntity methods. Adding, removing or
 * reordering a field therefore means editing every one of these in step. Writes flow entity to
 * bindValues to statement, reads flow cursor to readEntity, and after an insert
 * updateKeyAfterInsert copies the new row id into uid. A null field is stored as SQL NULL and read
 * back as null, and the single Boolean field is stored as 1 or 0.
 */
package com.heytap.store.db.entity.dao;

import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.heytap.store.db.entity.UserInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** DAO for table "USER_INFO". */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    /**
     * createTable and dropTable spell the table name as their own quoted literals rather than
     * using this constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "USER_INFO";

    /** Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.*/
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and SQL
         * column name. The flag is true here and false on all 57 other properties, so uid is the
         * only key. Ordinal 0 means this value is read from cursor column offset+0 and bound at
         * statement index 1.
         */
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
        /**
         * Each ordinal is the column's position in the table. The bind index is always the ordinal
         * plus one because SQLite statement parameters count from 1: account, with ordinal 1, is
         * bound at index 2 and read from offset+1.
         */
        public final static Property Account = new Property(1, String.class, "account", false, "ACCOUNT");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(3, String.class, "nickname", false, "NICKNAME");
        public final static Property Gender = new Property(4, String.class, "gender", false, "GENDER");
        /**
         * Integer properties map to INTEGER columns. bindValues widens them to long for bindLong,
         * and readEntity narrows them back with getInt.
         */
        public final static Property Age = new Property(5, Integer.class, "age", false, "AGE");
        public final static Property Province = new Property(6, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(7, String.class, "city", false, "CITY");
        public final static Property Birthday = new Property(8, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Constellation = new Property(9, String.class, "constellation", false, "CONSTELLATION");
        public final static Property Signature = new Property(10, String.class, "signature", false, "SIGNATURE");
        public final static Property Avatar = new Property(11, String.class, "avatar", false, "AVATAR");
        public final static Property Level = new Property(12, Integer.class, "level", false, "LEVEL");
        public final static Property Obi = new Property(13, Integer.class, "obi", false, "OBI");
        public final static Property Experience = new Property(14, Integer.class, "experience", false, "EXPERIENCE");
        public final static Property Tail = new Property(15, String.class, "tail", false, "TAIL");
        public final static Property Wallpaper = new Property(16, String.class, "wallpaper", false, "WALLPAPER");
        /**
         * Field name and column name differ only in case here (group_id and GROUP_ID). Where the
         * field is camelCase, the column name puts an underscore at each word break, as with
         * levelName and LEVEL_NAME.
         */
        public final static Property Group_id = new Property(17, Integer.class, "group_id", false, "GROUP_ID");
        public final static Property Group_name = new Property(18, String.class, "group_name", false, "GROUP_NAME");
        public final static Property Sign = new Property(19, Integer.class, "sign", false, "SIGN");
        public final static Property Following = new Property(20, Integer.class, "following", false, "FOLLOWING");
        public final static Property Followed = new Property(21, Integer.class, "followed", false, "FOLLOWED");
        public final static Property Views = new Property(22, Integer.class, "views", false, "VIEWS");
        public final static Property Threads = new Property(23, Integer.class, "threads", false, "THREADS");
        public final static Property LevelName = new Property(24, String.class, "levelName", false, "LEVEL_NAME");
        public final static Property IsVip = new Property(25, Integer.class, "isVip", false, "IS_VIP");
        public final static Property WallpaperId = new Property(26, Integer.class, "wallpaperId", false, "WALLPAPER_ID");
        public final static Property PrivateAt = new Property(27, Integer.class, "privateAt", false, "PRIVATE_AT");
        public final static Property PrivateMsg = new Property(28, Integer.class, "privateMsg", false, "PRIVATE_MSG");
        public final static Property Relation = new Property(29, Integer.class, "relation", false, "RELATION");
        /**
         * Sid is a TEXT column, so QueryBuilder conditions built from this property compare
         * strings.
         */
        public final static Property Sid = new Property(30, String.class, "sid", false, "SID");
        /**
         * IsSigned is declared String, unlike the Integer flags IsVip and IsOfficial. Its column
         * is TEXT, and conditions on it must use string values.
         */
        public final static Property IsSigned = new Property(31, String.class, "isSigned", false, "IS_SIGNED");
        public final static Property Visitor = new Property(32, Integer.class, "visitor", false, "VISITOR");
        /**
         * Ssoid is Long like Uid and is read with getLong, so it keeps the full 64-bit range. The
         * Integer properties are read with getInt instead.
         */
        public final static Property Ssoid = new Property(33, Long.class, "ssoid", false, "SSOID");
        public final static Property SaveDay = new Property(34, Integer.class, "saveDay", false, "SAVE_DAY");
        /**
         * SQLite has no boolean type, so this column is INTEGER. bindValues writes 1 or 0, and
         * readEntity turns any nonzero value back into true.
         */
        public final static Property HasModifyNickName = new Property(35, Boolean.class, "hasModifyNickName", false, "HAS_MODIFY_NICK_NAME");
        public final static Property Thread_tail = new Property(36, String.class, "thread_tail", false, "THREAD_TAIL");
        public final static Property Group_icon = new Property(37, String.class, "group_icon", false, "GROUP_ICON");
        public final static Property Convert_credits = new Property(38, Integer.class, "convert_credits", false, "CONVERT_CREDITS");
        public final static Property Collection = new Property(39, Integer.class, "collection", false, "COLLECTION");
        public final static Property Black = new Property(40, Integer.class, "black", false, "BLACK");
        public final static Property Album = new Property(41, Integer.class, "album", false, "ALBUM");
        public final static Property Flag = new Property(42, Integer.class, "flag", false, "FLAG");
        public final static Property GradeCode = new Property(43, String.class, "gradeCode", false, "GRADE_CODE");
        public final static Property Amount = new Property(44, Integer.class, "amount", false, "AMOUNT");
        public final static Property TotalGain = new Property(45, Integer.class, "totalGain", false, "TOTAL_GAIN");
        public final static Property TotalConsume = new Property(46, Integer.class, "totalConsume", false, "TOTAL_CONSUME");
        public final static Property GradeChangeTime = new Property(47, Integer.class, "gradeChangeTime", false, "GRADE_CHANGE_TIME");
        /**
         * CreateTime, UpdateTime and GradeChangeTime are plain Integer columns. No date conversion
         * happens anywhere in this DAO.
         */
        public final static Property CreateTime = new Property(48, Integer.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(49, Integer.class, "updateTime", false, "UPDATE_TIME");
        public final static Property MemberStatus = new Property(50, String.class, "memberStatus", false, "MEMBER_STATUS");
        public final static Property NextGradeCode = new Property(51, String.class, "nextGradeCode", false, "NEXT_GRADE_CODE");
        public final static Property NextGradeCodeNum = new Property(52, Integer.class, "nextGradeCodeNum", false, "NEXT_GRADE_CODE_NUM");
        public final static Property GradeMemberBenefitNum = new Property(53, Integer.class, "gradeMemberBenefitNum", false, "GRADE_MEMBER_BENEFIT_NUM");
        public final static Property GradeMemberBenefitSummary = new Property(54, String.class, "gradeMemberBenefitSummary", false, "GRADE_MEMBER_BENEFIT_SUMMARY");
        public final static Property IsOfficial = new Property(55, Integer.class, "isOfficial", false, "IS_OFFICIAL");
        public final static Property IsTalent = new Property(56, Integer.class, "isTalent", false, "IS_TALENT");
        /**
         * MedalLevel has the highest ordinal, 57, which makes 58 properties in total. Its bind
         * index, 58, is the last parameter every insert or update statement for this table must
         * have.
         */
        public final static Property MedalLevel = new Property(57, Integer.class, "medalLevel", false, "MEDAL_LEVEL");
    }


    /**
     * Builds the DAO from the table configuration alone and passes it to AbstractDao, without a
     * DaoSession.
     */
    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes both the table configuration and the owning DaoSession to AbstractDao.
     */
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins CREATE TABLE IF NOT EXISTS "USER_INFO", so
        // it does nothing when the table already exists. With false, the prefix is empty, and
        // SQLite raises an error if the table is there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // UID is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid.
        // Inserting a row with UID left NULL makes SQLite assign the next id, which
        // updateKeyAfterInsert then copies back into the entity. Every other column is nullable
        // and has no default, which matches bindValues leaving null fields unbound. The column
        // order here must match the Properties ordinals and the bind indexes.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"UID\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"ACCOUNT\" TEXT," + // 1: account
                "\"USERNAME\" TEXT," + // 2: username
                "\"NICKNAME\" TEXT," + // 3: nickname
                "\"GENDER\" TEXT," + // 4: gender
                "\"AGE\" INTEGER," + // 5: age
                "\"PROVINCE\" TEXT," + // 6: province
                "\"CITY\" TEXT," + // 7: city
                "\"BIRTHDAY\" TEXT," + // 8: birthday
                "\"CONSTELLATION\" TEXT," + // 9: constellation
                "\"SIGNATURE\" TEXT," + // 10: signature
                "\"AVATAR\" TEXT," + // 11: avatar
                "\"LEVEL\" INTEGER," + // 12: level
                "\"OBI\" INTEGER," + // 13: obi
                "\"EXPERIENCE\" INTEGER," + // 14: experience
                "\"TAIL\" TEXT," + // 15: tail
                "\"WALLPAPER\" TEXT," + // 16: wallpaper
                "\"GROUP_ID\" INTEGER," + // 17: group_id
                "\"GROUP_NAME\" TEXT," + // 18: group_name
                "\"SIGN\" INTEGER," + // 19: sign
                "\"FOLLOWING\" INTEGER," + // 20: following
                "\"FOLLOWED\" INTEGER," + // 21: followed
                "\"VIEWS\" INTEGER," + // 22: views
                "\"THREADS\" INTEGER," + // 23: threads
                "\"LEVEL_NAME\" TEXT," + // 24: levelName
                "\"IS_VIP\" INTEGER," + // 25: isVip
                "\"WALLPAPER_ID\" INTEGER," + // 26: wallpaperId
                "\"PRIVATE_AT\" INTEGER," + // 27: privateAt
                "\"PRIVATE_MSG\" INTEGER," + // 28: privateMsg
                "\"RELATION\" INTEGER," + // 29: relation
                "\"SID\" TEXT," + // 30: sid
                "\"IS_SIGNED\" TEXT," + // 31: isSigned
                "\"VISITOR\" INTEGER," + // 32: visitor
                "\"SSOID\" INTEGER," + // 33: ssoid
                "\"SAVE_DAY\" INTEGER," + // 34: saveDay
                "\"HAS_MODIFY_NICK_NAME\" INTEGER," + // 35: hasModifyNickName
                "\"THREAD_TAIL\" TEXT," + // 36: thread_tail
                "\"GROUP_ICON\" TEXT," + // 37: group_icon
                "\"CONVERT_CREDITS\" INTEGER," + // 38: convert_credits
                "\"COLLECTION\" INTEGER," + // 39: collection
                "\"BLACK\" INTEGER," + // 40: black
                "\"ALBUM\" INTEGER," + // 41: album
                "\"FLAG\" INTEGER," + // 42: flag
                "\"GRADE_CODE\" TEXT," + // 43: gradeCode
                "\"AMOUNT\" INTEGER," + // 44: amount
                "\"TOTAL_GAIN\" INTEGER," + // 45: totalGain
                "\"TOTAL_CONSUME\" INTEGER," + // 46: totalConsume
                "\"GRADE_CHANGE_TIME\" INTEGER," + // 47: gradeChangeTime
                "\"CREATE_TIME\" INTEGER," + // 48: createTime
                "\"UPDATE_TIME\" INTEGER," + // 49: updateTime
                "\"MEMBER_STATUS\" TEXT," + // 50: memberStatus
                "\"NEXT_GRADE_CODE\" TEXT," + // 51: nextGradeCode
                "\"NEXT_GRADE_CODE_NUM\" INTEGER," + // 52: nextGradeCodeNum
                "\"GRADE_MEMBER_BENEFIT_NUM\" INTEGER," + // 53: gradeMemberBenefitNum
                "\"GRADE_MEMBER_BENEFIT_SUMMARY\" TEXT," + // 54: gradeMemberBenefitSummary
                "\"IS_OFFICIAL\" INTEGER," + // 55: isOfficial
                "\"IS_TALENT\" INTEGER," + // 56: isTalent
                "\"MEDAL_LEVEL\" INTEGER);"); // 57: medalLevel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent is a no-op rather than an SQLite
        // error. Either way, a successful drop deletes every stored user row along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        // Runs as a single statement with no parameters, so nothing has to be bound first.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // clearBindings resets every parameter to NULL before this entity's values are bound. The
        // same compiled statement may be used for several entities, and without this reset a field
        // that is null in this entity would keep the previous entity's value instead of being
        // stored as NULL.
        stmt.clearBindings();
 
        // When uid is null, index 1 stays NULL. On insert SQLite then picks a fresh rowid. When
        // uid is set, the row is written under that exact key.
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
 
        // Each field follows the same pattern: read the getter once, and bind only when the value
        // is non-null, leaving NULL from clearBindings otherwise. An empty string is non-null and
        // is stored as an empty TEXT value, not as NULL.
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
 
        // The Integer is unboxed and widened for bindLong, so an age of 30 is bound as 30L into
        // the INTEGER column AGE.
        Integer age = entity.getAge();
        if (age != null) {
            stmt.bindLong(6, age);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(7, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }
 
        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(10, constellation);
        }
 
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(11, signature);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(12, avatar);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(13, level);
        }
 
        Integer obi = entity.getObi();
        if (obi != null) {
            stmt.bindLong(14, obi);
        }
 
        Integer experience = entity.getExperience();
        if (experience != null) {
            stmt.bindLong(15, experience);
        }
 
        String tail = entity.getTail();
        if (tail != null) {
            stmt.bindString(16, tail);
        }
 
        String wallpaper = entity.getWallpaper();
        if (wallpaper != null) {
            stmt.bindString(17, wallpaper);
        }
 
        // group_id is bound at index 18, one past its ordinal 17, following the same rule as every
        // other column.
        Integer group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindLong(18, group_id);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(19, group_name);
        }
 
        Integer sign = entity.getSign();
        if (sign != null) {
            stmt.bindLong(20, sign);
        }
 
        Integer following = entity.getFollowing();
        if (following != null) {
            stmt.bindLong(21, following);
        }
 
        Integer followed = entity.getFollowed();
        if (followed != null) {
            stmt.bindLong(22, followed);
        }
 
        Integer views = entity.getViews();
        if (views != null) {
            stmt.bindLong(23, views);
        }
 
        Integer threads = entity.getThreads();
        if (threads != null) {
            stmt.bindLong(24, threads);
        }
 
        String levelName = entity.getLevelName();
        if (levelName != null) {
            stmt.bindString(25, levelName);
        }
 
        Integer isVip = entity.getIsVip();
        if (isVip != null) {
            stmt.bindLong(26, isVip);
        }
 
        Integer wallpaperId = entity.getWallpaperId();
        if (wallpaperId != null) {
            stmt.bindLong(27, wallpaperId);
        }
 
        Integer privateAt = entity.getPrivateAt();
        if (privateAt != null) {
            stmt.bindLong(28, privateAt);
        }
 
        Integer privateMsg = entity.getPrivateMsg();
        if (privateMsg != null) {
            stmt.bindLong(29, privateMsg);
        }
 
        Integer relation = entity.getRelation();
        if (relation != null) {
            stmt.bindLong(30, relation);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(31, sid);
        }
 
        String isSigned = entity.getIsSigned();
        if (isSigned != null) {
            stmt.bindString(32, isSigned);
        }
 
        Integer visitor = entity.getVisitor();
        if (visitor != null) {
            stmt.bindLong(33, visitor);
        }
 
        // ssoid is already a Long, so it is bound without widening and keeps its full 64-bit
        // value.
        Long ssoid = entity.getSsoid();
        if (ssoid != null) {
            stmt.bindLong(34, ssoid);
        }
 
        Integer saveDay = entity.getSaveDay();
        if (saveDay != null) {
            stmt.bindLong(35, saveDay);
        }
 
        // A Boolean true is bound as 1L and false as 0L. A null leaves the parameter NULL, so the
        // column keeps three distinguishable states: true, false and unknown.
        Boolean hasModifyNickName = entity.getHasModifyNickName();
        if (hasModifyNickName != null) {
            stmt.bindLong(36, hasModifyNickName ? 1L: 0L);
        }
 
        String thread_tail = entity.getThread_tail();
        if (thread_tail != null) {
            stmt.bindString(37, thread_tail);
        }
 
        String group_icon = entity.getGroup_icon();
        if (group_icon != null) {
            stmt.bindString(38, group_icon);
        }
 
        Integer convert_credits = entity.getConvert_credits();
        if (convert_credits != null) {
            stmt.bindLong(39, convert_credits);
        }
 
        Integer collection = entity.getCollection();
        if (collection != null) {
            stmt.bindLong(40, collection);
        }
 
        Integer black = entity.getBlack();
        if (black != null) {
            stmt.bindLong(41, black);
        }
 
        Integer album = entity.getAlbum();
        if (album != null) {
            stmt.bindLong(42, album);
        }
 
        Integer flag = entity.getFlag();
        if (flag != null) {
            stmt.bindLong(43, flag);
        }
 
        String gradeCode = entity.getGradeCode();
        if (gradeCode != null) {
            stmt.bindString(44, gradeCode);
        }
 
        Integer amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(45, amount);
        }
 
        Integer totalGain = entity.getTotalGain();
        if (totalGain != null) {
            stmt.bindLong(46, totalGain);
        }
 
        Integer totalConsume = entity.getTotalConsume();
        if (totalConsume != null) {
            stmt.bindLong(47, totalConsume);
        }
 
        Integer gradeChangeTime = entity.getGradeChangeTime();
        if (gradeChangeTime != null) {
            stmt.bindLong(48, gradeChangeTime);
        }
 
        Integer createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(49, createTime);
        }
 
        Integer updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(50, updateTime);
        }
 
        String memberStatus = entity.getMemberStatus();
        if (memberStatus != null) {
            stmt.bindString(51, memberStatus);
        }
 
        String nextGradeCode = entity.getNextGradeCode();
        if (nextGradeCode != null) {
            stmt.bindString(52, nextGradeCode);
        }
 
        Integer nextGradeCodeNum = entity.getNextGradeCodeNum();
        if (nextGradeCodeNum != null) {
            stmt.bindLong(53, nextGradeCodeNum);
        }
 
        Integer gradeMemberBenefitNum = entity.getGradeMemberBenefitNum();
        if (gradeMemberBenefitNum != null) {
            stmt.bindLong(54, gradeMemberBenefitNum);
        }
 
        String gradeMemberBenefitSummary = entity.getGradeMemberBenefitSummary();
        if (gradeMemberBenefitSummary != null) {
            stmt.bindString(55, gradeMemberBenefitSummary);
        }
 
        Integer isOfficial = entity.getIsOfficial();
        if (isOfficial != null) {
            stmt.bindLong(56, isOfficial);
        }
 
        Integer isTalent = entity.getIsTalent();
        if (isTalent != null) {
            stmt.bindLong(57, isTalent);
        }
 
        // medalLevel is the last column, at index 58. Any statement passed in must have exactly
        // this parameter order for the values to land in the right columns.
        Integer medalLevel = entity.getMedalLevel();
        if (medalLevel != null) {
            stmt.bindLong(58, medalLevel);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // This overload binds the same 58 values to a raw Android SQLiteStatement instead of
        // greenDAO's DatabaseStatement wrapper. Its body must stay identical to the
        // DatabaseStatement version, or rows written through the two paths would differ.
        stmt.clearBindings();
 
        // As in the other overload, a null uid leaves parameter 1 NULL so SQLite assigns the
        // rowid.
        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }
 
        String account = entity.getAccount();
        if (account != null) {
            stmt.bindString(2, account);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(3, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(4, nickname);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }
 
        Integer age = entity.getAge();
        if (age != null) {
            stmt.bindLong(6, age);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(7, province);
        }
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(8, city);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(9, birthday);
        }
 
        String constellation = entity.getConstellation();
        if (constellation != null) {
            stmt.bindString(10, constellation);
        }
 
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(11, signature);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(12, avatar);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(13, level);
        }
 
        Integer obi = entity.getObi();
        if (obi != null) {
            stmt.bindLong(14, obi);
        }
 
        Integer experience = entity.getExperience();
        if (experience != null) {
            stmt.bindLong(15, experience);
        }
 
        String tail = entity.getTail();
        if (tail != null) {
            stmt.bindString(16, tail);
        }
 
        String wallpaper = entity.getWallpaper();
        if (wallpaper != null) {
            stmt.bindString(17, wallpaper);
        }
 
        Integer group_id = entity.getGroup_id();
        if (group_id != null) {
            stmt.bindLong(18, group_id);
        }
 
        String group_name = entity.getGroup_name();
        if (group_name != null) {
            stmt.bindString(19, group_name);
        }
 
        Integer sign = entity.getSign();
        if (sign != null) {
            stmt.bindLong(20, sign);
        }
 
        Integer following = entity.getFollowing();
        if (following != null) {
            stmt.bindLong(21, following);
        }
 
        Integer followed = entity.getFollowed();
        if (followed != null) {
            stmt.bindLong(22, followed);
        }
 
        Integer views = entity.getViews();
        if (views != null) {
            stmt.bindLong(23, views);
        }
 
        Integer threads = entity.getThreads();
        if (threads != null) {
            stmt.bindLong(24, threads);
        }
 
        String levelName = entity.getLevelName();
        if (levelName != null) {
            stmt.bindString(25, levelName);
        }
 
        Integer isVip = entity.getIsVip();
        if (isVip != null) {
            stmt.bindLong(26, isVip);
        }
 
        Integer wallpaperId = entity.getWallpaperId();
        if (wallpaperId != null) {
            stmt.bindLong(27, wallpaperId);
        }
 
        Integer privateAt = entity.getPrivateAt();
        if (privateAt != null) {
            stmt.bindLong(28, privateAt);
        }
 
        Integer privateMsg = entity.getPrivateMsg();
        if (privateMsg != null) {
            stmt.bindLong(29, privateMsg);
        }
 
        Integer relation = entity.getRelation();
        if (relation != null) {
            stmt.bindLong(30, relation);
        }
 
        String sid = entity.getSid();
        if (sid != null) {
            stmt.bindString(31, sid);
        }
 
        String isSigned = entity.getIsSigned();
        if (isSigned != null) {
            stmt.bindString(32, isSigned);
        }
 
        Integer visitor = entity.getVisitor();
        if (visitor != null) {
            stmt.bindLong(33, visitor);
        }
 
        Long ssoid = entity.getSsoid();
        if (ssoid != null) {
            stmt.bindLong(34, ssoid);
        }
 
        Integer saveDay = entity.getSaveDay();
        if (saveDay != null) {
            stmt.bindLong(35, saveDay);
        }
 
        // Stores true and false as 1L and 0L here as well, which readEntity's getShort != 0 test
        // turns back into a Boolean.
        Boolean hasModifyNickName = entity.getHasModifyNickName();
        if (hasModifyNickName != null) {
            stmt.bindLong(36, hasModifyNickName ? 1L: 0L);
        }
 
        String thread_tail = entity.getThread_tail();
        if (thread_tail != null) {
            stmt.bindString(37, thread_tail);
        }
 
        String group_icon = entity.getGroup_icon();
        if (group_icon != null) {
            stmt.bindString(38, group_icon);
        }
 
        Integer convert_credits = entity.getConvert_credits();
        if (convert_credits != null) {
            stmt.bindLong(39, convert_credits);
        }
 
        Integer collection = entity.getCollection();
        if (collection != null) {
            stmt.bindLong(40, collection);
        }
 
        Integer black = entity.getBlack();
        if (black != null) {
            stmt.bindLong(41, black);
        }
 
        Integer album = entity.getAlbum();
        if (album != null) {
            stmt.bindLong(42, album);
        }
 
        Integer flag = entity.getFlag();
        if (flag != null) {
            stmt.bindLong(43, flag);
        }
 
        String gradeCode = entity.getGradeCode();
        if (gradeCode != null) {
            stmt.bindString(44, gradeCode);
        }
 
        Integer amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(45, amount);
        }
 
        Integer totalGain = entity.getTotalGain();
        if (totalGain != null) {
            stmt.bindLong(46, totalGain);
        }
 
        Integer totalConsume = entity.getTotalConsume();
        if (totalConsume != null) {
            stmt.bindLong(47, totalConsume);
        }
 
        Integer gradeChangeTime = entity.getGradeChangeTime();
        if (gradeChangeTime != null) {
            stmt.bindLong(48, gradeChangeTime);
        }
 
        Integer createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(49, createTime);
        }
 
        Integer updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(50, updateTime);
        }
 
        String memberStatus = entity.getMemberStatus();
        if (memberStatus != null) {
            stmt.bindString(51, memberStatus);
        }
 
        String nextGradeCode = entity.getNextGradeCode();
        if (nextGradeCode != null) {
            stmt.bindString(52, nextGradeCode);
        }
 
        Integer nextGradeCodeNum = entity.getNextGradeCodeNum();
        if (nextGradeCodeNum != null) {
            stmt.bindLong(53, nextGradeCodeNum);
        }
 
        Integer gradeMemberBenefitNum = entity.getGradeMemberBenefitNum();
        if (gradeMemberBenefitNum != null) {
            stmt.bindLong(54, gradeMemberBenefitNum);
        }
 
        String gradeMemberBenefitSummary = entity.getGradeMemberBenefitSummary();
        if (gradeMemberBenefitSummary != null) {
            stmt.bindString(55, gradeMemberBenefitSummary);
        }
 
        Integer isOfficial = entity.getIsOfficial();
        if (isOfficial != null) {
            stmt.bindLong(56, isOfficial);
        }
 
        Integer isTalent = entity.getIsTalent();
        if (isTalent != null) {
            stmt.bindLong(57, isTalent);
        }
 
        // Binds the final column at index 58, the same as the DatabaseStatement overload.
        Integer medalLevel = entity.getMedalLevel();
        if (medalLevel != null) {
            stmt.bindLong(58, medalLevel);
        }
    }

    /**
     * readKey returns only the primary key from a result row, without building a UserInfo. It
     * reads the column at offset+0 because uid has ordinal 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column yields null rather than 0L, so a missing key is not confused with id
        // 0. For example, with offset 3 the key is read from cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(UserInfo entity) {
        // getKey accepts a null entity and returns null for it. For a non-null entity it returns
        // uid, which is still null for an entity that has not been inserted with an explicit key.
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserInfo entity) {
        // Unlike getKey, hasKey calls a method on entity directly, so callers must pass a non-null
        // UserInfo. It returns false exactly when uid has not been set.
        return entity.getUid() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that UserInfo entities are updateable, so its update
        // operations apply to this table.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Builds the entity through UserInfo's all-arguments constructor in column order. Each
        // argument checks isNull first so that a NULL column becomes null rather than 0 or an
        // empty string. The offset lets the 58 columns start partway through a wider row: with
        // offset 3, uid comes from column 3 and medalLevel from column 60. Two adjacent arguments
        // of the same type in the wrong order would still compile but would swap their fields.
        UserInfo entity = new UserInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // username
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gender
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // age
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // province
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // city
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // birthday
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // constellation
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // signature
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // avatar
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // level
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // obi
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // experience
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // tail
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // wallpaper
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // group_id
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // group_name
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // sign
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // following
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // followed
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // views
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // threads
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // levelName
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // isVip
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // wallpaperId
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // privateAt
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // privateMsg
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // relation
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // sid
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // isSigned
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // visitor
            cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33), // ssoid
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // saveDay
            cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0, // hasModifyNickName
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // thread_tail
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // group_icon
            cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38), // convert_credits
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // collection
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // black
            cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41), // album
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // flag
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // gradeCode
            cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44), // amount
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45), // totalGain
            cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46), // totalConsume
            cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47), // gradeChangeTime
            cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48), // createTime
            cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49), // updateTime
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // memberStatus
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // nextGradeCode
            cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52), // nextGradeCodeNum
            cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53), // gradeMemberBenefitNum
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // gradeMemberBenefitSummary
            cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55), // isOfficial
            cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56), // isTalent
            cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57) // medalLevel
        );
        // Returns a new, fully populated object. Fields whose columns were NULL stay null.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // This overload fills an existing UserInfo instead of creating one, overwriting every
        // field, uid included. A NULL column clears the corresponding field to null rather than
        // leaving the old value, so after the call the object mirrors the row exactly.
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccount(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUsername(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Integer columns are read with getInt, the counterpart of the bindLong widening in
        // bindValues.
        entity.setAge(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setProvince(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBirthday(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setConstellation(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSignature(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAvatar(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLevel(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setObi(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setExperience(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setTail(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setWallpaper(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGroup_id(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setGroup_name(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSign(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setFollowing(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setFollowed(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setViews(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setThreads(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setLevelName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsVip(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setWallpaperId(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setPrivateAt(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setPrivateMsg(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setRelation(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setSid(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIsSigned(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setVisitor(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        // ssoid is read with getLong to match the 64-bit value bound from its Long field.
        entity.setSsoid(cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33));
        entity.setSaveDay(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        // Decodes the same way as the constructor path: NULL stays null, 0 becomes false, and any
        // nonzero value becomes true.
        entity.setHasModifyNickName(cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0);
        entity.setThread_tail(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setGroup_icon(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setConvert_credits(cursor.isNull(offset + 38) ? null : cursor.getInt(offset + 38));
        entity.setCollection(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setBlack(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setAlbum(cursor.isNull(offset + 41) ? null : cursor.getInt(offset + 41));
        entity.setFlag(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        entity.setGradeCode(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setAmount(cursor.isNull(offset + 44) ? null : cursor.getInt(offset + 44));
        entity.setTotalGain(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
        entity.setTotalConsume(cursor.isNull(offset + 46) ? null : cursor.getInt(offset + 46));
        entity.setGradeChangeTime(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        entity.setCreateTime(cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48));
        entity.setUpdateTime(cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49));
        entity.setMemberStatus(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setNextGradeCode(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setNextGradeCodeNum(cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52));
        entity.setGradeMemberBenefitNum(cursor.isNull(offset + 53) ? null : cursor.getInt(offset + 53));
        entity.setGradeMemberBenefitSummary(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setIsOfficial(cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55));
        entity.setIsTalent(cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56));
        // The last read uses offset+57, so the cursor must hold at least offset+58 columns.
        // Otherwise this read fails.
        entity.setMedalLevel(cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // rowId is the id SQLite returned for the inserted row. Because UID aliases the rowid, an
        // entity inserted with uid null gets the assigned id, for example 42. An entity inserted
        // with uid 7 gets 7 back, so its uid does not change.
        entity.setUid(rowId);
        // The same value is returned, boxed as the Long key, to AbstractDao.
        return rowId;
    }
    
}
