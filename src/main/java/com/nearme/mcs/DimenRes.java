/*
 * Holds 112 int constants, each equal to the number in its own name, which together cover every
 * value from 2131165184 to 2131165295 once each. They are compile-time constants, so javac writes
 * the literal value into each class that reads them. Renaming a field breaks those callers at
 * compile time. Changing a value instead leaves the old number in any caller that is not rebuilt.
 * The fields are declared in scattered order, so a field's position says nothing about its value.
 */
package com.nearme.mcs;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. An
 * instance carries no fields of its own and is never needed to read the static constants.
 */
public final class DimenRes {
    /**
     * The first listed value is offset 39 from the base 2131165184 (2131165223 - 2131165184), so
     * the list does not start at the low end.
     */
    public static final int dimenRes2131165223 = 2131165223;
    public static final int dimenRes2131165224 = 2131165224;
    /**
     * Offsets 6 to 9 (2131165190 to 2131165193) appear here, between the entries at offsets 40 and
     * 41.
     */
    public static final int dimenRes2131165190 = 2131165190;
    public static final int dimenRes2131165191 = 2131165191;
    public static final int dimenRes2131165192 = 2131165192;
    public static final int dimenRes2131165193 = 2131165193;
    public static final int dimenRes2131165225 = 2131165225;
    public static final int dimenRes2131165226 = 2131165226;
    public static final int dimenRes2131165194 = 2131165194;
    public static final int dimenRes2131165195 = 2131165195;
    public static final int dimenRes2131165227 = 2131165227;
    public static final int dimenRes2131165228 = 2131165228;
    public static final int dimenRes2131165229 = 2131165229;
    public static final int dimenRes2131165230 = 2131165230;
    public static final int dimenRes2131165231 = 2131165231;
    public static final int dimenRes2131165232 = 2131165232;
    public static final int dimenRes2131165233 = 2131165233;
    public static final int dimenRes2131165234 = 2131165234;
    public static final int dimenRes2131165235 = 2131165235;
    public static final int dimenRes2131165236 = 2131165236;
    public static final int dimenRes2131165237 = 2131165237;
    public static final int dimenRes2131165238 = 2131165238;
    public static final int dimenRes2131165239 = 2131165239;
    public static final int dimenRes2131165240 = 2131165240;
    public static final int dimenRes2131165241 = 2131165241;
    public static final int dimenRes2131165242 = 2131165242;
    public static final int dimenRes2131165196 = 2131165196;
    /**
     * A run of offsets 82 to 95 starts here. It is followed by a mix of higher offsets and entries
     * from the lower part of the range.
     */
    public static final int dimenRes2131165266 = 2131165266;
    public static final int dimenRes2131165267 = 2131165267;
    public static final int dimenRes2131165268 = 2131165268;
    public static final int dimenRes2131165269 = 2131165269;
    public static final int dimenRes2131165270 = 2131165270;
    public static final int dimenRes2131165271 = 2131165271;
    public static final int dimenRes2131165272 = 2131165272;
    public static final int dimenRes2131165273 = 2131165273;
    public static final int dimenRes2131165274 = 2131165274;
    public static final int dimenRes2131165275 = 2131165275;
    public static final int dimenRes2131165276 = 2131165276;
    public static final int dimenRes2131165277 = 2131165277;
    public static final int dimenRes2131165278 = 2131165278;
    public static final int dimenRes2131165279 = 2131165279;
    /**
     * This is offset 18, placed between offsets 95 and 96. Moving lines around changes nothing,
     * because each value is set by its own literal.
     */
    public static final int dimenRes2131165202 = 2131165202;
    public static final int dimenRes2131165280 = 2131165280;
    public static final int dimenRes2131165281 = 2131165281;
    public static final int dimenRes2131165203 = 2131165203;
    public static final int dimenRes2131165204 = 2131165204;
    public static final int dimenRes2131165282 = 2131165282;
    public static final int dimenRes2131165200 = 2131165200;
    public static final int dimenRes2131165283 = 2131165283;
    public static final int dimenRes2131165284 = 2131165284;
    public static final int dimenRes2131165285 = 2131165285;
    public static final int dimenRes2131165286 = 2131165286;
    public static final int dimenRes2131165287 = 2131165287;
    public static final int dimenRes2131165243 = 2131165243;
    public static final int dimenRes2131165244 = 2131165244;
    public static final int dimenRes2131165245 = 2131165245;
    public static final int dimenRes2131165246 = 2131165246;
    public static final int dimenRes2131165201 = 2131165201;
    public static final int dimenRes2131165247 = 2131165247;
    public static final int dimenRes2131165248 = 2131165248;
    public static final int dimenRes2131165249 = 2131165249;
    public static final int dimenRes2131165250 = 2131165250;
    public static final int dimenRes2131165251 = 2131165251;
    public static final int dimenRes2131165252 = 2131165252;
    public static final int dimenRes2131165253 = 2131165253;
    public static final int dimenRes2131165254 = 2131165254;
    public static final int dimenRes2131165255 = 2131165255;
    public static final int dimenRes2131165256 = 2131165256;
    public static final int dimenRes2131165257 = 2131165257;
    public static final int dimenRes2131165258 = 2131165258;
    public static final int dimenRes2131165259 = 2131165259;
    public static final int dimenRes2131165260 = 2131165260;
    public static final int dimenRes2131165261 = 2131165261;
    /**
     * 2131165187 is offset 3. The lowest offsets, 0 to 5, are spread across this part of the list
     * rather than grouped at the top.
     */
    public static final int dimenRes2131165187 = 2131165187;
    public static final int dimenRes2131165262 = 2131165262;
    public static final int dimenRes2131165188 = 2131165188;
    public static final int dimenRes2131165263 = 2131165263;
    public static final int dimenRes2131165264 = 2131165264;
    public static final int dimenRes2131165265 = 2131165265;
    public static final int dimenRes2131165197 = 2131165197;
    /**
     * Offsets 104 to 111 (2131165288 to 2131165295) follow here in ascending order.
     */
    public static final int dimenRes2131165288 = 2131165288;
    public static final int dimenRes2131165289 = 2131165289;
    public static final int dimenRes2131165290 = 2131165290;
    public static final int dimenRes2131165291 = 2131165291;
    public static final int dimenRes2131165292 = 2131165292;
    public static final int dimenRes2131165293 = 2131165293;
    public static final int dimenRes2131165294 = 2131165294;
    /**
     * 2131165295 is the largest value, at offset 111, which is the count of 112 minus one. Since
     * each of the 112 names, and so each value, is distinct, the range has no gaps.
     */
    public static final int dimenRes2131165295 = 2131165295;
    public static final int dimenRes2131165185 = 2131165185;
    public static final int dimenRes2131165198 = 2131165198;
    public static final int dimenRes2131165199 = 2131165199;
    public static final int dimenRes2131165205 = 2131165205;
    public static final int dimenRes2131165206 = 2131165206;
    public static final int dimenRes2131165207 = 2131165207;
    public static final int dimenRes2131165208 = 2131165208;
    public static final int dimenRes2131165186 = 2131165186;
    public static final int dimenRes2131165209 = 2131165209;
    public static final int dimenRes2131165210 = 2131165210;
    public static final int dimenRes2131165211 = 2131165211;
    public static final int dimenRes2131165212 = 2131165212;
    public static final int dimenRes2131165213 = 2131165213;
    public static final int dimenRes2131165214 = 2131165214;
    public static final int dimenRes2131165215 = 2131165215;
    /**
     * 2131165184 is the smallest value and an exact multiple of 65536 (65536 × 32519). The next
     * value above this class's range is 2131165296.
     */
    public static final int dimenRes2131165184 = 2131165184;
    public static final int dimenRes2131165216 = 2131165216;
    public static final int dimenRes2131165217 = 2131165217;
    public static final int dimenRes2131165218 = 2131165218;
    public static final int dimenRes2131165219 = 2131165219;
    public static final int dimenRes2131165220 = 2131165220;
    public static final int dimenRes2131165221 = 2131165221;
    public static final int dimenRes2131165189 = 2131165189;
    /**
     * This is the last declared field, at offset 38, just below the first declared field at offset
     * 39.
     */
    public static final int dimenRes2131165222 = 2131165222;
}
