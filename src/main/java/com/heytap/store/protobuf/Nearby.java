/*
 * Defines an immutable protobuf message for a nearby entry, with a required 64-bit id (tag 1),
 * nine optional string or int32 fields (tags 2 to 10) and a byte string of unknown fields.
 * Messages come from the Builder, whose build checks that id is set, or from the ADAPTER, whose
 * decode fills a Builder tag by tag and then calls build. The adapter's encodedSize and encode
 * walk the fields in the same tag order, skip nulls, and append the unknown bytes last. equals,
 * hashCode and toString read the same ten fields plus the unknown bytes.
 */
package com.heytap.store.protobuf;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoField;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.q.Internal;
import okio.ByteString;

import java.io.IOException;

public final class Nearby extends Message<Nearby, Nearby.Builder> {
    /**
     * Shared adapter passed to every instance through the constructor; encoding, decoding and
     * redaction of this type all go through it.
     */
    public static final ProtoAdapter<Nearby> ADAPTER = new ProtoAdapter_Nearby();
    /**
     * Default values for each field; decode and build never read these, so an absent optional
     * field stays null rather than taking its default.
     */
    public static final Integer DEFAULT_AGE = 0;
    public static final String DEFAULT_ADDRESS = "";
    public static final String DEFAULT_AVATAR = "";
    public static final String DEFAULT_DISTANCE = "";
    public static final Long DEFAULT_ID = 0L;
    public static final String DEFAULT_GENDER = "";
    public static final Integer DEFAULT_RELATION = 0;
    public static final String DEFAULT_RELATION_TEXT = "";
    public static final String DEFAULT_TYPE = "";
    public static final String DEFAULT_NAME = "";
    private static final long serialVersionUID = 0;

