/*
 * Holds one store record of thirteen optional fields (an INT64 id, eleven strings, and the two
 * doubles lat and lng) plus any unknown fields, and converts it to and from tagged binary form. An
 * instance never changes after construction. To edit one, call newBuilder(), which copies every
 * field into a mutable Builder, then build(), which makes a new record. The nested adapter writes
 * a record by field tag and reads bytes back through a Builder. The tag numbers in the
 * annotations, encodedSize, encode and decode must therefore stay in step.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.f_2;
import com.squareup.wire.h_2;
import com.squareup.wire.l;
import com.squareup.wire.m;
import com.squareup.wire.p;
import com.squareup.wire.q.c_2;

import java.io.IOException;

public final class NearbyStore extends f_2<NearbyStore, NearbyStore.Builder> {
  /**
   * One shared adapter instance, passed to the superclass constructor for every record built
   * through either constructor.
   */
  public static final h_2<NearbyStore> ADAPTER = new ProtoAdapter_NearbyStore();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not applied by the constructors or the Builder. A field left unset
   * stays null, and encode, encodedSize and toString all skip null fields.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_NUMBER = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PROVINCE = "";

  public static final String DEFAULT_CITY = "";

  public static final String DEFAULT_DISTRICT = "";

  public static final String DEFAULT_ADDRESS = "";

  public static final String DEFAULT_PHONE = "";

  public static final String DEFAULT_WORKTIME = "";

  public static final String DEFAULT_DISTANCE = "";

  public static final Double DEFAULT_LAT = 0.0d;

  public static final Double DEFAULT_LNG = 0.0d;

  /**
   * The tag is the field number written by encode and matched by decode. Once data has been
   * written, a field's tag and adapter type must not change, or bytes written earlier are read
   * into the wrong field.
   */
  @p(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long id;

  @p(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @p(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String number;

  @p(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @p(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String province;

  @p(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String city;

  @p(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String district;

  @p(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address;

  @p(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String phone;

  @p(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String worktime;

  /**
   * distance is kept as a string at tag 11, while lat and lng are doubles. Any units or formatting
   * it carries pass through unchecked.
   */
  @p(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String distance;

  @p(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double lat;

  @p(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double lng;

  /**
   * Builds a record with no unknown fields by forwarding the thirteen values plus j.h_2.EMPTY to
   * the full constructor.
   */
  public NearbyStore(Long id, String type, String number, String name, String province, String city,
      String district, String address, String phone, String worktime, String distance, Double lat,
      Double lng) {
    this(id, type, number, name, province, city, district, address, phone, worktime, distance, lat, lng, j.h_2.EMPTY);
  }

  /**
   * Stores each argument exactly as given, with no null checks, and hands unknownFields and
   * ADAPTER to the superclass.
   */
  public NearbyStore(Long id, String type, String number, String name, String province, String city,
      String district, String address, String phone, String worktime, String distance, Double lat,
      Double lng, j.h_2 unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.type = type;
    this.number = number;
    this.name = name;
    this.province = province;
    this.city = city;
    this.district = district;
    this.address = address;
    this.phone = phone;
    this.worktime = worktime;
    this.distance = distance;
    this.lat = lat;
    this.lng = lng;
  }

  /**
   * Copies every field and the unknown fields into a fresh Builder. Editing that Builder and
   * calling build() gives a new record and leaves this one as it was.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.type = type;
    builder.number = number;
    builder.name = name;
    builder.province = province;
    builder.city = city;
    builder.district = district;
    builder.address = address;
    builder.phone = phone;
    builder.worktime = worktime;
    builder.distance = distance;
    builder.lat = lat;
    builder.lng = lng;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two records are equal only if their unknown fields are equal and all thirteen fields match
   * pairwise through c_2.e. The unknown-field check runs first and short-circuits the rest.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NearbyStore)) return false;
    NearbyStore o = (NearbyStore) other;
    return unknownFields().equals(o.unknownFields())
        && c_2.e(id, o.id)
        && c_2.e(type, o.type)
        && c_2.e(number, o.number)
        && c_2.e(name, o.name)
        && c_2.e(province, o.province)
        && c_2.e(city, o.city)
        && c_2.e(district, o.district)
        && c_2.e(address, o.address)
        && c_2.e(phone, o.phone)
        && c_2.e(worktime, o.worktime)
        && c_2.e(distance, o.distance)
        && c_2.e(lat, o.lat)
        && c_2.e(lng, o.lng);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means "not yet computed". A record
   * whose hash really works out to 0 is therefore recomputed on every call. Each step multiplies
   * by 37 and adds the next field's hash, with a null field adding 0, in the same field order
   * equals uses.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (number != null ? number.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (province != null ? province.hashCode() : 0);
      result = result * 37 + (city != null ? city.hashCode() : 0);
      result = result * 37 + (district != null ? district.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (phone != null ? phone.hashCode() : 0);
      result = result * 37 + (worktime != null ? worktime.hashCode() : 0);
      result = result * 37 + (distance != null ? distance.hashCode() : 0);
      result = result * 37 + (lat != null ? lat.hashCode() : 0);
      result = result * 37 + (lng != null ? lng.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Appends ", name=value" for each non-null field. The final replace then swaps the leading ",
    // " for "NearbyStore{". For example, with only id=5 set, ", id=5" becomes "NearbyStore{id=5}".
    // With nothing set, replace on the empty buffer gives "NearbyStore{}".
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (type != null) builder.append(", type=").append(type);
    if (number != null) builder.append(", number=").append(number);
    if (name != null) builder.append(", name=").append(name);
    if (province != null) builder.append(", province=").append(province);
    if (city != null) builder.append(", city=").append(city);
    if (district != null) builder.append(", district=").append(district);
    if (address != null) builder.append(", address=").append(address);
    if (phone != null) builder.append(", phone=").append(phone);
    if (worktime != null) builder.append(", worktime=").append(worktime);
    if (distance != null) builder.append(", distance=").append(distance);
    if (lat != null) builder.append(", lat=").append(lat);
    if (lng != null) builder.append(", lng=").append(lng);
    return builder.replace(0, 2, "NearbyStore{").append('}').toString();
  }

  /**
   * Mutable holder with one public field per message field. The setters return this for chaining
   * and do no checks, so any field may still be null when build() runs.
   */
  public static final class Builder extends f_2.a<NearbyStore, Builder> {
    public Long id;

    public String type;

    public String number;

    public String name;

    public String province;

    public String city;

    public String district;

    public String address;

    public String phone;

    public String worktime;

    public String distance;

    public Double lat;

    public Double lng;

    public Builder id(Long id) {
      this.id = id;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    public Builder number(String number) {
      this.number = number;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder province(String province) {
      this.province = province;
      return this;
    }

    public Builder city(String city) {
      this.city = city;
      return this;
    }

    public Builder district(String district) {
      this.district = district;
      return this;
    }

    public Builder address(String address) {
      this.address = address;
      return this;
    }

    public Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    public Builder worktime(String worktime) {
      this.worktime = worktime;
      return this;
    }

    public Builder distance(String distance) {
      this.distance = distance;
      return this;
    }

    public Builder lat(Double lat) {
      this.lat = lat;
      return this;
    }

    public Builder lng(Double lng) {
      this.lng = lng;
      return this;
    }

    /**
     * Passes the builder's thirteen fields and its collected unknown fields to the full
     * constructor, so every value set here, including null, goes into the new record.
     */
    @Override
    public NearbyStore build() {
      return new NearbyStore(id, type, number, name, province, city, district, address, phone, worktime, distance, lat, lng, super.buildUnknownFields());
    }
  }

  /**
   * Encoder and decoder for NearbyStore, keyed on field tags 1 to 13 in declaration order.
   */
  private static final class ProtoAdapter_NearbyStore extends h_2<NearbyStore> {
    ProtoAdapter_NearbyStore() {
      super(com.squareup.wire.b.LENGTH_DELIMITED, NearbyStore.class);
    }

    /**
     * Must equal the byte count that encode writes. Each non-null field contributes its tagged
     * size, a null field contributes 0, and the size of the retained unknown fields is added at
     * the end.
     */
    @Override
    public int encodedSize(NearbyStore value) {
      return (value.id != null ? h_2.INT64.encodedSizeWithTag(1, value.id) : 0)
          + (value.type != null ? h_2.STRING.encodedSizeWithTag(2, value.type) : 0)
          + (value.number != null ? h_2.STRING.encodedSizeWithTag(3, value.number) : 0)
          + (value.name != null ? h_2.STRING.encodedSizeWithTag(4, value.name) : 0)
          + (value.province != null ? h_2.STRING.encodedSizeWithTag(5, value.province) : 0)
          + (value.city != null ? h_2.STRING.encodedSizeWithTag(6, value.city) : 0)
          + (value.district != null ? h_2.STRING.encodedSizeWithTag(7, value.district) : 0)
          + (value.address != null ? h_2.STRING.encodedSizeWithTag(8, value.address) : 0)
          + (value.phone != null ? h_2.STRING.encodedSizeWithTag(9, value.phone) : 0)
          + (value.worktime != null ? h_2.STRING.encodedSizeWithTag(10, value.worktime) : 0)
          + (value.distance != null ? h_2.STRING.encodedSizeWithTag(11, value.distance) : 0)
          + (value.lat != null ? h_2.DOUBLE.encodedSizeWithTag(12, value.lat) : 0)
          + (value.lng != null ? h_2.DOUBLE.encodedSizeWithTag(13, value.lng) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order and skips nulls. It then appends the unknown fields
     * unchanged, so data under tags this class does not know survives a decode and re-encode.
     */
    @Override
    public void encode(m writer, NearbyStore value) throws IOException {
      if (value.id != null) h_2.INT64.encodeWithTag(writer, 1, value.id);
      if (value.type != null) h_2.STRING.encodeWithTag(writer, 2, value.type);
      if (value.number != null) h_2.STRING.encodeWithTag(writer, 3, value.number);
      if (value.name != null) h_2.STRING.encodeWithTag(writer, 4, value.name);
      if (value.province != null) h_2.STRING.encodeWithTag(writer, 5, value.province);
      if (value.city != null) h_2.STRING.encodeWithTag(writer, 6, value.city);
      if (value.district != null) h_2.STRING.encodeWithTag(writer, 7, value.district);
      if (value.address != null) h_2.STRING.encodeWithTag(writer, 8, value.address);
      if (value.phone != null) h_2.STRING.encodeWithTag(writer, 9, value.phone);
      if (value.worktime != null) h_2.STRING.encodeWithTag(writer, 10, value.worktime);
      if (value.distance != null) h_2.STRING.encodeWithTag(writer, 11, value.distance);
      if (value.lat != null) h_2.DOUBLE.encodeWithTag(writer, 12, value.lat);
      if (value.lng != null) h_2.DOUBLE.encodeWithTag(writer, 13, value.lng);
      writer.a(value.unknownFields());
    }

    /**
     * Reads tags until reader.g() returns -1, storing each known field through the Builder. If a
     * tag appears twice, the later value overwrites the earlier one. Fields absent from the input
     * stay null.
     */
    @Override
    public NearbyStore decode(l reader) throws IOException {
      Builder builder = new Builder();
      // The token from reader.c() is handed back to reader.d after the loop, so these two calls
      // must stay paired around the field reads.
      long token = reader.c();
      for (int tag; (tag = reader.g()) != -1;) {
        switch (tag) {
          case 1: builder.id(h_2.INT64.decode(reader)); break;
          case 2: builder.type(h_2.STRING.decode(reader)); break;
          case 3: builder.number(h_2.STRING.decode(reader)); break;
          case 4: builder.name(h_2.STRING.decode(reader)); break;
          case 5: builder.province(h_2.STRING.decode(reader)); break;
          case 6: builder.city(h_2.STRING.decode(reader)); break;
          case 7: builder.district(h_2.STRING.decode(reader)); break;
          case 8: builder.address(h_2.STRING.decode(reader)); break;
          case 9: builder.phone(h_2.STRING.decode(reader)); break;
          case 10: builder.worktime(h_2.STRING.decode(reader)); break;
          case 11: builder.distance(h_2.STRING.decode(reader)); break;
          case 12: builder.lat(h_2.DOUBLE.decode(reader)); break;
          case 13: builder.lng(h_2.DOUBLE.decode(reader)); break;
          // Any tag outside 1 to 13 is read with the encoding reported by reader.h() and kept as
          // an unknown field rather than dropped. Keeping it is what lets encode write it back
          // out.
          default: {
            com.squareup.wire.b fieldEncoding = reader.h();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.d(token);
      return builder.build();
    }

    /**
     * Leaves all thirteen declared fields as they are and only clears the unknown fields on the
     * copy.
     */
    @Override
    public NearbyStore redact(NearbyStore value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
