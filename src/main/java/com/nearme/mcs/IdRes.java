/*
 * Holds 86 int constants, each equal to the number in its own name, which cover 2131361792 to
 * 2131361877 once each. Because they are compile-time constants, javac inlines their values into
 * callers. A changed value therefore takes effect in another class only after that class is
 * recompiled. The declaration order mixes high and low values and carries no meaning. Since the
 * values are all distinct, any of them can be compared with == or used together as switch case
 * labels without clashing.
 */
package com.nearme.mcs;

public final class IdRes {
    /**
     * The list starts at offset 7 above the base 2131361792 and runs in order to offset 32
     * (2131361824).
     */
    public static final int idRes2131361799 = 2131361799;
    public static final int idRes2131361800 = 2131361800;
    public static final int idRes2131361801 = 2131361801;
    public static final int idRes2131361802 = 2131361802;
    public static final int idRes2131361803 = 2131361803;
    public static final int idRes2131361804 = 2131361804;
    public static final int idRes2131361805 = 2131361805;
    public static final int idRes2131361806 = 2131361806;
    public static final int idRes2131361807 = 2131361807;
    public static final int idRes2131361808 = 2131361808;
    public static final int idRes2131361809 = 2131361809;
    public static final int idRes2131361810 = 2131361810;
    public static final int idRes2131361811 = 2131361811;
    public static final int idRes2131361812 = 2131361812;
    public static final int idRes2131361813 = 2131361813;
    public static final int idRes2131361814 = 2131361814;
    public static final int idRes2131361815 = 2131361815;
    public static final int idRes2131361816 = 2131361816;
    public static final int idRes2131361817 = 2131361817;
    public static final int idRes2131361818 = 2131361818;
    public static final int idRes2131361819 = 2131361819;
    public static final int idRes2131361820 = 2131361820;
    public static final int idRes2131361821 = 2131361821;
    public static final int idRes2131361822 = 2131361822;
    public static final int idRes2131361823 = 2131361823;
    public static final int idRes2131361824 = 2131361824;
    /**
     * Offset 64 (2131361856) appears before offsets 58 and 59 below, so a field's position in the
     * list is no guide to its value.
     */
    public static final int idRes2131361856 = 2131361856;
    public static final int idRes2131361850 = 2131361850;
    public static final int idRes2131361851 = 2131361851;
    /**
     * 2131361877 is the largest value, at offset 85, one less than the field count of 86.
     */
    public static final int idRes2131361876 = 2131361876;
    public static final int idRes2131361877 = 2131361877;
    public static final int idRes2131361852 = 2131361852;
    public static final int idRes2131361853 = 2131361853;
    public static final int idRes2131361854 = 2131361854;
    public static final int idRes2131361855 = 2131361855;
    /**
     * Offsets 33 to 42 run in order from here.
     */
    public static final int idRes2131361825 = 2131361825;
    public static final int idRes2131361826 = 2131361826;
    public static final int idRes2131361827 = 2131361827;
    public static final int idRes2131361828 = 2131361828;
    public static final int idRes2131361829 = 2131361829;
    public static final int idRes2131361830 = 2131361830;
    public static final int idRes2131361831 = 2131361831;
    public static final int idRes2131361832 = 2131361832;
    public static final int idRes2131361833 = 2131361833;
    public static final int idRes2131361834 = 2131361834;
    /**
     * 2131361792 is the smallest value and an exact multiple of 65536 (65536 × 32522), yet it is
     * declared in the middle of the list.
     */
    public static final int idRes2131361792 = 2131361792;
    public static final int idRes2131361835 = 2131361835;
    public static final int idRes2131361836 = 2131361836;
    public static final int idRes2131361837 = 2131361837;
    public static final int idRes2131361838 = 2131361838;
    public static final int idRes2131361839 = 2131361839;
    public static final int idRes2131361840 = 2131361840;
    public static final int idRes2131361841 = 2131361841;
    public static final int idRes2131361842 = 2131361842;
    public static final int idRes2131361843 = 2131361843;
    public static final int idRes2131361844 = 2131361844;
    public static final int idRes2131361845 = 2131361845;
    public static final int idRes2131361846 = 2131361846;
    public static final int idRes2131361847 = 2131361847;
    public static final int idRes2131361848 = 2131361848;
    public static final int idRes2131361849 = 2131361849;
    /**
     * Offsets 65 to 70 follow here, continuing upward from 2131361856 (offset 64) above.
     */
    public static final int idRes2131361857 = 2131361857;
    public static final int idRes2131361858 = 2131361858;
    public static final int idRes2131361859 = 2131361859;
    public static final int idRes2131361860 = 2131361860;
    public static final int idRes2131361861 = 2131361861;
    public static final int idRes2131361862 = 2131361862;
    /**
     * From here to the end, offsets 1 to 6 of the range are scattered among the higher values.
     */
    public static final int idRes2131361793 = 2131361793;
    public static final int idRes2131361863 = 2131361863;
    public static final int idRes2131361864 = 2131361864;
    public static final int idRes2131361865 = 2131361865;
    public static final int idRes2131361866 = 2131361866;
    public static final int idRes2131361867 = 2131361867;
    public static final int idRes2131361794 = 2131361794;
    public static final int idRes2131361795 = 2131361795;
    public static final int idRes2131361796 = 2131361796;
    /**
     * Offsets 76 to 83 run in order from here: 2131361868 minus 2131361792 gives 76.
     */
    public static final int idRes2131361868 = 2131361868;
    public static final int idRes2131361869 = 2131361869;
    public static final int idRes2131361870 = 2131361870;
    public static final int idRes2131361871 = 2131361871;
    public static final int idRes2131361872 = 2131361872;
    public static final int idRes2131361873 = 2131361873;
    public static final int idRes2131361874 = 2131361874;
    public static final int idRes2131361875 = 2131361875;
    public static final int idRes2131361797 = 2131361797;
    /**
     * This is the last field, at offset 6. It tops the low run, and the next offset, 7, opens the
     * class.
     */
    public static final int idRes2131361798 = 2131361798;
}