    /**
     * Field order in the class differs from tag order; the wire format follows the tag numbers,
     * not declaration order.
     */
    @ProtoField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 8
    )
    public final Integer age;

    @ProtoField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String address;

    @ProtoField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 9
    )
    public final String avatar;

    @ProtoField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String distance;

    /**
     * The only required field; Builder.build refuses to produce a message without it, so code
     * after build can rely on id being non-null.
     */
    @ProtoField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = ProtoField.Label.REQUIRED,
            tag = 1
    )
    public final Long id;

    @ProtoField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String gender;

    @ProtoField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 6
    )
    public final Integer relation;

    @ProtoField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 10
    )
    public final String relation_text;

    @ProtoField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 7
    )
    public final String type;

    @ProtoField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String name;

    public Nearby(Long id, String name, String distance, String address, String gender, Integer relation, String type, Integer age, String avatar, String relation_text) {
        // Delegates with an empty unknown-field set, so messages built by hand carry no extra
        // bytes when encoded.
        this(id, name, distance, address, gender, relation, type, age, avatar, relation_text, ByteString.EMPTY);
    }

    /**
     * Takes unknown fields from decoding or from a Builder; they are re-emitted by encode and take
     * part in equals and hashCode.
     */
    public Nearby(Long id, String name, String distance, String address, String gender, Integer relation, String type, Integer age, String avatar, String relation_text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.name = name;
        this.distance = distance;
        this.address = address;
        this.gender = gender;
        this.relation = relation;
        this.type = type;
        this.age = age;
        this.avatar = avatar;
        this.relation_text = relation_text;
    }

    /**
     * Copies every declared field and the unknown fields, so calling build on the result without
     * changes gives a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = this.id;
        builder.name = this.name;
        builder.distance = this.distance;
        builder.address = this.address;
        builder.gender = this.gender;
        builder.relation = this.relation;
        builder.type = this.type;
        builder.age = this.age;
        builder.avatar = this.avatar;
        builder.relation_text = this.relation_text;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof Nearby)) {
            return false;
        }
        Nearby that = (Nearby) other;
        // Unknown fields are compared too, so two messages with the same declared values but
        // different unrecognised bytes are not equal; id is compared directly because build
        // guarantees it is set.
        if (!unknownFields().equals(that.unknownFields()) || !this.id.equals(that.id) || !Internal.e(this.name, that.name) || !Internal.e(this.distance, that.distance) || !Internal.e(this.address, that.address) || !Internal.e(this.gender, that.gender) || !Internal.e(this.relation, that.relation) || !Internal.e(this.type, that.type) || !Internal.e(this.age, that.age) || !Internal.e(this.avatar, that.avatar) || !Internal.e(this.relation_text, that.relation_text)) {
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose computed hash is exactly 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = ((unknownFields().hashCode() * 37) + this.id.hashCode()) * 37;
        int i = 0;
        // Each step multiplies the running value by 37 and adds the next field's hash, with a null
        // field adding 0; the order is unknown fields, id, name, distance, address, gender,
        // relation, type, age, avatar, relation_text, and reordering changes every hash value.
        int result3 = (((((((((((((((result2 + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.distance != null ? this.distance.hashCode() : 0)) * 37) + (this.address != null ? this.address.hashCode() : 0)) * 37) + (this.gender != null ? this.gender.hashCode() : 0)) * 37) + (this.relation != null ? this.relation.hashCode() : 0)) * 37) + (this.type != null ? this.type.hashCode() : 0)) * 37) + (this.age != null ? this.age.hashCode() : 0)) * 37) + (this.avatar != null ? this.avatar.hashCode() : 0)) * 37;
        if (this.relation_text != null) {
            i = this.relation_text.hashCode();
        }
        this.hashCode = result3 + i;
        return this.hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every part is written with a leading ", " and the first two characters are swapped for
        // the type name below; because id is always appended first, that swap always hits id's
        // separator.
        sb.append(", id=");
        sb.append(this.id);
        if (this.name != null) {
            sb.append(", name=");
            sb.append(this.name);
        }
        if (this.distance != null) {
            sb.append(", distance=");
            sb.append(this.distance);
        }
        if (this.address != null) {
            sb.append(", address=");
            sb.append(this.address);
        }
        if (this.gender != null) {
            sb.append(", gender=");
            sb.append(this.gender);
        }
        if (this.relation != null) {
            sb.append(", relation=");
            sb.append(this.relation);
        }
        if (this.type != null) {
            sb.append(", type=");
            sb.append(this.type);
        }
        if (this.age != null) {
            sb.append(", age=");
            sb.append(this.age);
        }
        if (this.avatar != null) {
            sb.append(", avatar=");
            sb.append(this.avatar);
        }
        if (this.relation_text != null) {
            sb.append(", relation_text=");
            sb.append(this.relation_text);
        }
        // Example: id=5 and name="a" give ", id=5, name=a", which becomes "Nearby{id=5, name=a}"
        // once the closing brace is added.
        StringBuilder sb2 = sb.replace(0, 2, "Nearby{");
        sb2.append('}');
        return sb2.toString();
    }

    /**
     * Mutable, chainable holder whose public fields mirror the message; setters only assign, so a
     * later call for the same field overwrites an earlier one, which decode relies on for repeated
     * tags.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Nearby, Builder> {
        public Integer age;
        public String address;
        public String avatar;
        public String distance;
        public String gender;
        public Long id;
        public String name;
        public Integer relation;
        public String relation_text;
        public String type;

        public Builder age(Integer age) {
            this.age = age;
            return this;
        }

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder avatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder distance(String distance) {
            this.distance = distance;
            return this;
        }

        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        public Builder gender(String gender) {
            this.gender = gender;
            return this;
        }

        public Builder relation(Integer relation) {
            this.relation = relation;
            return this;
        }

        public Builder relation_text(String relation_text) {
            this.relation_text = relation_text;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * On success the builder's unknown fields are handed to the new message; the builder
         * itself can be reused afterwards.
         */
        public Nearby build() {
            Long id = this.id;
            if (id != null) {
                return new Nearby(this.id, this.name, this.distance, this.address, this.gender, this.relation, this.type, this.age, this.avatar, this.relation_text, super.buildUnknownFields());
            }
            // Reports the missing required field; never returns normally
            Internal.g(id, "id");
            throw null;
        }
    }

    private static final class ProtoAdapter_Nearby extends ProtoAdapter<Nearby> {
        ProtoAdapter_Nearby() {
            // Length-delimited encoding is the form protobuf uses when this message is embedded as
            // a field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, Nearby.class);
        }

        /**
         * Must agree byte for byte with encode: the same fields, the same null checks and the same
         * tags, plus the raw unknown bytes.
         */
        public int encodedSize(Nearby value) {
            // id is counted unconditionally; for example id=5 costs one key byte (field 1, varint)
            // plus one value byte, 2 bytes.
            int size = ProtoAdapter.INT64.encodedSizeWithTag(1, value.id);
            String name = value.name;
            int i = 0;
            // A string costs a key byte, a varint length and its UTF-8 bytes, so name="ab" under
            // tag 2 adds 4; null fields add nothing.
            int size2 = size + (name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, name) : 0);
            String distance = value.distance;
            int size3 = size2 + (distance != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, distance) : 0);
            String address = value.address;
            int size4 = size3 + (address != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, address) : 0);
            String gender = value.gender;
            int size5 = size4 + (gender != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, gender) : 0);
            Integer relation = value.relation;
            int size6 = size5 + (relation != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, relation) : 0);
            String type = value.type;
            int size7 = size6 + (type != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, type) : 0);
            Integer age = value.age;
            int size8 = size7 + (age != null ? ProtoAdapter.INT32.encodedSizeWithTag(8, age) : 0);
            String avatar = value.avatar;
            int size9 = size8 + (avatar != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, avatar) : 0);
            String relationText = value.relation_text;
            if (relationText != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(10, relationText);
            }
            // The unknown-field bytes are counted at their stored length because encode writes
            // them back unchanged.
            return size9 + i + value.unknownFields().size();
        }

        /**
         * Writes tags 1 to 10 in ascending order, skipping null optional fields, then the
         * unknown-field bytes; any change here needs the matching change in encodedSize.
         */
        public void encode(ProtoWriter writer, Nearby value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
            String name = value.name;
            if (name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, name);
            }
            String distance = value.distance;
            if (distance != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, distance);
            }
            String address = value.address;
            if (address != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, address);
            }
            String gender = value.gender;
            if (gender != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, gender);
            }
            Integer relation = value.relation;
            if (relation != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 6, relation);
            }
            String type = value.type;
            if (type != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 7, type);
            }
            Integer age = value.age;
            if (age != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 8, age);
            }
            String avatar = value.avatar;
            if (avatar != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 9, avatar);
            }
            String relationText = value.relation_text;
            if (relationText != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 10, relationText);
            }
            writer.a(value.unknownFields());
        }

        /**
         * No declared field is marked for redaction, so only unknown fields are dropped; every
         * declared value is kept and id stays set, which build requires.
         */
        public Nearby redact(Nearby value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }

        /**
         * Tags may arrive in any order and repeat; each known tag overwrites the builder field, so
         * for a repeated tag the last value wins.
         */
        public Nearby decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The value from this first reader call is kept and passed back to the reader once the
            // loop ends, so the two calls must stay paired around the loop.
            long token = reader.c();
            while (true) {
                int nextTag = reader.g();
                // A tag of -1 ends the loop; if tag 1 never appeared, build fails on the missing
                // id instead of returning a message.
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.id(ProtoAdapter.INT64.decode(reader));
                            break;
                        case 2:
                            builder.name(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.distance(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 4:
                            builder.address(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 5:
                            builder.gender(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 6:
                            builder.relation(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 7:
                            builder.type(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 8:
                            builder.age(ProtoAdapter.INT32.decode(reader));
                            break;
                        case 9:
                            builder.avatar(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 10:
                            builder.relation_text(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            // An unrecognised tag is read with the raw adapter for its wire
                            // encoding and stored under the same tag number, so re-encoding the
                            // message writes it back and older readers keep newer fields.
                            FieldEncoding fieldEncoding = reader.h();
                            builder.addUnknownField(nextTag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.d(token);
                    return builder.build();
                }
            }
        }
    }
}
