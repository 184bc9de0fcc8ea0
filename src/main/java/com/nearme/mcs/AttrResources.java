/*
 * Groups int constants named attr followed by a number, each equal to the number in its own name,
 * listed in no numeric order.
 */
package com.nearme.mcs;

/**
 * R.attr
 */
public final class AttrResources {
	
    /**
     * Each field is a static final int initialised from a literal, so it is a compile-time
     * constant and is copied into every class that reads it. A changed value takes effect there
     * only after those classes are recompiled, and a changed value should keep matching the number
     * in its name.
     */
    public static final int attr2130772050 = 2130772050;

    public static final int attr2130772047 = 2130772047;

    public static final int attr2130772058 = 2130772058;

    public static final int attr2130772035 = 2130772035;

    public static final int attr2130772036 = 2130772036;

    public static final int attr2130772177 = 2130772177;

    public static final int attr2130772176 = 2130772176;

    public static final int attr2130772078 = 2130772078;

    public static final int attr2130772115 = 2130772115;

    public static final int attr2130772116 = 2130772116;

    public static final int attr2130772114 = 2130772114;

    public static final int attr2130772117 = 2130772117;

    public static final int attr2130772140 = 2130772140;

    public static final int attr2130772141 = 2130772141;

    public static final int attr2130772172 = 2130772172;

    public static final int attr2130772156 = 2130772156;

    public static final int attr2130772157 = 2130772157;

    public static final int attr2130772122 = 2130772122;

    public static final int attr2130772020 = 2130772020;

    public static final int attr2130772019 = 2130772019;

    public static final int attr2130772018 = 2130772018;

    public static final int attr2130772017 = 2130772017;

    public static final int attr2130772016 = 2130772016;

    public static final int attr2130771981 = 2130771981;

    public static final int attr2130771983 = 2130771983;

    public static final int attr2130771982 = 2130771982;

    public static final int attr2130772043 = 2130772043;

    public static final int attr2130772108 = 2130772108;

    public static final int attr2130772109 = 2130772109;

    public static final int attr2130772107 = 2130772107;

    public static final int attr2130772138 = 2130772138;

    public static final int attr2130772104 = 2130772104;

    public static final int attr2130772105 = 2130772105;

    public static final int attr2130772111 = 2130772111;

    public static final int attr2130772197 = 2130772197;

    public static final int attr2130772178 = 2130772178;

    public static final int attr2130771992 = 2130771992;

    public static final int attr2130771996 = 2130771996;

    public static final int attr2130771993 = 2130771993;

    public static final int attr2130771994 = 2130771994;

    public static final int attr2130771991 = 2130771991;

    public static final int attr2130771995 = 2130771995;

    public static final int attr2130772112 = 2130772112;

    public static final int attr2130771968 = 2130771968;

    public static final int attr2130771984 = 2130771984;

    public static final int attr2130772191 = 2130772191;

    public static final int attr2130772064 = 2130772064;

    public static final int attr2130772063 = 2130772063;

    public static final int attr2130771974 = 2130771974;

    public static final int attr2130771980 = 2130771980;

    public static final int attr2130772077 = 2130772077;

    public static final int attr2130772171 = 2130772171;

    public static final int attr2130772076 = 2130772076;

    public static final int attr2130772232 = 2130772232;

    public static final int attr2130772233 = 2130772233;

    public static final int attr2130772158 = 2130772158;

    public static final int attr2130772075 = 2130772075;

    public static final int attr2130772072 = 2130772072;

    public static final int attr2130772120 = 2130772120;

    public static final int attr2130772121 = 2130772121;

    public static final int attr2130772119 = 2130772119;

    public static final int attr2130772071 = 2130772071;

    public static final int attr2130772221 = 2130772221;

    public static final int attr2130772008 = 2130772008;

    public static final int attr2130772002 = 2130772002;

    public static final int attr2130772123 = 2130772123;

    public static final int attr2130772124 = 2130772124;

    public static final int attr2130772142 = 2130772142;

    public static final int attr2130772143 = 2130772143;

    public static final int attr2130772125 = 2130772125;

    public static final int attr2130772126 = 2130772126;

    public static final int attr2130772192 = 2130772192;

    public static final int attr2130771999 = 2130771999;

    public static final int attr2130772223 = 2130772223;

    public static final int attr2130772222 = 2130772222;

    public static final int attr2130772152 = 2130772152;

    public static final int attr2130772106 = 2130772106;

    public static final int attr2130772113 = 2130772113;

    public static final int attr2130772110 = 2130772110;

    public static final int attr2130772044 = 2130772044;

    public static final int attr2130772180 = 2130772180;

