/*
 * Holds one immutable user record that travels as a protocol buffer through the Wire runtime. It
 * has a required BaseMessage under tag 1, a repeated list of UserGroup under tag 6, and optional
 * INT32, INT64 and string fields under the other tags up to 58. Instances come from Builder, whose
 * build() refuses a missing message and passes all values to the full constructor, which copies
 * the group list into an unmodifiable one. The nested adapter does the byte work: encodedSize and
 * encode walk the fields in tag order and skip nulls, and decode fills a fresh Builder tag by tag,
 * keeping tags it does not know as unknown fields. newBuilder reverses build, so an instance can
 * be copied, edited and rebuilt, and redact uses that route.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import okio.ByteString;

import java.io.IOException;
import java.util.List;

/**
 * 个人信息
 */
public final class User extends Message<User, User.Builder> {
  /**
   * Shared adapter instance, handed to the superclass in every constructor call and usable
   * directly by callers that encode or decode User values. Because it is a static field set when
   * the class loads, it exists before any instance is built.
   */
  public static final ProtoAdapter<User> ADAPTER = new ProtoAdapter_User();

  /**
   * Fixed serial version for the Serializable contract inherited from Message; changing it makes
   * instances serialised earlier unreadable by this class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Tag 1 is the only REQUIRED field: Builder.build() throws when it is null, and equals and
   * hashCode call its methods directly, relying on that rule.
   */
  @WireField(
      tag = 1,
      adapter = ".BaseMessage#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final BaseMessage message;

  /**
   * Optional INT32 field. Null means absent and is neither encoded nor printed, while an explicit
   * 0 is a present value that is written to the wire and compares unequal to null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer uid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer level;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer obi;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer integral;

  /**
   * Repeated field, never null in a built instance because the constructor copies whatever list it
   * receives into an unmodifiable one; an empty list encodes to zero bytes.
   */
  @WireField(
      tag = 6,
      adapter = ".UserGroup#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UserGroup> groups;

  /**
   * Strings are encoded length-delimited as UTF-8; for example tail "abc" under tag 7 costs one
   * key byte, one length byte and three data bytes, five in all.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tail;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nickname;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gender;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String avatar;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String birthday;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wallpaper;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  /**
   * From tag 16 upward the field key, the tag shifted left three bits plus the wire type, is at
   * least 128 and needs two varint bytes, so age 30 here costs 2 + 1 = 3 bytes, against 2 bytes
   * for the same value under tag 3.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer age;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String constellation;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String signature;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer views;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sign;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer followed;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer follower;

  /**
   * Tag numbering steps from 22 straight to 24; nothing in this class reads or writes tag 23, so a
   * tag 23 in the input ends up among the unknown fields.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer threads;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_name;

  /**
   * Carried as a plain INT32, so the code places no limit on its range; any int round-trips.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer is_vip;

  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer wallpaperId;

  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer private_at;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer private_msg;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer relation;

  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sid;

  @WireField(
      tag = 32,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String province;

  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer visitor;

  /**
   * INT64 field, so values outside the int range survive encoding and decoding. It and
   * has_nickname are the only Long fields in the class.
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ssoid;

  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long has_nickname;

  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String thread_tail;

  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String group_icon;

  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer convert_credits;

  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer collection;

  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer black;

  @WireField(
      tag = 41,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer album;

  @WireField(
      tag = 42,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer flag;

  @WireField(
      tag = 43,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gradeCode;

  @WireField(
      tag = 44,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer amount;

  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer totalGain;

  @WireField(
      tag = 46,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer totalConsume;

  @WireField(
      tag = 47,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer gradeChangeTime;

  @WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer createTime;

  @WireField(
      tag = 49,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer updateTime;

  @WireField(
      tag = 50,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String memberStatus;

  @WireField(
      tag = 51,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String nextGradeCode;

  @WireField(
      tag = 52,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer nextGradeCodeNum;

  @WireField(
      tag = 53,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer gradeMemberBenefitNum;

  @WireField(
      tag = 54,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String gradeMemberBenefitSummary;

  @WireField(
      tag = 55,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer arePraise;

  @WireField(
      tag = 56,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer isOfficial;

  @WireField(
      tag = 57,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer isTalent;

  @WireField(
      tag = 58,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer medalLevel;

  /**
   * Zero or empty-string defaults for the optional fields. An absent field decodes to null, not to
   * these values, so a reader that wants a default must substitute it.
   */
  public static final Integer DEFAULT_UID = 0;

  public static final Integer DEFAULT_LEVEL = 0;

  public static final Integer DEFAULT_OBI = 0;

  public static final Integer DEFAULT_INTEGRAL = 0;

  public static final String DEFAULT_TAIL = "";

  public static final String DEFAULT_NICKNAME = "";

  public static final String DEFAULT_GENDER = "";

  public static final String DEFAULT_ACCOUNT = "";

  public static final String DEFAULT_AVATAR = "";

  public static final String DEFAULT_CITY = "";

  public static final String DEFAULT_BIRTHDAY = "";

  public static final String DEFAULT_WALLPAPER = "";

  public static final String DEFAULT_USERNAME = "";

  public static final Integer DEFAULT_AGE = 0;

  public static final String DEFAULT_CONSTELLATION = "";

  public static final String DEFAULT_SIGNATURE = "";

  public static final Integer DEFAULT_VIEWS = 0;

  public static final Integer DEFAULT_SIGN = 0;

  public static final Integer DEFAULT_FOLLOWED = 0;

  public static final Integer DEFAULT_FOLLOWER = 0;

  public static final Integer DEFAULT_THREADS = 0;

  public static final String DEFAULT_GROUP_NAME = "";

  public static final Integer DEFAULT_IS_VIP = 0;

  public static final Integer DEFAULT_WALLPAPERID = 0;

  public static final Integer DEFAULT_PRIVATE_AT = 0;

  public static final Integer DEFAULT_PRIVATE_MSG = 0;

  public static final Integer DEFAULT_RELATION = 0;

  public static final String DEFAULT_SID = "";

  public static final String DEFAULT_PROVINCE = "";

  public static final Integer DEFAULT_VISITOR = 0;

  public static final Long DEFAULT_SSOID = 0L;

  public static final Long DEFAULT_HAS_NICKNAME = 0L;

  public static final String DEFAULT_THREAD_TAIL = "";

  public static final String DEFAULT_GROUP_ICON = "";

  public static final Integer DEFAULT_CONVERT_CREDITS = 0;

  public static final Integer DEFAULT_COLLECTION = 0;

  public static final Integer DEFAULT_BLACK = 0;

  public static final Integer DEFAULT_ALBUM = 0;

  public static final Integer DEFAULT_FLAG = 0;

  public static final String DEFAULT_GRADECODE = "";

  public static final Integer DEFAULT_AMOUNT = 0;

  public static final Integer DEFAULT_TOTALGAIN = 0;

  public static final Integer DEFAULT_TOTALCONSUME = 0;

  public static final Integer DEFAULT_GRADECHANGETIME = 0;

  public static final Integer DEFAULT_CREATETIME = 0;

  public static final Integer DEFAULT_UPDATETIME = 0;

  public static final String DEFAULT_MEMBERSTATUS = "";

  public static final String DEFAULT_NEXTGRADECODE = "";

  public static final Integer DEFAULT_NEXTGRADECODENUM = 0;

  public static final Integer DEFAULT_GRADEMEMBERBENEFITNUM = 0;

  public static final String DEFAULT_GRADEMEMBERBENEFITSUMMARY = "";

  public static final Integer DEFAULT_AREPRAISE = 0;

  public static final Integer DEFAULT_ISOFFICIAL = 0;

  public static final Integer DEFAULT_ISTALENT = 0;

  public static final Integer DEFAULT_MEDALLEVEL = 0;

  /**
   * Constructor for values with no unknown fields; it passes ByteString.EMPTY, so an instance made
   * here re-encodes only its declared fields.
   */
  public User(BaseMessage message, Integer uid, Integer level, Integer obi, Integer integral,
      List<UserGroup> groups, String tail, String nickname, String gender, String account,
      String avatar, String city, String birthday, String wallpaper, String username, Integer age,
      String constellation, String signature, Integer views, Integer sign, Integer followed,
      Integer follower, Integer threads, String group_name, Integer is_vip, Integer wallpaperId,
      Integer private_at, Integer private_msg, Integer relation, String sid, String province,
      Integer visitor, Long ssoid, Long has_nickname, String thread_tail, String group_icon,
      Integer convert_credits, Integer collection, Integer black, Integer album, Integer flag,
      String gradeCode, Integer amount, Integer totalGain, Integer totalConsume,
      Integer gradeChangeTime, Integer createTime, Integer updateTime, String memberStatus,
      String nextGradeCode, Integer nextGradeCodeNum, Integer gradeMemberBenefitNum,
      String gradeMemberBenefitSummary, Integer arePraise, Integer isOfficial, Integer isTalent,
      Integer medalLevel) {
    this(message, uid, level, obi, integral, groups, tail, nickname, gender, account, avatar, city, birthday, wallpaper, username, age, constellation, signature, views, sign, followed, follower, threads, group_name, is_vip, wallpaperId, private_at, private_msg, relation, sid, province, visitor, ssoid, has_nickname, thread_tail, group_icon, convert_credits, collection, black, album, flag, gradeCode, amount, totalGain, totalConsume, gradeChangeTime, createTime, updateTime, memberStatus, nextGradeCode, nextGradeCodeNum, gradeMemberBenefitNum, gradeMemberBenefitSummary, arePraise, isOfficial, isTalent, medalLevel, ByteString.EMPTY);
  }

  /**
   * Full constructor taking every field in tag order plus the raw bytes of unrecognised fields.
   * Builder.build() and the constructor above pass arguments by position, and many neighbouring
   * parameters share a type, so any change to this order must be made in all three places or
   * values land silently in the wrong fields.
   */
  public User(BaseMessage message, Integer uid, Integer level, Integer obi, Integer integral,
      List<UserGroup> groups, String tail, String nickname, String gender, String account,
      String avatar, String city, String birthday, String wallpaper, String username, Integer age,
      String constellation, String signature, Integer views, Integer sign, Integer followed,
      Integer follower, Integer threads, String group_name, Integer is_vip, Integer wallpaperId,
      Integer private_at, Integer private_msg, Integer relation, String sid, String province,
      Integer visitor, Long ssoid, Long has_nickname, String thread_tail, String group_icon,
      Integer convert_credits, Integer collection, Integer black, Integer album, Integer flag,
      String gradeCode, Integer amount, Integer totalGain, Integer totalConsume,
      Integer gradeChangeTime, Integer createTime, Integer updateTime, String memberStatus,
      String nextGradeCode, Integer nextGradeCodeNum, Integer gradeMemberBenefitNum,
      String gradeMemberBenefitSummary, Integer arePraise, Integer isOfficial, Integer isTalent,
      Integer medalLevel, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown-field bytes, which unknownFields() later
    // returns for equals, hashCode, newBuilder and encoding.
    super(ADAPTER, unknownFields);
    this.message = message;
    this.uid = uid;
    this.level = level;
    this.obi = obi;
    this.integral = integral;
    // Copies the list into an unmodifiable one, so the instance stays immutable even if the
    // caller, such as a reused Builder, later edits the list it passed in. A null list, or a list
    // containing null, is rejected here.
    this.groups = Internal.immutableCopyOf("groups", groups);
    this.tail = tail;
    this.nickname = nickname;
    this.gender = gender;
    this.account = account;
    this.avatar = avatar;
    this.city = city;
    this.birthday = birthday;
    this.wallpaper = wallpaper;
    this.username = username;
    this.age = age;
    this.constellation = constellation;
    this.signature = signature;
    this.views = views;
    this.sign = sign;
    this.followed = followed;
    this.follower = follower;
    this.threads = threads;
    this.group_name = group_name;
    this.is_vip = is_vip;
    this.wallpaperId = wallpaperId;
    this.private_at = private_at;
    this.private_msg = private_msg;
    this.relation = relation;
    this.sid = sid;
    this.province = province;
    this.visitor = visitor;
    this.ssoid = ssoid;
    this.has_nickname = has_nickname;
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
    this.arePraise = arePraise;
    this.isOfficial = isOfficial;
    this.isTalent = isTalent;
    this.medalLevel = medalLevel;
  }

  /**
   * Copies every field back into a fresh Builder so a caller can change a few values and call
   * build() for a new instance, leaving this one untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.message = message;
    builder.uid = uid;
    builder.level = level;
    builder.obi = obi;
    builder.integral = integral;
    // The builder gets its own mutable copy of the group list, because this instance's list is
    // unmodifiable and builder edits must not reach it.
    builder.groups = Internal.copyOf("groups", groups);
    builder.tail = tail;
    builder.nickname = nickname;
    builder.gender = gender;
    builder.account = account;
    builder.avatar = avatar;
    builder.city = city;
    builder.birthday = birthday;
    builder.wallpaper = wallpaper;
    builder.username = username;
    builder.age = age;
    builder.constellation = constellation;
    builder.signature = signature;
    builder.views = views;
    builder.sign = sign;
    builder.followed = followed;
    builder.follower = follower;
    builder.threads = threads;
    builder.group_name = group_name;
    builder.is_vip = is_vip;
    builder.wallpaperId = wallpaperId;
    builder.private_at = private_at;
    builder.private_msg = private_msg;
    builder.relation = relation;
    builder.sid = sid;
    builder.province = province;
    builder.visitor = visitor;
    builder.ssoid = ssoid;
    builder.has_nickname = has_nickname;
    builder.thread_tail = thread_tail;
    builder.group_icon = group_icon;
    builder.convert_credits = convert_credits;
    builder.collection = collection;
    builder.black = black;
    builder.album = album;
    builder.flag = flag;
    builder.gradeCode = gradeCode;
    builder.amount = amount;
    builder.totalGain = totalGain;
    builder.totalConsume = totalConsume;
    builder.gradeChangeTime = gradeChangeTime;
    builder.createTime = createTime;
    builder.updateTime = updateTime;
    builder.memberStatus = memberStatus;
    builder.nextGradeCode = nextGradeCode;
    builder.nextGradeCodeNum = nextGradeCodeNum;
    builder.gradeMemberBenefitNum = gradeMemberBenefitNum;
    builder.gradeMemberBenefitSummary = gradeMemberBenefitSummary;
    builder.arePraise = arePraise;
    builder.isOfficial = isOfficial;
    builder.isTalent = isTalent;
    builder.medalLevel = medalLevel;
    // Carries unrecognised fields over, so rebuilding from this builder re-encodes them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The same reference is equal without comparing all 57 fields.
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false.
    if (!(other instanceof User)) return false;
    User o = (User) other;
    // Requires identical unknown-field bytes as well as equal declared fields, so two messages
    // with the same values but different unrecognised tags are unequal. Internal.equals treats two
    // nulls as equal. message and groups call equals directly because build() refuses a null
    // message and the constructor never stores a null list. An absent Integer and an explicit 0
    // are unequal here.
    return unknownFields().equals(o.unknownFields())
        && message.equals(o.message)
        && Internal.equals(uid, o.uid)
        && Internal.equals(level, o.level)
        && Internal.equals(obi, o.obi)
        && Internal.equals(integral, o.integral)
        && groups.equals(o.groups)
        && Internal.equals(tail, o.tail)
        && Internal.equals(nickname, o.nickname)
        && Internal.equals(gender, o.gender)
        && Internal.equals(account, o.account)
        && Internal.equals(avatar, o.avatar)
        && Internal.equals(city, o.city)
        && Internal.equals(birthday, o.birthday)
        && Internal.equals(wallpaper, o.wallpaper)
        && Internal.equals(username, o.username)
        && Internal.equals(age, o.age)
        && Internal.equals(constellation, o.constellation)
        && Internal.equals(signature, o.signature)
        && Internal.equals(views, o.views)
        && Internal.equals(sign, o.sign)
        && Internal.equals(followed, o.followed)
        && Internal.equals(follower, o.follower)
        && Internal.equals(threads, o.threads)
        && Internal.equals(group_name, o.group_name)
        && Internal.equals(is_vip, o.is_vip)
        && Internal.equals(wallpaperId, o.wallpaperId)
        && Internal.equals(private_at, o.private_at)
        && Internal.equals(private_msg, o.private_msg)
        && Internal.equals(relation, o.relation)
        && Internal.equals(sid, o.sid)
        && Internal.equals(province, o.province)
        && Internal.equals(visitor, o.visitor)
        && Internal.equals(ssoid, o.ssoid)
        && Internal.equals(has_nickname, o.has_nickname)
        && Internal.equals(thread_tail, o.thread_tail)
        && Internal.equals(group_icon, o.group_icon)
        && Internal.equals(convert_credits, o.convert_credits)
        && Internal.equals(collection, o.collection)
        && Internal.equals(black, o.black)
        && Internal.equals(album, o.album)
        && Internal.equals(flag, o.flag)
        && Internal.equals(gradeCode, o.gradeCode)
        && Internal.equals(amount, o.amount)
        && Internal.equals(totalGain, o.totalGain)
        && Internal.equals(totalConsume, o.totalConsume)
        && Internal.equals(gradeChangeTime, o.gradeChangeTime)
        && Internal.equals(createTime, o.createTime)
        && Internal.equals(updateTime, o.updateTime)
        && Internal.equals(memberStatus, o.memberStatus)
        && Internal.equals(nextGradeCode, o.nextGradeCode)
        && Internal.equals(nextGradeCodeNum, o.nextGradeCodeNum)
        && Internal.equals(gradeMemberBenefitNum, o.gradeMemberBenefitNum)
        && Internal.equals(gradeMemberBenefitSummary, o.gradeMemberBenefitSummary)
        && Internal.equals(arePraise, o.arePraise)
        && Internal.equals(isOfficial, o.isOfficial)
        && Internal.equals(isTalent, o.isTalent)
        && Internal.equals(medalLevel, o.medalLevel);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the inherited hashCode field, where 0 marks "not yet computed"; a
    // message whose hash happens to be 0 is simply recomputed on each call. Two threads racing
    // here both compute the same value from final fields, so either write is correct.
    int result = hashCode;
    if (result == 0) {
      // Starting from the unknown-field hash, each step multiplies the running total by 37 and
      // adds one field's hash, with int overflow wrapping. With a running total r, uid 5 gives
      // r*37 + 5, since an Integer hashes to its value. Reordering these lines changes every hash
      // but not equality.
      result = unknownFields().hashCode();
      result = result * 37 + message.hashCode();
      // A null Integer adds 0, the same as Integer 0, so uid null and uid 0 hash alike while
      // equals still tells them apart; equal hashes for unequal values are allowed.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (level != null ? level.hashCode() : 0);
      result = result * 37 + (obi != null ? obi.hashCode() : 0);
      result = result * 37 + (integral != null ? integral.hashCode() : 0);
      // groups is never null, so its list hash is taken directly; an empty list hashes to 1 under
      // the List contract.
      result = result * 37 + groups.hashCode();
      result = result * 37 + (tail != null ? tail.hashCode() : 0);
      result = result * 37 + (nickname != null ? nickname.hashCode() : 0);
      result = result * 37 + (gender != null ? gender.hashCode() : 0);
      result = result * 37 + (account != null ? account.hashCode() : 0);
      result = result * 37 + (avatar != null ? avatar.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
      result = result * 37 + (wallpaper != null ? wallpaper.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (age != null ? age.hashCode() : 0);
      result = result * 37 + (constellation != null ? constellation.hashCode() : 0);
      result = result * 37 + (signature != null ? signature.hashCode() : 0);
      result = result * 37 + (views != null ? views.hashCode() : 0);
      result = result * 37 + (sign != null ? sign.hashCode() : 0);
      result = result * 37 + (followed != null ? followed.hashCode() : 0);
      result = result * 37 + (follower != null ? follower.hashCode() : 0);
      result = result * 37 + (threads != null ? threads.hashCode() : 0);
      result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
      result = result * 37 + (is_vip != null ? is_vip.hashCode() : 0);
      result = result * 37 + (wallpaperId != null ? wallpaperId.hashCode() : 0);
      result = result * 37 + (private_at != null ? private_at.hashCode() : 0);
      result = result * 37 + (private_msg != null ? private_msg.hashCode() : 0);
      result = result * 37 + (relation != null ? relation.hashCode() : 0);
      result = result * 37 + (sid != null ? sid.hashCode() : 0);
      result = result * 37 + (province != null ? province.hashCode() : 0);
      result = result * 37 + (visitor != null ? visitor.hashCode() : 0);
      result = result * 37 + (ssoid != null ? ssoid.hashCode() : 0);
      result = result * 37 + (has_nickname != null ? has_nickname.hashCode() : 0);
      result = result * 37 + (thread_tail != null ? thread_tail.hashCode() : 0);
      result = result * 37 + (group_icon != null ? group_icon.hashCode() : 0);
      result = result * 37 + (convert_credits != null ? convert_credits.hashCode() : 0);
      result = result * 37 + (collection != null ? collection.hashCode() : 0);
      result = result * 37 + (black != null ? black.hashCode() : 0);
      result = result * 37 + (album != null ? album.hashCode() : 0);
      result = result * 37 + (flag != null ? flag.hashCode() : 0);
      result = result * 37 + (gradeCode != null ? gradeCode.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (totalGain != null ? totalGain.hashCode() : 0);
      result = result * 37 + (totalConsume != null ? totalConsume.hashCode() : 0);
      result = result * 37 + (gradeChangeTime != null ? gradeChangeTime.hashCode() : 0);
      result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
      result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
      result = result * 37 + (memberStatus != null ? memberStatus.hashCode() : 0);
      result = result * 37 + (nextGradeCode != null ? nextGradeCode.hashCode() : 0);
      result = result * 37 + (nextGradeCodeNum != null ? nextGradeCodeNum.hashCode() : 0);
      result = result * 37 + (gradeMemberBenefitNum != null ? gradeMemberBenefitNum.hashCode() : 0);
      result = result * 37 + (gradeMemberBenefitSummary != null ? gradeMemberBenefitSummary.hashCode() : 0);
      result = result * 37 + (arePraise != null ? arePraise.hashCode() : 0);
      result = result * 37 + (isOfficial != null ? isOfficial.hashCode() : 0);
      result = result * 37 + (isTalent != null ? isTalent.hashCode() : 0);
      result = result * 37 + (medalLevel != null ? medalLevel.hashCode() : 0);
      // Stores the result for later calls; all fields are final, so the cached value cannot go
      // stale.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Builds a debug string that lists only present values.
    StringBuilder builder = new StringBuilder();
    // message is appended unconditionally, which guarantees the buffer starts with ", " for the
    // replace at the end.
    builder.append(", message=").append(message);
    if (uid != null) builder.append(", uid=").append(uid);
    if (level != null) builder.append(", level=").append(level);
    if (obi != null) builder.append(", obi=").append(obi);
    if (integral != null) builder.append(", integral=").append(integral);
    // The group list is never null, so an empty list is the absent case and is left out.
    if (!groups.isEmpty()) builder.append(", groups=").append(groups);
    if (tail != null) builder.append(", tail=").append(tail);
    if (nickname != null) builder.append(", nickname=").append(nickname);
    if (gender != null) builder.append(", gender=").append(gender);
    if (account != null) builder.append(", account=").append(account);
    if (avatar != null) builder.append(", avatar=").append(avatar);
    if (city != null) builder.append(", city=").append(city);
    if (birthday != null) builder.append(", birthday=").append(birthday);
    if (wallpaper != null) builder.append(", wallpaper=").append(wallpaper);
    if (username != null) builder.append(", username=").append(username);
    if (age != null) builder.append(", age=").append(age);
    if (constellation != null) builder.append(", constellation=").append(constellation);
    if (signature != null) builder.append(", signature=").append(signature);
    if (views != null) builder.append(", views=").append(views);
    if (sign != null) builder.append(", sign=").append(sign);
    if (followed != null) builder.append(", followed=").append(followed);
    if (follower != null) builder.append(", follower=").append(follower);
    if (threads != null) builder.append(", threads=").append(threads);
    if (group_name != null) builder.append(", group_name=").append(group_name);
    if (is_vip != null) builder.append(", is_vip=").append(is_vip);
    if (wallpaperId != null) builder.append(", wallpaperId=").append(wallpaperId);
    if (private_at != null) builder.append(", private_at=").append(private_at);
    if (private_msg != null) builder.append(", private_msg=").append(private_msg);
    if (relation != null) builder.append(", relation=").append(relation);
    if (sid != null) builder.append(", sid=").append(sid);
    if (province != null) builder.append(", province=").append(province);
    if (visitor != null) builder.append(", visitor=").append(visitor);
    if (ssoid != null) builder.append(", ssoid=").append(ssoid);
    if (has_nickname != null) builder.append(", has_nickname=").append(has_nickname);
    if (thread_tail != null) builder.append(", thread_tail=").append(thread_tail);
    if (group_icon != null) builder.append(", group_icon=").append(group_icon);
    if (convert_credits != null) builder.append(", convert_credits=").append(convert_credits);
    if (collection != null) builder.append(", collection=").append(collection);
    if (black != null) builder.append(", black=").append(black);
    if (album != null) builder.append(", album=").append(album);
    if (flag != null) builder.append(", flag=").append(flag);
    if (gradeCode != null) builder.append(", gradeCode=").append(gradeCode);
    if (amount != null) builder.append(", amount=").append(amount);
    if (totalGain != null) builder.append(", totalGain=").append(totalGain);
    if (totalConsume != null) builder.append(", totalConsume=").append(totalConsume);
    if (gradeChangeTime != null) builder.append(", gradeChangeTime=").append(gradeChangeTime);
    if (createTime != null) builder.append(", createTime=").append(createTime);
    if (updateTime != null) builder.append(", updateTime=").append(updateTime);
    if (memberStatus != null) builder.append(", memberStatus=").append(memberStatus);
    if (nextGradeCode != null) builder.append(", nextGradeCode=").append(nextGradeCode);
    if (nextGradeCodeNum != null) builder.append(", nextGradeCodeNum=").append(nextGradeCodeNum);
    if (gradeMemberBenefitNum != null) builder.append(", gradeMemberBenefitNum=").append(gradeMemberBenefitNum);
    if (gradeMemberBenefitSummary != null) builder.append(", gradeMemberBenefitSummary=").append(gradeMemberBenefitSummary);
    if (arePraise != null) builder.append(", arePraise=").append(arePraise);
    if (isOfficial != null) builder.append(", isOfficial=").append(isOfficial);
    if (isTalent != null) builder.append(", isTalent=").append(isTalent);
    if (medalLevel != null) builder.append(", medalLevel=").append(medalLevel);
    // Swaps the leading ", " for the class prefix and closes the brace: ", message=M, uid=5"
    // becomes "User{message=M, uid=5}".
    return builder.replace(0, 2, "User{").append('}').toString();
  }

  /**
   * Converts User to and from protocol-buffer bytes. It holds no fields of its own, so the one
   * instance in ADAPTER can serve every caller.
   */
  private static final class ProtoAdapter_User extends ProtoAdapter<User> {
    ProtoAdapter_User() {
      // LENGTH_DELIMITED is the wire type used when a User is nested in another message: it is
      // written as a length prefix followed by the bytes encode produces.
      super(FieldEncoding.LENGTH_DELIMITED, User.class);
    }

    @Override
    public int encodedSize(User value) {
      // Returns the exact byte count encode writes, so a writer can emit the length prefix before
      // the body. Each term must use the same adapter, tag and null test as the matching line in
      // encode, or the prefix and body disagree. An absent field adds 0. A negative INT32, such as
      // uid -1 under tag 2, adds 1 key byte plus a 10-byte sign-extended varint, 11 in all.
      // Unknown fields count at their stored size because they are written back verbatim.
      return BaseMessage.ADAPTER.encodedSizeWithTag(1, value.message)
          + (value.uid != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.uid) : 0)
          + (value.level != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.level) : 0)
          + (value.obi != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.obi) : 0)
          + (value.integral != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.integral) : 0)
          + UserGroup.ADAPTER.asRepeated().encodedSizeWithTag(6, value.groups)
          + (value.tail != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.tail) : 0)
          + (value.nickname != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.nickname) : 0)
          + (value.gender != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.gender) : 0)
          + (value.account != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.account) : 0)
          + (value.avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.avatar) : 0)
          + (value.city != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.city) : 0)
          + (value.birthday != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.birthday) : 0)
          + (value.wallpaper != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, value.wallpaper) : 0)
          + (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, value.username) : 0)
          + (value.age != null ? ProtoAdapter.INT32.encodedSizeWithTag(16, value.age) : 0)
          + (value.constellation != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.constellation) : 0)
          + (value.signature != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.signature) : 0)
          + (value.views != null ? ProtoAdapter.INT32.encodedSizeWithTag(19, value.views) : 0)
          + (value.sign != null ? ProtoAdapter.INT32.encodedSizeWithTag(20, value.sign) : 0)
          + (value.followed != null ? ProtoAdapter.INT32.encodedSizeWithTag(21, value.followed) : 0)
          + (value.follower != null ? ProtoAdapter.INT32.encodedSizeWithTag(22, value.follower) : 0)
          + (value.threads != null ? ProtoAdapter.INT32.encodedSizeWithTag(24, value.threads) : 0)
          + (value.group_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(25, value.group_name) : 0)
          + (value.is_vip != null ? ProtoAdapter.INT32.encodedSizeWithTag(26, value.is_vip) : 0)
          + (value.wallpaperId != null ? ProtoAdapter.INT32.encodedSizeWithTag(27, value.wallpaperId) : 0)
          + (value.private_at != null ? ProtoAdapter.INT32.encodedSizeWithTag(28, value.private_at) : 0)
          + (value.private_msg != null ? ProtoAdapter.INT32.encodedSizeWithTag(29, value.private_msg) : 0)
          + (value.relation != null ? ProtoAdapter.INT32.encodedSizeWithTag(30, value.relation) : 0)
          + (value.sid != null ? ProtoAdapter.STRING.encodedSizeWithTag(31, value.sid) : 0)
          + (value.province != null ? ProtoAdapter.STRING.encodedSizeWithTag(32, value.province) : 0)
          + (value.visitor != null ? ProtoAdapter.INT32.encodedSizeWithTag(33, value.visitor) : 0)
          + (value.ssoid != null ? ProtoAdapter.INT64.encodedSizeWithTag(34, value.ssoid) : 0)
          + (value.has_nickname != null ? ProtoAdapter.INT64.encodedSizeWithTag(35, value.has_nickname) : 0)
          + (value.thread_tail != null ? ProtoAdapter.STRING.encodedSizeWithTag(36, value.thread_tail) : 0)
          + (value.group_icon != null ? ProtoAdapter.STRING.encodedSizeWithTag(37, value.group_icon) : 0)
          + (value.convert_credits != null ? ProtoAdapter.INT32.encodedSizeWithTag(38, value.convert_credits) : 0)
          + (value.collection != null ? ProtoAdapter.INT32.encodedSizeWithTag(39, value.collection) : 0)
          + (value.black != null ? ProtoAdapter.INT32.encodedSizeWithTag(40, value.black) : 0)
          + (value.album != null ? ProtoAdapter.INT32.encodedSizeWithTag(41, value.album) : 0)
          + (value.flag != null ? ProtoAdapter.INT32.encodedSizeWithTag(42, value.flag) : 0)
          + (value.gradeCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(43, value.gradeCode) : 0)
          + (value.amount != null ? ProtoAdapter.INT32.encodedSizeWithTag(44, value.amount) : 0)
          + (value.totalGain != null ? ProtoAdapter.INT32.encodedSizeWithTag(45, value.totalGain) : 0)
          + (value.totalConsume != null ? ProtoAdapter.INT32.encodedSizeWithTag(46, value.totalConsume) : 0)
          + (value.gradeChangeTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(47, value.gradeChangeTime) : 0)
          + (value.createTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(48, value.createTime) : 0)
          + (value.updateTime != null ? ProtoAdapter.INT32.encodedSizeWithTag(49, value.updateTime) : 0)
          + (value.memberStatus != null ? ProtoAdapter.STRING.encodedSizeWithTag(50, value.memberStatus) : 0)
          + (value.nextGradeCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(51, value.nextGradeCode) : 0)
          + (value.nextGradeCodeNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(52, value.nextGradeCodeNum) : 0)
          + (value.gradeMemberBenefitNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(53, value.gradeMemberBenefitNum) : 0)
          + (value.gradeMemberBenefitSummary != null ? ProtoAdapter.STRING.encodedSizeWithTag(54, value.gradeMemberBenefitSummary) : 0)
          + (value.arePraise != null ? ProtoAdapter.INT32.encodedSizeWithTag(55, value.arePraise) : 0)
          + (value.isOfficial != null ? ProtoAdapter.INT32.encodedSizeWithTag(56, value.isOfficial) : 0)
          + (value.isTalent != null ? ProtoAdapter.INT32.encodedSizeWithTag(57, value.isTalent) : 0)
          + (value.medalLevel != null ? ProtoAdapter.INT32.encodedSizeWithTag(58, value.medalLevel) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, mirroring encodedSize term for term.
     */
    @Override
    public void encode(ProtoWriter writer, User value) throws IOException {
      // The required message is written without a null test; build() has ensured it is set.
      BaseMessage.ADAPTER.encodeWithTag(writer, 1, value.message);
      // Null fields are skipped entirely while a present 0 is written, which is how a reader later
      // tells an absent value from zero.
      if (value.uid != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.uid);
      if (value.level != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.level);
      if (value.obi != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.obi);
      if (value.integral != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.integral);
      // Each group is written as its own tag-6 entry, one per element in list order; an empty list
      // writes nothing.
      UserGroup.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.groups);
      if (value.tail != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.tail);
      if (value.nickname != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.nickname);
      if (value.gender != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.gender);
      if (value.account != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.account);
      if (value.avatar != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.avatar);
      if (value.city != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.city);
      if (value.birthday != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.birthday);
      if (value.wallpaper != null) ProtoAdapter.STRING.encodeWithTag(writer, 14, value.wallpaper);
      if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 15, value.username);
      if (value.age != null) ProtoAdapter.INT32.encodeWithTag(writer, 16, value.age);
      if (value.constellation != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.constellation);
      if (value.signature != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.signature);
      if (value.views != null) ProtoAdapter.INT32.encodeWithTag(writer, 19, value.views);
      if (value.sign != null) ProtoAdapter.INT32.encodeWithTag(writer, 20, value.sign);
      if (value.followed != null) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.followed);
      if (value.follower != null) ProtoAdapter.INT32.encodeWithTag(writer, 22, value.follower);
      // Written under tag 24; this class never produces tag 23.
      if (value.threads != null) ProtoAdapter.INT32.encodeWithTag(writer, 24, value.threads);
      if (value.group_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 25, value.group_name);
      if (value.is_vip != null) ProtoAdapter.INT32.encodeWithTag(writer, 26, value.is_vip);
      if (value.wallpaperId != null) ProtoAdapter.INT32.encodeWithTag(writer, 27, value.wallpaperId);
      if (value.private_at != null) ProtoAdapter.INT32.encodeWithTag(writer, 28, value.private_at);
      if (value.private_msg != null) ProtoAdapter.INT32.encodeWithTag(writer, 29, value.private_msg);
      if (value.relation != null) ProtoAdapter.INT32.encodeWithTag(writer, 30, value.relation);
      if (value.sid != null) ProtoAdapter.STRING.encodeWithTag(writer, 31, value.sid);
      if (value.province != null) ProtoAdapter.STRING.encodeWithTag(writer, 32, value.province);
      if (value.visitor != null) ProtoAdapter.INT32.encodeWithTag(writer, 33, value.visitor);
      // INT64 uses a 64-bit varint, so a value such as 5000000000, beyond int range, round-trips
      // here.
      if (value.ssoid != null) ProtoAdapter.INT64.encodeWithTag(writer, 34, value.ssoid);
      if (value.has_nickname != null) ProtoAdapter.INT64.encodeWithTag(writer, 35, value.has_nickname);
      if (value.thread_tail != null) ProtoAdapter.STRING.encodeWithTag(writer, 36, value.thread_tail);
      if (value.group_icon != null) ProtoAdapter.STRING.encodeWithTag(writer, 37, value.group_icon);
      if (value.convert_credits != null) ProtoAdapter.INT32.encodeWithTag(writer, 38, value.convert_credits);
      if (value.collection != null) ProtoAdapter.INT32.encodeWithTag(writer, 39, value.collection);
      if (value.black != null) ProtoAdapter.INT32.encodeWithTag(writer, 40, value.black);
      if (value.album != null) ProtoAdapter.INT32.encodeWithTag(writer, 41, value.album);
      if (value.flag != null) ProtoAdapter.INT32.encodeWithTag(writer, 42, value.flag);
      if (value.gradeCode != null) ProtoAdapter.STRING.encodeWithTag(writer, 43, value.gradeCode);
      if (value.amount != null) ProtoAdapter.INT32.encodeWithTag(writer, 44, value.amount);
      if (value.totalGain != null) ProtoAdapter.INT32.encodeWithTag(writer, 45, value.totalGain);
      if (value.totalConsume != null) ProtoAdapter.INT32.encodeWithTag(writer, 46, value.totalConsume);
      if (value.gradeChangeTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 47, value.gradeChangeTime);
      if (value.createTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 48, value.createTime);
      if (value.updateTime != null) ProtoAdapter.INT32.encodeWithTag(writer, 49, value.updateTime);
      if (value.memberStatus != null) ProtoAdapter.STRING.encodeWithTag(writer, 50, value.memberStatus);
      if (value.nextGradeCode != null) ProtoAdapter.STRING.encodeWithTag(writer, 51, value.nextGradeCode);
      if (value.nextGradeCodeNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 52, value.nextGradeCodeNum);
      if (value.gradeMemberBenefitNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 53, value.gradeMemberBenefitNum);
      if (value.gradeMemberBenefitSummary != null) ProtoAdapter.STRING.encodeWithTag(writer, 54, value.gradeMemberBenefitSummary);
      if (value.arePraise != null) ProtoAdapter.INT32.encodeWithTag(writer, 55, value.arePraise);
      if (value.isOfficial != null) ProtoAdapter.INT32.encodeWithTag(writer, 56, value.isOfficial);
      if (value.isTalent != null) ProtoAdapter.INT32.encodeWithTag(writer, 57, value.isTalent);
      if (value.medalLevel != null) ProtoAdapter.INT32.encodeWithTag(writer, 58, value.medalLevel);
      // Unknown fields from decoding go last, so a decode-then-encode round trip keeps tags this
      // class does not know, though not in their original position among the others.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public User decode(ProtoReader reader) throws IOException {
      // Starts from an empty Builder, so tags that never arrive stay null and the group list
      // starts empty.
      Builder builder = new Builder();
      // Marks the start of this message's bytes. The token must be passed to
      // endMessageAndGetUnknownFields below to close the scope; the nested decodes of BaseMessage
      // and UserGroup open and close their own scopes in between.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; tags may arrive in any order and
      // any number of times.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 never appears, builder.message stays null and build() at the end throws, so
          // input without the required field fails instead of yielding a partial User.
          case 1: builder.message(BaseMessage.ADAPTER.decode(reader)); break;
          // Scalar setters overwrite, so when a tag occurs twice the last value read wins, as
          // protocol buffers prescribe for singular fields.
          case 2: builder.uid(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.level(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.obi(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.integral(ProtoAdapter.INT32.decode(reader)); break;
          // Tag 6 appends to the builder's mutable list instead of replacing it, so three tag-6
          // entries on the wire yield three groups in arrival order.
          case 6: builder.groups.add(UserGroup.ADAPTER.decode(reader)); break;
          case 7: builder.tail(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.nickname(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.gender(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.account(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.avatar(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.city(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.birthday(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.wallpaper(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.age(ProtoAdapter.INT32.decode(reader)); break;
          case 17: builder.constellation(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.signature(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.views(ProtoAdapter.INT32.decode(reader)); break;
          case 20: builder.sign(ProtoAdapter.INT32.decode(reader)); break;
          case 21: builder.followed(ProtoAdapter.INT32.decode(reader)); break;
          case 22: builder.follower(ProtoAdapter.INT32.decode(reader)); break;
          // Tag 24 maps to threads; no case handles 23.
          case 24: builder.threads(ProtoAdapter.INT32.decode(reader)); break;
          case 25: builder.group_name(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.is_vip(ProtoAdapter.INT32.decode(reader)); break;
          case 27: builder.wallpaperId(ProtoAdapter.INT32.decode(reader)); break;
          case 28: builder.private_at(ProtoAdapter.INT32.decode(reader)); break;
          case 29: builder.private_msg(ProtoAdapter.INT32.decode(reader)); break;
          case 30: builder.relation(ProtoAdapter.INT32.decode(reader)); break;
          case 31: builder.sid(ProtoAdapter.STRING.decode(reader)); break;
          case 32: builder.province(ProtoAdapter.STRING.decode(reader)); break;
          case 33: builder.visitor(ProtoAdapter.INT32.decode(reader)); break;
          // The INT64 cases decode into Long; the other integer cases decode into Integer.
          case 34: builder.ssoid(ProtoAdapter.INT64.decode(reader)); break;
          case 35: builder.has_nickname(ProtoAdapter.INT64.decode(reader)); break;
          case 36: builder.thread_tail(ProtoAdapter.STRING.decode(reader)); break;
          case 37: builder.group_icon(ProtoAdapter.STRING.decode(reader)); break;
          case 38: builder.convert_credits(ProtoAdapter.INT32.decode(reader)); break;
          case 39: builder.collection(ProtoAdapter.INT32.decode(reader)); break;
          case 40: builder.black(ProtoAdapter.INT32.decode(reader)); break;
          case 41: builder.album(ProtoAdapter.INT32.decode(reader)); break;
          case 42: builder.flag(ProtoAdapter.INT32.decode(reader)); break;
          case 43: builder.gradeCode(ProtoAdapter.STRING.decode(reader)); break;
          case 44: builder.amount(ProtoAdapter.INT32.decode(reader)); break;
          case 45: builder.totalGain(ProtoAdapter.INT32.decode(reader)); break;
          case 46: builder.totalConsume(ProtoAdapter.INT32.decode(reader)); break;
          case 47: builder.gradeChangeTime(ProtoAdapter.INT32.decode(reader)); break;
          case 48: builder.createTime(ProtoAdapter.INT32.decode(reader)); break;
          case 49: builder.updateTime(ProtoAdapter.INT32.decode(reader)); break;
          case 50: builder.memberStatus(ProtoAdapter.STRING.decode(reader)); break;
          case 51: builder.nextGradeCode(ProtoAdapter.STRING.decode(reader)); break;
          case 52: builder.nextGradeCodeNum(ProtoAdapter.INT32.decode(reader)); break;
          case 53: builder.gradeMemberBenefitNum(ProtoAdapter.INT32.decode(reader)); break;
          case 54: builder.gradeMemberBenefitSummary(ProtoAdapter.STRING.decode(reader)); break;
          case 55: builder.arePraise(ProtoAdapter.INT32.decode(reader)); break;
          case 56: builder.isOfficial(ProtoAdapter.INT32.decode(reader)); break;
          case 57: builder.isTalent(ProtoAdapter.INT32.decode(reader)); break;
          case 58: builder.medalLevel(ProtoAdapter.INT32.decode(reader)); break;
          // Any tag without a case, including 23 and numbers above 58, is kept rather than
          // dropped.
          default: {
            // The wire type of the pending field decides how many bytes to consume. Reading the
            // field with the matching raw adapter leaves the reader positioned at the next field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Stored with its tag and wire type so that encode can write it back unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage. Its return value is not used because the builder
      // has already gathered the unknown fields itself.
      reader.endMessageAndGetUnknownFields(token);
      // build() enforces the required message; the exception it throws for a missing one comes out
      // of decode.
      return builder.build();
    }

    /**
     * Returns a copy with the nested messages redacted and unknown fields removed. The scalar and
     * string fields carry no redaction marker in their annotations and pass through unchanged.
     */
    @Override
    public User redact(User value) {
      // Working on a builder copy leaves the input value untouched.
      Builder builder = value.newBuilder();
      // Delegates to BaseMessage's adapter, whose own rules decide what is removed from the nested
      // message.
      builder.message = BaseMessage.ADAPTER.redact(builder.message);
      // Replaces each element of the builder's own mutable copy with its redacted form, in place.
      Internal.redactElements(builder.groups, UserGroup.ADAPTER);
      // Unknown fields are dropped because nothing is known about their content.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable collector for User values, used by decode, newBuilder and other callers. Setters
   * return the builder for chaining, and build() copies the group list, so one builder can produce
   * several independent instances.
   */
  public static final class Builder extends Message.Builder<User, Builder> {
    /**
     * These fields mirror the message fields but are public and mutable. newBuilder and redact
     * assign them directly and so bypass the setters, including the null-element check in the
     * groups setter.
     */
    public BaseMessage message;

    public Integer uid;

    public Integer level;

    public Integer obi;

    public Integer integral;

    /**
     * A fresh builder holds a mutable list here, and decode appends to it directly. After an
     * unmodifiable list is assigned through the setter, a later add on this field would fail.
     */
    public List<UserGroup> groups;

    public String tail;

    public String nickname;

    public String gender;

    public String account;

    public String avatar;

    public String city;

    public String birthday;

    public String wallpaper;

    public String username;

    public Integer age;

    public String constellation;

    public String signature;

    public Integer views;

    public Integer sign;

    public Integer followed;

    public Integer follower;

    public Integer threads;

    public String group_name;

    public Integer is_vip;

    public Integer wallpaperId;

    public Integer private_at;

    public Integer private_msg;

    public Integer relation;

    public String sid;

    public String province;

    public Integer visitor;

    public Long ssoid;

    public Long has_nickname;

    public String thread_tail;

    public String group_icon;

    public Integer convert_credits;

    public Integer collection;

    public Integer black;

    public Integer album;

    public Integer flag;

    public String gradeCode;

    public Integer amount;

    public Integer totalGain;

    public Integer totalConsume;

    public Integer gradeChangeTime;

    public Integer createTime;

    public Integer updateTime;

    public String memberStatus;

    public String nextGradeCode;

    public Integer nextGradeCodeNum;

    public Integer gradeMemberBenefitNum;

    public String gradeMemberBenefitSummary;

    public Integer arePraise;

    public Integer isOfficial;

    public Integer isTalent;

    public Integer medalLevel;

    public Builder() {
      // Creates the group list up front so decode and callers can append without a null check.
      groups = Internal.newMutableList();
    }

    /**
     * Null is accepted here, but build() then throws.
     */
    public Builder message(BaseMessage message) {
      this.message = message;
      return this;
    }

    /**
     * Plain setters like this one accept null, which marks the field absent: encode, encodedSize
     * and toString then skip it.
     */
    public Builder uid(Integer uid) {
      this.uid = uid;
      return this;
    }

    public Builder level(Integer level) {
      this.level = level;
      return this;
    }

    public Builder obi(Integer obi) {
      this.obi = obi;
      return this;
    }

    public Builder integral(Integer integral) {
      this.integral = integral;
      return this;
    }

    /**
     * Keeps the caller's list by reference, so changes the caller makes before build() still take
     * effect; build() then copies it.
     */
    public Builder groups(List<UserGroup> groups) {
      // Throws for a null list or a null element at the call site instead of later during build.
      Internal.checkElementsNotNull(groups);
      this.groups = groups;
      return this;
    }

    public Builder tail(String tail) {
      this.tail = tail;
      return this;
    }

    public Builder nickname(String nickname) {
      this.nickname = nickname;
      return this;
    }

    public Builder gender(String gender) {
      this.gender = gender;
      return this;
    }

    public Builder account(String account) {
      this.account = account;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder birthday(String birthday) {
      this.birthday = birthday;
      return this;
    }

    public Builder wallpaper(String wallpaper) {
      this.wallpaper = wallpaper;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder age(Integer age) {
      this.age = age;
      return this;
    }

    public Builder constellation(String constellation) {
      this.constellation = constellation;
      return this;
    }

    public Builder signature(String signature) {
      this.signature = signature;
      return this;
    }

    public Builder views(Integer views) {
      this.views = views;
      return this;
    }

    public Builder sign(Integer sign) {
      this.sign = sign;
      return this;
    }

    public Builder followed(Integer followed) {
      this.followed = followed;
      return this;
    }

    public Builder follower(Integer follower) {
      this.follower = follower;
      return this;
    }

    public Builder threads(Integer threads) {
      this.threads = threads;
      return this;
    }

    public Builder group_name(String group_name) {
      this.group_name = group_name;
      return this;
    }

    public Builder is_vip(Integer is_vip) {
      this.is_vip = is_vip;
      return this;
    }

    public Builder wallpaperId(Integer wallpaperId) {
      this.wallpaperId = wallpaperId;
      return this;
    }

    public Builder private_at(Integer private_at) {
      this.private_at = private_at;
      return this;
    }

    public Builder private_msg(Integer private_msg) {
      this.private_msg = private_msg;
      return this;
    }

    public Builder relation(Integer relation) {
      this.relation = relation;
      return this;
    }

    public Builder sid(String sid) {
      this.sid = sid;
      return this;
    }

    public Builder province(String province) {
      this.province = province;
      return this;
    }

    public Builder visitor(Integer visitor) {
      this.visitor = visitor;
      return this;
    }

    /**
     * Takes a Long, so an int argument needs an L suffix or a cast; Java does not box an int to
     * Long.
     */
    public Builder ssoid(Long ssoid) {
      this.ssoid = ssoid;
      return this;
    }

    public Builder has_nickname(Long has_nickname) {
      this.has_nickname = has_nickname;
      return this;
    }

    public Builder thread_tail(String thread_tail) {
      this.thread_tail = thread_tail;
      return this;
    }

    public Builder group_icon(String group_icon) {
      this.group_icon = group_icon;
      return this;
    }

    public Builder convert_credits(Integer convert_credits) {
      this.convert_credits = convert_credits;
      return this;
    }

    public Builder collection(Integer collection) {
      this.collection = collection;
      return this;
    }

    public Builder black(Integer black) {
      this.black = black;
      return this;
    }

    public Builder album(Integer album) {
      this.album = album;
      return this;
    }

    public Builder flag(Integer flag) {
      this.flag = flag;
      return this;
    }

    public Builder gradeCode(String gradeCode) {
      this.gradeCode = gradeCode;
      return this;
    }

    public Builder amount(Integer amount) {
      this.amount = amount;
      return this;
    }

    public Builder totalGain(Integer totalGain) {
      this.totalGain = totalGain;
      return this;
    }

    public Builder totalConsume(Integer totalConsume) {
      this.totalConsume = totalConsume;
      return this;
    }

    public Builder gradeChangeTime(Integer gradeChangeTime) {
      this.gradeChangeTime = gradeChangeTime;
      return this;
    }

    public Builder createTime(Integer createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder updateTime(Integer updateTime) {
      this.updateTime = updateTime;
      return this;
    }

    public Builder memberStatus(String memberStatus) {
      this.memberStatus = memberStatus;
      return this;
    }

    public Builder nextGradeCode(String nextGradeCode) {
      this.nextGradeCode = nextGradeCode;
      return this;
    }

    public Builder nextGradeCodeNum(Integer nextGradeCodeNum) {
      this.nextGradeCodeNum = nextGradeCodeNum;
      return this;
    }

    public Builder gradeMemberBenefitNum(Integer gradeMemberBenefitNum) {
      this.gradeMemberBenefitNum = gradeMemberBenefitNum;
      return this;
    }

    public Builder gradeMemberBenefitSummary(String gradeMemberBenefitSummary) {
      this.gradeMemberBenefitSummary = gradeMemberBenefitSummary;
      return this;
    }

    public Builder arePraise(Integer arePraise) {
      this.arePraise = arePraise;
      return this;
    }

    public Builder isOfficial(Integer isOfficial) {
      this.isOfficial = isOfficial;
      return this;
    }

    public Builder isTalent(Integer isTalent) {
      this.isTalent = isTalent;
      return this;
    }

    /**
     * Like the other scalar setters it only stores the value and returns this, with no range
     * check, so negative values are accepted.
     */
    public Builder medalLevel(Integer medalLevel) {
      this.medalLevel = medalLevel;
      return this;
    }

    /**
     * Checks the one required field, then passes every value, in the constructor's exact parameter
     * order, plus the gathered unknown fields to the full constructor.
     */
    @Override
    public User build() {
      if (message == null) {
        // Throws the exception built by missingRequiredFields, naming message; no instance is
        // created.
        throw Internal.missingRequiredFields(message, "message");
      }
      // The constructor copies groups, so the builder may keep changing its own list afterwards
      // without affecting the returned User.
      return new User(message, uid, level, obi, integral, groups, tail, nickname, gender, account, avatar, city, birthday, wallpaper, username, age, constellation, signature, views, sign, followed, follower, threads, group_name, is_vip, wallpaperId, private_at, private_msg, relation, sid, province, visitor, ssoid, has_nickname, thread_tail, group_icon, convert_credits, collection, black, album, flag, gradeCode, amount, totalGain, totalConsume, gradeChangeTime, createTime, updateTime, memberStatus, nextGradeCode, nextGradeCodeNum, gradeMemberBenefitNum, gradeMemberBenefitSummary, arePraise, isOfficial, isTalent, medalLevel, super.buildUnknownFields());
    }
  }
}
