/*
 * Holds fixed tables of integer identifiers as public static int arrays and has no methods, so the
 * arrays are read directly by field name. Every array lists its values in strictly ascending
 * numeric order, so in arrays that mix eight-digit and ten-digit values all eight-digit ones come
 * first. Many values recur across arrays, each array holding its own copy, so editing a value in
 * one table leaves every other table unchanged.
 */
package app.ads;

public final class ThemeAttrIds {

    /**
     * 29 ascending values; it shares 2130903105, 2130903112, 2130903427, 2130903799 and 2130903902
     * with attrsChip, and ten values, 2130903248 to 2130903253, 2130903577, 2130903678, 2130903796
     * and 2130903892, with attrsButton.
     */
    public static final int[] attrsGlobal = new int[]{
        2130903105,
        2130903112,
        2130903113,
        2130903248,
        2130903249,
        2130903250,
        2130903251,
        2130903252,
        2130903253,
        2130903289,
        2130903313,
        2130903314,
        2130903340,
        2130903427,
        2130903433,
        2130903439,
        2130903440,
        2130903443,
        2130903454,
        2130903469,
        2130903577,
        2130903632,
        2130903678,
        2130903695,
        2130903696,
        2130903796,
        2130903799,
        2130903892,
        2130903902
    };

    /**
     * A single value, the same as the first entry of attrsCompat.
     */
    public static final int[] attrsPrimary = new int[]{
        16842931
    };

    /**
     * A single value that no other table here contains.
     */
    public static final int[] attrsSecondary = new int[]{
        16843071
    };

    /**
     * Six ascending values; all but 2130903212 also appear in attrsGlobal.
     */
    public static final int[] attrsChip = new int[]{
        2130903105,
        2130903112,
        2130903212,
        2130903427,
        2130903799,
        2130903902
    };

    /**
     * Eight values with the only eight-digit one, 16842994, first; that value also appears in
     * attrsTitle.
     */
    public static final int[] attrsSwitch = new int[]{
        16842994,
        2130903159,
        2130903160,
        2130903566,
        2130903567,
        2130903629,
        2130903759,
        2130903761
    };

    /**
     * Four values, one eight-digit value followed by three ten-digit ones; none of them recur in
     * other tables.
     */
    public static final int[] attrsSlider = new int[]{
        16843033,
        2130903775,
        2130903890,
        2130903891
    };

    /**
     * Its first value, 16843074, is also the third entry of attrsAppBar.
     */
    public static final int[] attrsFloating = new int[]{
        16843074,
        2130903887,
        2130903888,
        2130903889
    };

    /**
     * Seven eight-digit values only; the first, 16842804, also opens attrsToolbarLayout.
     */
    public static final int[] attrsGroup = new int[]{
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667
    };

    /**
     * 21 ascending values; the last four, 2130903408, 2130903416, 2130903845 and 2130903873, are
     * the same four that close attrsPopup.
     */
    public static final int[] attrsToolbarLayout = new int[]{
        16842804,
        2130903099,
        2130903100,
        2130903101,
        2130903102,
        2130903103,
        2130903322,
        2130903323,
        2130903324,
        2130903325,
        2130903327,
        2130903328,
        2130903329,
        2130903330,
        2130903386,
        2130903408,
        2130903416,
        2130903491,
        2130903560,
        2130903845,
        2130903873
    };

    /**
     * The largest table; only its first two entries are eight-digit values, 16842839 and 16842926,
     * the second also present in attrsTabs, and 2130903439 also appears in attrsGlobal.
     */
    public static final int[] attrsRecycler = new int[]{
        16842839,
        16842926,
        2130903040,
        2130903041,
        2130903042,
        2130903043,
        2130903044,
        2130903045,
        2130903046,
        2130903047,
        2130903048,
        2130903049,
        2130903050,
        2130903051,
        2130903052,
        2130903054,
        2130903055,
        2130903056,
        2130903057,
        2130903058,
        2130903059,
        2130903060,
        2130903061,
        2130903062,
        2130903063,
        2130903064,
        2130903065,
        2130903066,
        2130903067,
        2130903068,
        2130903069,
        2130903070,
        2130903074,
        2130903079,
        2130903080,
        2130903081,
        2130903082,
        2130903098,
        2130903135,
        2130903152,
        2130903153,
        2130903154,
        2130903155,
        2130903156,
        2130903161,
        2130903162,
        2130903175,
        2130903182,
        2130903218,
        2130903219,
        2130903220,
        2130903221,
        2130903222,
        2130903223,
        2130903224,
        2130903231,
        2130903232,
        2130903238,
        2130903261,
        2130903304,
        2130903309,
        2130903310,
        2130903315,
        2130903317,
        2130903332,
        2130903333,
        2130903336,
        2130903337,
        2130903339,
        2130903439,
        2130903453,
        2130903562,
        2130903563,
        2130903564,
        2130903565,
        2130903568,
        2130903569,
        2130903570,
        2130903571,
        2130903572,
        2130903573,
        2130903574,
        2130903575,
        2130903576,
        2130903655,
        2130903656,
        2130903657,
        2130903677,
        2130903679,
        2130903699,
        2130903701,
        2130903702,
        2130903703,
        2130903719,
        2130903722,
        2130903724,
        2130903725,
        2130903772,
        2130903773,
        2130903811,
        2130903856,
        2130903858,
        2130903859,
        2130903860,
        2130903862,
        2130903863,
        2130903864,
        2130903865,
        2130903868,
        2130903869,
        2130903904,
        2130903905,
        2130903906,
        2130903907,
        2130903935,
        2130903945,
        2130903946,
        2130903947,
        2130903948,
        2130903949,
        2130903950,
        2130903951,
        2130903952,
        2130903953,
        2130903954
    };