    public static final int attr2130772181 = 2130772181;

    public static final int attr2130772189 = 2130772189;

    public static final int attr2130772085 = 2130772085;

    public static final int attr2130771987 = 2130771987;

    public static final int attr2130772000 = 2130772000;

    public static final int attr2130771971 = 2130771971;

    public static final int attr2130771989 = 2130771989;

    public static final int attr2130772144 = 2130772144;

    public static final int attr2130772188 = 2130772188;

    public static final int attr2130772147 = 2130772147;

    public static final int attr2130772149 = 2130772149;

    public static final int attr2130772146 = 2130772146;

    public static final int attr2130772151 = 2130772151;

    public static final int attr2130772150 = 2130772150;

    public static final int attr2130772148 = 2130772148;

    public static final int attr2130772103 = 2130772103;

    public static final int attr2130772065 = 2130772065;

    public static final int attr2130772006 = 2130772006;

    public static final int attr2130772003 = 2130772003;

    public static final int attr2130772135 = 2130772135;

    public static final int attr2130772096 = 2130772096;

    public static final int attr2130772090 = 2130772090;

    public static final int attr2130772092 = 2130772092;

    public static final int attr2130772091 = 2130772091;

    public static final int attr2130772093 = 2130772093;

    public static final int attr2130772154 = 2130772154;

    public static final int attr2130771969 = 2130771969;

    public static final int attr2130772095 = 2130772095;

    public static final int attr2130772067 = 2130772067;

    public static final int attr2130772084 = 2130772084;

    public static final int attr2130772083 = 2130772083;

    public static final int attr2130772127 = 2130772127;

    public static final int attr2130771997 = 2130771997;

    public static final int attr2130772001 = 2130772001;

    public static final int attr2130772167 = 2130772167;

    public static final int attr2130772021 = 2130772021;

    public static final int attr2130772160 = 2130772160;

    public static final int attr2130772163 = 2130772163;

    public static final int attr2130772164 = 2130772164;

    public static final int attr2130772165 = 2130772165;

    public static final int attr2130772161 = 2130772161;

    public static final int attr2130772162 = 2130772162;

    public static final int attr2130772166 = 2130772166;

    public static final int attr2130772168 = 2130772168;

    public static final int attr2130772155 = 2130772155;

    public static final int attr2130772193 = 2130772193;

    public static final int attr2130771970 = 2130771970;

    public static final int attr2130771990 = 2130771990;

    public static final int attr2130772069 = 2130772069;

    public static final int attr2130771985 = 2130771985;

    public static final int attr2130771978 = 2130771978;

    public static final int attr2130772037 = 2130772037;

    public static final int attr2130772128 = 2130772128;

    public static final int attr2130772129 = 2130772129;

    public static final int attr2130772130 = 2130772130;

    public static final int attr2130772131 = 2130772131;

    public static final int attr2130772195 = 2130772195;

    public static final int attr2130772194 = 2130772194;

    public static final int attr2130772089 = 2130772089;

    public static final int attr2130772132 = 2130772132;

    public static final int attr2130772073 = 2130772073;

    public static final int attr2130772074 = 2130772074;

    public static final int attr2130772174 = 2130772174;

    public static final int attr2130772170 = 2130772170;

    public static final int attr2130772211 = 2130772211;

    public static final int attr2130772007 = 2130772007;

    public static final int attr2130772005 = 2130772005;

    public static final int attr2130772153 = 2130772153;

    public static final int attr2130772068 = 2130772068;

    public static final int attr2130772133 = 2130772133;

    public static final int attr2130772210 = 2130772210;

    public static final int attr2130772009 = 2130772009;

    public static final int attr2130772185 = 2130772185;

    public static final int attr2130772145 = 2130772145;

    public static final int attr2130772183 = 2130772183;

    public static final int attr2130772200 = 2130772200;

    public static final int attr2130771975 = 2130771975;

    public static final int attr2130772213 = 2130772213;

    public static final int attr2130772094 = 2130772094;

    public static final int attr2130771979 = 2130771979;

    public static final int attr2130772226 = 2130772226;

    public static final int attr2130772220 = 2130772220;

    public static final int attr2130772169 = 2130772169;

    public static final int attr2130772004 = 2130772004;

    public static final int attr2130772225 = 2130772225;

    public static final int attr2130772224 = 2130772224;

    public static final int attr2130771973 = 2130771973;

    public static final int attr2130772173 = 2130772173;

    public static final int attr2130772184 = 2130772184;

    public static final int attr2130772186 = 2130772186;

    public static final int attr2130772230 = 2130772230;

    public static final int attr2130772229 = 2130772229;

    public static final int attr2130772187 = 2130772187;

