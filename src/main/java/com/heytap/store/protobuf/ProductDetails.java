/*
 * Holds one category-tag record as an immutable protobuf message with 25 optional fields: scalar
 * fields on tags 1 through 24, a repeated list of ProductDetailInfos on tag 8, and a string on tag
 * 99. Values are set on a mutable Builder, and build() copies them into a new message.
 * ProtoAdapter_ProductDetails turns a message into bytes and back. Decoding reads each tag into a
 * fresh Builder, and encoding writes every non-null field in tag order. Tags it does not know are
 * kept as unknown fields, so a decode followed by an encode keeps them.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

/**
 * 类目标签移动端信息
 */
public final class ProductDetails extends Message<ProductDetails, ProductDetails.Builder> {
  /**
   * Shared codec for this message, passed to the base class by every constructor. Callers encode
   * and decode through it, and the nested repeated fields of other messages may refer to it the
   * same way.
   */
  public static final ProtoAdapter<ProductDetails> ADAPTER = new ProtoAdapter_ProductDetails();

  /**
   * Fixed serial version, so serialized instances stay compatible as long as the field layout
   * keeps its tags.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Zero or empty default values, one per scalar field. Nothing in this class fills a null field
   * with them: an absent field stays null after decode and build, so readers must apply these
   * defaults themselves.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_LINK = "";

  public static final String DEFAULT_MORELINK = "";

  public static final Integer DEFAULT_TYPE = 0;

  public static final Integer DEFAULT_SEQ = 0;

  public static final Long DEFAULT_BEGINAT = 0L;

  public static final Long DEFAULT_ENDAT = 0L;

  public static final Integer DEFAULT_SHOWNAME = 0;

  public static final String DEFAULT_MORETEXT = "";

  public static final Integer DEFAULT_ISLOGIN = 0;

  public static final Integer DEFAULT_MOREISLOGIN = 0;

  public static final Long DEFAULT_STARTAT = 0L;

  public static final String DEFAULT_JSONURL = "";

  public static final String DEFAULT_SCENEID = "";

  public static final String DEFAULT_LOGID = "";

  public static final String DEFAULT_EXPID = "";

  public static final String DEFAULT_STRATEGYID = "";

  public static final Integer DEFAULT_ROWS = 0;

  public static final Integer DEFAULT_COLS = 0;

  public static final Integer DEFAULT_MAXPRODUCTNUM = 0;

  public static final String DEFAULT_ICONTEXTCOLOR = "";

  public static final String DEFAULT_MODULECODE = "";

  /**
   * 类目标签id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long id;

  /**
   * 类目标签名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 类目标签图标url
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * 类目标签跳转路径
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link;

  /**
   * 类目标签标题的跳转路径
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String moreLink;

  /**
   * 类目标签类型
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  /**
   * 类目标签顺序
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer seq;

  /**
   * 具体商品列表
   */
  @WireField(
      tag = 8,
      adapter = "com.heytap.store.protobuf.ProductDetailInfos#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductDetailInfos> infos;

  /**
   * 类目标签生效开始时间
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long beginAt;

  /**
   * 类目标签生效结束时间
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long endAt;

  /**
   * 是否展示名称
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer showName;

  /**
   * 更多的文字描述
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String moreText;

  /**
   * 是否需要登陆
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer isLogin;

  /**
   * 更多文案需要用户身份才跳转用
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer moreIsLogin;

  /**
   * 开始时间点
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long startAt;

  /**
   * jsonUrl地址
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String jsonUrl;

  /**
   * 场景ID
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sceneId;

  /**
   * 日志ID
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String logId;

  /**
   * 实验ID
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String expId;

  /**
   * 推荐策略ID
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String strategyId;

  /**
   * 楼层推荐行数
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer rows;

  /**
   * 楼层推荐列数
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer cols;

  /**
   * 更多商品最大数
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer maxProductNum;

  /**
   * 图标文字颜色
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String iconTextColor;

  /**
   * moduleCode takes tag 99, leaving tags 25 to 98 free. Its two-byte key (99 << 3 = 792, a
   * two-byte varint) costs one byte more than the one-byte keys of tags 1 to 15.
   */
  @WireField(
      tag = 99,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String moduleCode;

  /**
   * Convenience constructor for messages with no unknown fields. It passes okio.ByteString.EMPTY,
   * so equals and hashCode treat it like a decoded message that had no extra tags.
   */
  public ProductDetails(Long id, String name, String url, String link, String moreLink,
      Integer type, Integer seq, List<ProductDetailInfos> infos, Long beginAt, Long endAt,
      Integer showName, String moreText, Integer isLogin, Integer moreIsLogin, Long startAt,
      String jsonUrl, String sceneId, String logId, String expId, String strategyId, Integer rows,
      Integer cols, Integer maxProductNum, String iconTextColor, String moduleCode) {
    this(id, name, url, link, moreLink, type, seq, infos, beginAt, endAt, showName, moreText, isLogin, moreIsLogin, startAt, jsonUrl, sceneId, logId, expId, strategyId, rows, cols, maxProductNum, iconTextColor, moduleCode, okio.ByteString.EMPTY);
  }

  public ProductDetails(Long id, String name, String url, String link, String moreLink,
      Integer type, Integer seq, List<ProductDetailInfos> infos, Long beginAt, Long endAt,
      Integer showName, String moreText, Integer isLogin, Integer moreIsLogin, Long startAt,
      String jsonUrl, String sceneId, String logId, String expId, String strategyId, Integer rows,
      Integer cols, Integer maxProductNum, String iconTextColor, String moduleCode,
      okio.ByteString unknownFields) {
    // The base class keeps the adapter and the unknown-field bytes; unknownFields() later returns
    // them to equals, hashCode, encode and newBuilder.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.url = url;
    this.link = link;
    this.moreLink = moreLink;
    this.type = type;
    this.seq = seq;
    // The list is stored as an immutable copy, so later changes to the caller's or the builder's
    // list cannot reach this message. The field is never null after this line, which is why
    // equals, hashCode, toString and encode use infos without a null check.
    this.infos = Internal.immutableCopyOf("infos", infos);
    this.beginAt = beginAt;
    this.endAt = endAt;
    this.showName = showName;
    this.moreText = moreText;
    this.isLogin = isLogin;
    this.moreIsLogin = moreIsLogin;
    this.startAt = startAt;
    this.jsonUrl = jsonUrl;
    this.sceneId = sceneId;
    this.logId = logId;
    this.expId = expId;
    this.strategyId = strategyId;
    this.rows = rows;
    this.cols = cols;
    this.maxProductNum = maxProductNum;
    this.iconTextColor = iconTextColor;
    this.moduleCode = moduleCode;
  }

  @Override
  public Builder newBuilder() {
    // Builds a Builder that starts with every value of this message, so a caller can change one
    // field and build a new message while this one stays unchanged.
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.url = url;
    builder.link = link;
    builder.moreLink = moreLink;
    builder.type = type;
    builder.seq = seq;
    // A mutable copy is needed because the message's own list is immutable; without it,
    // builder.infos.add would fail on a builder made from an existing message.
    builder.infos = Internal.copyOf("infos", infos);
    builder.beginAt = beginAt;
    builder.endAt = endAt;
    builder.showName = showName;
    builder.moreText = moreText;
    builder.isLogin = isLogin;
    builder.moreIsLogin = moreIsLogin;
    builder.startAt = startAt;
    builder.jsonUrl = jsonUrl;
    builder.sceneId = sceneId;
    builder.logId = logId;
    builder.expId = expId;
    builder.strategyId = strategyId;
    builder.rows = rows;
    builder.cols = cols;
    builder.maxProductNum = maxProductNum;
    builder.iconTextColor = iconTextColor;
    builder.moduleCode = moduleCode;
    // Carries the unknown fields across, so a message rebuilt after editing still encodes the tags
    // this class did not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Same reference short-cuts to true; any object that is not a ProductDetails, including null,
    // fails the instanceof test.
    if (other == this) return true;
    if (!(other instanceof ProductDetails)) return false;
    ProductDetails o = (ProductDetails) other;
    // Unknown bytes are compared first, so two messages with equal known fields but different
    // extra tags are not equal. infos is compared with equals directly because the constructor
    // never leaves it null. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(url, o.url)
        && Internal.equals(link, o.link)
        && Internal.equals(moreLink, o.moreLink)
        && Internal.equals(type, o.type)
        && Internal.equals(seq, o.seq)
        && infos.equals(o.infos)
        && Internal.equals(beginAt, o.beginAt)
        && Internal.equals(endAt, o.endAt)
        && Internal.equals(showName, o.showName)
        && Internal.equals(moreText, o.moreText)
        && Internal.equals(isLogin, o.isLogin)
        && Internal.equals(moreIsLogin, o.moreIsLogin)
        && Internal.equals(startAt, o.startAt)
        && Internal.equals(jsonUrl, o.jsonUrl)
        && Internal.equals(sceneId, o.sceneId)
        && Internal.equals(logId, o.logId)
        && Internal.equals(expId, o.expId)
        && Internal.equals(strategyId, o.strategyId)
        && Internal.equals(rows, o.rows)
        && Internal.equals(cols, o.cols)
        && Internal.equals(maxProductNum, o.maxProductNum)
        && Internal.equals(iconTextColor, o.iconTextColor)
        && Internal.equals(moduleCode, o.moduleCode);
  }

  @Override
  public int hashCode() {
    // The result is cached in the base class's hashCode field, with 0 meaning not yet computed. A
    // message whose real hash works out to 0 is recomputed on each call. That costs time but never
    // gives a wrong value, since the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // adding 0. For example, unknown hash 0 and id 5L gives 0 * 37 + 5 = 5, and then name null
      // gives 5 * 37 + 0 = 185. Field order matters, so it must stay the same as in equals.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (link != null ? link.hashCode() : 0);
      result = result * 37 + (moreLink != null ? moreLink.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (seq != null ? seq.hashCode() : 0);
      result = result * 37 + infos.hashCode();
      result = result * 37 + (beginAt != null ? beginAt.hashCode() : 0);
      result = result * 37 + (endAt != null ? endAt.hashCode() : 0);
      result = result * 37 + (showName != null ? showName.hashCode() : 0);
      result = result * 37 + (moreText != null ? moreText.hashCode() : 0);
      result = result * 37 + (isLogin != null ? isLogin.hashCode() : 0);
      result = result * 37 + (moreIsLogin != null ? moreIsLogin.hashCode() : 0);
      result = result * 37 + (startAt != null ? startAt.hashCode() : 0);
      result = result * 37 + (jsonUrl != null ? jsonUrl.hashCode() : 0);
      result = result * 37 + (sceneId != null ? sceneId.hashCode() : 0);
      result = result * 37 + (logId != null ? logId.hashCode() : 0);
      result = result * 37 + (expId != null ? expId.hashCode() : 0);
      result = result * 37 + (strategyId != null ? strategyId.hashCode() : 0);
      result = result * 37 + (rows != null ? rows.hashCode() : 0);
      result = result * 37 + (cols != null ? cols.hashCode() : 0);
      result = result * 37 + (maxProductNum != null ? maxProductNum.hashCode() : 0);
      result = result * 37 + (iconTextColor != null ? iconTextColor.hashCode() : 0);
      result = result * 37 + (moduleCode != null ? moduleCode.hashCode() : 0);
      // Stored only after the whole sum is done, so another thread never sees a partial hash; at
      // worst it computes the same value again.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", "; null fields and an empty infos list are
    // left out entirely.
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (url != null) builder.append(", url=").append(url);
    if (link != null) builder.append(", link=").append(link);
    if (moreLink != null) builder.append(", moreLink=").append(moreLink);
    if (type != null) builder.append(", type=").append(type);
    if (seq != null) builder.append(", seq=").append(seq);
    if (!infos.isEmpty()) builder.append(", infos=").append(infos);
    if (beginAt != null) builder.append(", beginAt=").append(beginAt);
    if (endAt != null) builder.append(", endAt=").append(endAt);
    if (showName != null) builder.append(", showName=").append(showName);
    if (moreText != null) builder.append(", moreText=").append(moreText);
    if (isLogin != null) builder.append(", isLogin=").append(isLogin);
    if (moreIsLogin != null) builder.append(", moreIsLogin=").append(moreIsLogin);
    if (startAt != null) builder.append(", startAt=").append(startAt);
    if (jsonUrl != null) builder.append(", jsonUrl=").append(jsonUrl);
    if (sceneId != null) builder.append(", sceneId=").append(sceneId);
    if (logId != null) builder.append(", logId=").append(logId);
    if (expId != null) builder.append(", expId=").append(expId);
    if (strategyId != null) builder.append(", strategyId=").append(strategyId);
    if (rows != null) builder.append(", rows=").append(rows);
    if (cols != null) builder.append(", cols=").append(cols);
    if (maxProductNum != null) builder.append(", maxProductNum=").append(maxProductNum);
    if (iconTextColor != null) builder.append(", iconTextColor=").append(iconTextColor);
    if (moduleCode != null) builder.append(", moduleCode=").append(moduleCode);
    // Replaces the first two characters, the leading ", ", with the class name and brace. id 5 and
    // name "a" give ", id=5, name=a" and then "ProductDetails{id=5, name=a}". With nothing
    // appended, the replace clips to the empty buffer and the result is "ProductDetails{}".
    return builder.replace(0, 2, "ProductDetails{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields and chainable setters. It is not thread-safe, and the
   * same instance can be built more than once. Each build copies infos, so later builder changes
   * do not affect messages already built.
   */
  public static final class Builder extends Message.Builder<ProductDetails, Builder> {
    public Long id;

    public String name;

    public String url;

    public String link;

    public String moreLink;

    public Integer type;

    public Integer seq;

    public List<ProductDetailInfos> infos;

    public Long beginAt;

    public Long endAt;

    public Integer showName;

    public String moreText;

    public Integer isLogin;

    public Integer moreIsLogin;

    public Long startAt;

    public String jsonUrl;

    public String sceneId;

    public String logId;

    public String expId;

    public String strategyId;

    public Integer rows;

    public Integer cols;

    public Integer maxProductNum;

    public String iconTextColor;

    public String moduleCode;

    public Builder() {
      // Starts infos as an empty mutable list, so decode can add elements straight away and build
      // never sees a null list from a fresh builder.
      infos = Internal.newMutableList();
    }

    /**
     * 类目标签id
     */
    public Builder id(Long id) {
      // No checks: passing null clears the field, and a cleared field is then left out of
      // encoding, toString and the encoded size.
      this.id = id;
      return this;
    }

    /**
     * 类目标签名称
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 类目标签图标url
     */
    public Builder url(String url) {
      this.url = url;
      return this;
    }

    /**
     * 类目标签跳转路径
     */
    public Builder link(String link) {
      this.link = link;
      return this;
    }

    /**
     * 类目标签标题的跳转路径
     */
    public Builder moreLink(String moreLink) {
      this.moreLink = moreLink;
      return this;
    }

    /**
     * 类目标签类型
     */
    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    /**
     * 类目标签顺序
     */
    public Builder seq(Integer seq) {
      this.seq = seq;
      return this;
    }

    /**
     * 具体商品列表
     */
    public Builder infos(List<ProductDetailInfos> infos) {
      // Rejects a list holding a null element before storing it. The list is kept by reference
      // rather than copied, so the caller's later edits show up until build makes its own copy.
      Internal.checkElementsNotNull(infos);
      // Replaces any elements added earlier, including ones that decode added, instead of merging
      // with them.
      this.infos = infos;
      return this;
    }

    /**
     * 类目标签生效开始时间
     */
    public Builder beginAt(Long beginAt) {
      // beginAt, endAt and startAt are stored as given, with no check on their order or range.
      this.beginAt = beginAt;
      return this;
    }

    /**
     * 类目标签生效结束时间
     */
    public Builder endAt(Long endAt) {
      this.endAt = endAt;
      return this;
    }

    /**
     * 是否展示名称
     */
    public Builder showName(Integer showName) {
      this.showName = showName;
      return this;
    }

    /**
     * 更多的文字描述
     */
    public Builder moreText(String moreText) {
      this.moreText = moreText;
      return this;
    }

    /**
     * 是否需要登陆
     */
    public Builder isLogin(Integer isLogin) {
      this.isLogin = isLogin;
      return this;
    }

    /**
     * 更多文案需要用户身份才跳转用
     */
    public Builder moreIsLogin(Integer moreIsLogin) {
      this.moreIsLogin = moreIsLogin;
      return this;
    }

    /**
     * 开始时间点
     */
    public Builder startAt(Long startAt) {
      this.startAt = startAt;
      return this;
    }

    /**
     * jsonUrl地址
     */
    public Builder jsonUrl(String jsonUrl) {
      this.jsonUrl = jsonUrl;
      return this;
    }

    /**
     * 场景ID
     */
    public Builder sceneId(String sceneId) {
      this.sceneId = sceneId;
      return this;
    }

    /**
     * 日志ID
     */
    public Builder logId(String logId) {
      this.logId = logId;
      return this;
    }

    /**
     * 实验ID
     */
    public Builder expId(String expId) {
      this.expId = expId;
      return this;
    }

    /**
     * 推荐策略ID
     */
    public Builder strategyId(String strategyId) {
      this.strategyId = strategyId;
      return this;
    }

    /**
     * 楼层推荐行数
     */
    public Builder rows(Integer rows) {
      // rows, cols and maxProductNum accept any Integer, including zero, negatives and null.
      this.rows = rows;
      return this;
    }

    /**
     * 楼层推荐列数
     */
    public Builder cols(Integer cols) {
      this.cols = cols;
      return this;
    }

    /**
     * 更多商品最大数
     */
    public Builder maxProductNum(Integer maxProductNum) {
      this.maxProductNum = maxProductNum;
      return this;
    }

    /**
     * 图标文字颜色
     */
    public Builder iconTextColor(String iconTextColor) {
      this.iconTextColor = iconTextColor;
      return this;
    }

    public Builder moduleCode(String moduleCode) {
      // Unlike the other setters this one has no doc comment, but it behaves the same way and is
      // read into tag 99 on decode.
      this.moduleCode = moduleCode;
      return this;
    }

    @Override
    public ProductDetails build() {
      // buildUnknownFields gathers the fields collected through addUnknownField or
      // addUnknownFields (from decode or newBuilder). The constructor then makes the immutable
      // copy of infos.
      return new ProductDetails(id, name, url, link, moreLink, type, seq, infos, beginAt, endAt, showName, moreText, isLogin, moreIsLogin, startAt, jsonUrl, sceneId, logId, expId, strategyId, rows, cols, maxProductNum, iconTextColor, moduleCode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductDetails extends ProtoAdapter<ProductDetails> {
    ProtoAdapter_ProductDetails() {
      // LENGTH_DELIMITED means that when this message is nested inside another it is written as a
      // byte length followed by its encoded fields.
      super(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, ProductDetails.class);
    }

    @Override
    public int encodedSize(ProductDetails value) {
      // Sums the tagged size of each non-null field plus the raw unknown bytes, and must match
      // exactly what encode writes. For example, id 1L alone takes 1 key byte and 1 varint byte,
      // so 2 bytes, while an empty infos list adds 0.
      return (value.id != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.url) : 0)
          + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.link) : 0)
          + (value.moreLink != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.moreLink) : 0)
          + (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.type) : 0)
          + (value.seq != null ? ProtoAdapter.INT32.encodedSizeWithTag(7, value.seq) : 0)
          + ProductDetailInfos.ADAPTER.asRepeated().encodedSizeWithTag(8, value.infos)
          + (value.beginAt != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.beginAt) : 0)
          + (value.endAt != null ? ProtoAdapter.INT64.encodedSizeWithTag(10, value.endAt) : 0)
          + (value.showName != null ? ProtoAdapter.INT32.encodedSizeWithTag(11, value.showName) : 0)
          + (value.moreText != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.moreText) : 0)
          + (value.isLogin != null ? ProtoAdapter.INT32.encodedSizeWithTag(13, value.isLogin) : 0)
          + (value.moreIsLogin != null ? ProtoAdapter.INT32.encodedSizeWithTag(14, value.moreIsLogin) : 0)
          + (value.startAt != null ? ProtoAdapter.INT64.encodedSizeWithTag(15, value.startAt) : 0)
          + (value.jsonUrl != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, value.jsonUrl) : 0)
          + (value.sceneId != null ? ProtoAdapter.STRING.encodedSizeWithTag(17, value.sceneId) : 0)
          + (value.logId != null ? ProtoAdapter.STRING.encodedSizeWithTag(18, value.logId) : 0)
          + (value.expId != null ? ProtoAdapter.STRING.encodedSizeWithTag(19, value.expId) : 0)
          + (value.strategyId != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, value.strategyId) : 0)
          + (value.rows != null ? ProtoAdapter.INT32.encodedSizeWithTag(21, value.rows) : 0)
          + (value.cols != null ? ProtoAdapter.INT32.encodedSizeWithTag(22, value.cols) : 0)
          + (value.maxProductNum != null ? ProtoAdapter.INT32.encodedSizeWithTag(23, value.maxProductNum) : 0)
          + (value.iconTextColor != null ? ProtoAdapter.STRING.encodedSizeWithTag(24, value.iconTextColor) : 0)
          + (value.moduleCode != null ? ProtoAdapter.STRING.encodedSizeWithTag(99, value.moduleCode) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductDetails value) throws IOException {
      if (value.id != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url);
      if (value.link != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link);
      if (value.moreLink != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.moreLink);
      if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.type);
      if (value.seq != null) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.seq);
      // Writes one tag-8 record per element in list order; an empty list writes nothing, so an
      // empty list and an absent one encode the same.
      ProductDetailInfos.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.infos);
      if (value.beginAt != null) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.beginAt);
      if (value.endAt != null) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.endAt);
      if (value.showName != null) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.showName);
      if (value.moreText != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.moreText);
      if (value.isLogin != null) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.isLogin);
      if (value.moreIsLogin != null) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.moreIsLogin);
      if (value.startAt != null) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.startAt);
      if (value.jsonUrl != null) ProtoAdapter.STRING.encodeWithTag(writer, 16, value.jsonUrl);
      if (value.sceneId != null) ProtoAdapter.STRING.encodeWithTag(writer, 17, value.sceneId);
      if (value.logId != null) ProtoAdapter.STRING.encodeWithTag(writer, 18, value.logId);
      if (value.expId != null) ProtoAdapter.STRING.encodeWithTag(writer, 19, value.expId);
      if (value.strategyId != null) ProtoAdapter.STRING.encodeWithTag(writer, 20, value.strategyId);
      if (value.rows != null) ProtoAdapter.INT32.encodeWithTag(writer, 21, value.rows);
      if (value.cols != null) ProtoAdapter.INT32.encodeWithTag(writer, 22, value.cols);
      if (value.maxProductNum != null) ProtoAdapter.INT32.encodeWithTag(writer, 23, value.maxProductNum);
      if (value.iconTextColor != null) ProtoAdapter.STRING.encodeWithTag(writer, 24, value.iconTextColor);
      if (value.moduleCode != null) ProtoAdapter.STRING.encodeWithTag(writer, 99, value.moduleCode);
      // Unknown fields are written verbatim after all known ones, so their original position among
      // the known tags is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage, which closes this message's
      // range on the shared reader; nested messages open their own.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag that appears more than once is handled by its setter overwriting the old
          // value, so the last occurrence wins.
          case 1: builder.id(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.link(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.moreLink(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.seq(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-8 record decodes one element and is appended, so repeated records build up
          // the list in the order they arrive.
          case 8: builder.infos.add(ProductDetailInfos.ADAPTER.decode(reader)); break;
          case 9: builder.beginAt(ProtoAdapter.INT64.decode(reader)); break;
          case 10: builder.endAt(ProtoAdapter.INT64.decode(reader)); break;
          case 11: builder.showName(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.moreText(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.isLogin(ProtoAdapter.INT32.decode(reader)); break;
          case 14: builder.moreIsLogin(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.startAt(ProtoAdapter.INT64.decode(reader)); break;
          case 16: builder.jsonUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.sceneId(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.logId(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.expId(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.strategyId(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.rows(ProtoAdapter.INT32.decode(reader)); break;
          case 22: builder.cols(ProtoAdapter.INT32.decode(reader)); break;
          case 23: builder.maxProductNum(ProtoAdapter.INT32.decode(reader)); break;
          case 24: builder.iconTextColor(ProtoAdapter.STRING.decode(reader)); break;
          case 99: builder.moduleCode(ProtoAdapter.STRING.decode(reader)); break;
          // For any other tag, the wire type tells which raw adapter can read the value. The value
          // is kept as an unknown field instead of being skipped, so re-encoding writes it out
          // again.
          default: {
            com.squareup.wire.FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message before building, so the reader is left at the right position for any
      // fields that follow in an enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ProductDetails redact(ProductDetails value) {
      // Starts from a full copy of the value; the scalar fields are kept as they are.
      Builder builder = value.newBuilder();
      // Replaces each element of infos with the result of ProductDetailInfos.ADAPTER's redact, so
      // nested messages are redacted by their own rules.
      Internal.redactElements(builder.infos, ProductDetailInfos.ADAPTER);
      // Unknown fields are dropped, because their contents cannot be checked for values that
      // should be redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