    public static final int[] attrsBadge = new int[]{
        2130903086
    };

    public static final int[] attrsSearch = new int[]{
        16843015,
        2130903157,
        2130903163,
        2130903164
    };

    /**
     * Nine values; 16842927 also opens attrsButton and 2130903314 also appears in attrsGlobal.
     */
    public static final int[] attrsDrawer = new int[]{
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130903314,
        2130903316,
        2130903608,
        2130903754
    };

    /**
     * Four eight-digit values; the first matches attrsPrimary's only entry.
     */
    public static final int[] attrsCompat = new int[]{
        16842931,
        16842996,
        16842997,
        16843137
    };

    /**
     * Two consecutive values, 16843436 and 16843437.
     */
    public static final int[] attrsInset = new int[]{
        16843436,
        16843437
    };

    /**
     * Six values, of which the first five also appear in attrsTextAppearance; 16843232 does not.
     */
    public static final int[] attrsPreference = new int[]{
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232
    };

    /**
     * 23 values, 13 eight-digit ones before 10 ten-digit ones, keeping the ascending order used by
     * every table here.
     */
    public static final int[] attrsTextAppearance = new int[]{
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130903053,
        2130903071,
        2130903073,
        2130903088,
        2130903247,
        2130903450,
        2130903451,
        2130903637,
        2130903753,
        2130903909
    };

    /**
     * Nine values; 16842926 is shared with attrsRecycler.
     */
    public static final int[] attrsTabs = new int[]{
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130903693,
        2130903794
    };

    /**
     * Three values; 16843126 is shared with attrsSeekBar.
     */
    public static final int[] attrsSpinner = new int[]{
        16843126,
        16843465,
        2130903646
    };

    /**
     * Two ten-digit values that appear in no other table.
     */
    public static final int[] attrsMenu = new int[]{
        2130903648,
        2130903654
    };

    /**
     * 17 values; its first, 16842970, is also the second entry of attrsLabel.
     */
    public static final int[] attrsCard = new int[]{
        16842970,
        16843039,
        16843296,
        16843364,
        2130903205,
        2130903239,
        2130903297,
        2130903423,
        2130903452,
        2130903492,
        2130903697,
        2130903698,
        2130903717,
        2130903718,
        2130903795,
        2130903803,
        2130903937
    };

    /**
     * Five values; 16843126 also sits in attrsSpinner and 2130903678 in both attrsGlobal and
     * attrsButton.
     */
    public static final int[] attrsSeekBar = new int[]{
        16842930,
        16843126,
        16843131,
        16843362,
        2130903678
    };

    /**
     * 14 values; 16843074 is shared with attrsFloating.
     */
    public static final int[] attrsAppBar = new int[]{
        16843044,
        16843045,
        16843074,
        2130903758,
        2130903774,
        2130903807,
        2130903808,
        2130903812,
        2130903881,
        2130903882,
        2130903883,
        2130903913,
        2130903918,
        2130903919
    };

    /**
     * 16 values: 12 eight-digit ones, then the four ten-digit values that also close
     * attrsToolbarLayout.
     */
    public static final int[] attrsPopup = new int[]{
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130903408,
        2130903416,
        2130903845,
        2130903873
    };

    /**
     * 30 ascending values; besides those shared with attrsGlobal, 16842927 also opens attrsDrawer.
     */
    public static final int[] attrsButton = new int[]{
        16842927,
        16843072,
        2130903158,
        2130903213,
        2130903214,
        2130903248,
        2130903249,
        2130903250,
        2130903251,
        2130903252,
        2130903253,
        2130903577,
        2130903578,
        2130903601,
        2130903609,
        2130903630,
        2130903631,
        2130903678,
        2130903796,
        2130903797,
        2130903798,
        2130903892,
        2130903894,
        2130903895,
        2130903896,
        2130903897,
        2130903898,
        2130903899,
        2130903900,
        2130903901
    };

    /**
     * Five values; only 16842970, shared with attrsCard, recurs elsewhere.
     */
    public static final int[] attrsLabel = new int[]{
        16842752,
        16842970,
        2130903650,
        2130903653,
        2130903875
    };

    /**
     * Three values, 16842964 first; none of them recur in other tables.
     */
    public static final int[] attrsImage = new int[]{
        16842964,
        2130903114,
        2130903115
    };

    /**
     * Three values, all eight-digit; 16842960 also appears in attrsPreference and
     * attrsTextAppearance.
     */
    public static final int[] attrsTitle = new int[]{
        16842960,
        16842994,
        16842995
    };
}