    public static final int attr2130772100 = 2130772100;

    public static final int attr2130772102 = 2130772102;

    public static final int attr2130772101 = 2130772101;

    public static final int attr2130772081 = 2130772081;

    public static final int attr2130771998 = 2130771998;

    public static final int attr2130772082 = 2130772082;

    public static final int attr2130772182 = 2130772182;

    public static final int attr2130771988 = 2130771988;

    public static final int attr2130771986 = 2130771986;

    public static final int attr2130772199 = 2130772199;

    public static final int attr2130772190 = 2130772190;

    public static final int attr2130772042 = 2130772042;

    public static final int attr2130772010 = 2130772010;

    public static final int attr2130772011 = 2130772011;

    public static final int attr2130771972 = 2130771972;

    public static final int attr2130772214 = 2130772214;

    public static final int attr2130772218 = 2130772218;

    public static final int attr2130772216 = 2130772216;

    public static final int attr2130772215 = 2130772215;

    public static final int attr2130772217 = 2130772217;

    public static final int attr2130772219 = 2130772219;

    public static final int attr2130772212 = 2130772212;

    public static final int attr2130772227 = 2130772227;

    public static final int attr2130771976 = 2130771976;

    public static final int attr2130772080 = 2130772080;

    public static final int attr2130772079 = 2130772079;

    public static final int attr2130772137 = 2130772137;

    public static final int attr2130772136 = 2130772136;

    public static final int attr2130772179 = 2130772179;

    public static final int attr2130772203 = 2130772203;

    public static final int attr2130772204 = 2130772204;

    public static final int attr2130772205 = 2130772205;

    public static final int attr2130772139 = 2130772139;

    public static final int attr2130772196 = 2130772196;

    public static final int attr2130772022 = 2130772022;

    public static final int attr2130772024 = 2130772024;

    public static final int attr2130772025 = 2130772025;

    public static final int attr2130772029 = 2130772029;

    public static final int attr2130772228 = 2130772228;

    public static final int attr2130771977 = 2130771977;

    public static final int attr2130772198 = 2130772198;

    public static final int attr2130772208 = 2130772208;

    public static final int attr2130772209 = 2130772209;

    public static final int attr2130772134 = 2130772134;

    public static final int attr2130772207 = 2130772207;

    public static final int attr2130772015 = 2130772015;

    public static final int attr2130772060 = 2130772060;

    public static final int attr2130772097 = 2130772097;

    public static final int attr2130772098 = 2130772098;

    public static final int attr2130772099 = 2130772099;

    public static final int attr2130772062 = 2130772062;

    public static final int attr2130772087 = 2130772087;

    public static final int attr2130772086 = 2130772086;

    public static final int attr2130772061 = 2130772061;

    public static final int attr2130772118 = 2130772118;

    public static final int attr2130772088 = 2130772088;

    public static final int attr2130772231 = 2130772231;

    public static final int attr2130772159 = 2130772159;

    public static final int attr2130772206 = 2130772206;

    public static final int attr2130772201 = 2130772201;

    public static final int attr2130772202 = 2130772202;

    public static final int attr2130772012 = 2130772012;

    public static final int attr2130772013 = 2130772013;

    public static final int attr2130772014 = 2130772014;

    public static final int attr2130772039 = 2130772039;

    public static final int attr2130772027 = 2130772027;

    public static final int attr2130772026 = 2130772026;

    public static final int attr2130772028 = 2130772028;

    public static final int attr2130772030 = 2130772030;

    public static final int attr2130772031 = 2130772031;

    public static final int attr2130772023 = 2130772023;

    public static final int attr2130772038 = 2130772038;

    public static final int attr2130772033 = 2130772033;

    public static final int attr2130772032 = 2130772032;

    public static final int attr2130772034 = 2130772034;

    public static final int attr2130772040 = 2130772040;

    public static final int attr2130772041 = 2130772041;

    public static final int attr2130772070 = 2130772070;

    public static final int attr2130772066 = 2130772066;

    public static final int attr2130772175 = 2130772175;

    public static final int attr2130772045 = 2130772045;

    public static final int attr2130772046 = 2130772046;

    public static final int attr2130772049 = 2130772049;

    public static final int attr2130772048 = 2130772048;

    public static final int attr2130772051 = 2130772051;

    public static final int attr2130772053 = 2130772053;

    public static final int attr2130772052 = 2130772052;

    public static final int attr2130772057 = 2130772057;

    public static final int attr2130772054 = 2130772054;

    public static final int attr2130772059 = 2130772059;

    public static final int attr2130772055 = 2130772055;

    public static final int attr2130772056 = 2130772056;

}
