/*
 * Builds a lookup of per-city figures keyed by an integer id, using Android's SparseArray rather
 * than a map with boxed keys. Each call to buildCities constructs a fresh array of new CityModel
 * objects, so a caller may keep or alter its copy without affecting later calls. defaultCity is a
 * separate static name and not an index into that array.
 */
package app.tax.city;

import android.util.SparseArray;

import com.vr9.cv62.tvl.bean.CityModel;

/**
 * Only static members, so the class holds no instance state.
 */
public class CityData {
    /**
     * Public and non-final, so any code may reassign it at runtime. Its text matches the Chinese
     * name of the entry keyed 289.
     */
    public static String defaultCity="上海";

    public static SparseArray<CityModel> buildCities() {
        // Created without a type argument, which compiles with an unchecked warning; the declared
        // return type still fixes the element type callers see.
        SparseArray<CityModel> result = new SparseArray();
        // Keys are sparse, ranging from 53 to 365, and every key below is distinct, so no put
        // replaces an earlier row. Beijing's row passes six integers before the rates, where every
        // other row passes five. Any change to CityModel's parameters must keep both argument
        // lists compiling.
        result.put(131,new CityModel("Beijing","北京",3500,17379,2317,3476,2327,206,0.08,0.02,3,0.002,0.12,0.2,0.1,0,0.01,0.008,0.008,0.12));
        result.put(289,new CityModel("Shanghai","上海",3500,16353,3271,1145,127,0.08,0.02,  0,0.005,0.07,0.21,0.11,0,0.015,0.005,0.01,0.07));
        result.put(179,new CityModel("Hangzhou","杭州",3500,12093,2419,1632,157,0.08,0.02,  0,0.005,0.12,0.14,0.15,0,0.015,0.006,0.012,0.12));
        result.put(224,new CityModel("Suzhou","苏州",3500,16738,2697,1384,191,0.08,0.02,  5,0.005,0.08,0.2,0.09,0,0.015,0.01,0.01,0.08));
        result.put(315,new CityModel("Nanjing","南京",3500,16200,2628,2184,196,0.08,0.02,  10,0.01,0.12,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(340,new CityModel("ShenZhen","深圳",3500,16200,2628,2188,196,0.08,0.02,  10,0.01,0.12,0.2,0.09,0,0.015,0.005,0.008,0.12));
        result.put(100,new CityModel("LaSa","拉萨",3500,16200,2628,2180,190,0.08,0.02, 5,0.005,0.08,0.19,0.09,0,0.02,0.005,0.008,0.12));
        result.put(104,new CityModel("KunMing","昆明",3500,16100,2528,2135,189,0.08,0.01, 10,0.02,0.11,0.15,0.08,0,0.03,0.005,0.008,0.13));
        result.put(75,new CityModel("ChengDu","成都",3500,16220,2654,2184,191,0.085,0.15,9,0.02,0.12,0.21,0.08,0,0.02,0.005,0.008,0.12));
        result.put(55,new CityModel("JiLin","吉林",3500,16100,2600,2170,190,0.08,0.02,9,0.02,0.11,0.19,0.08,0,0.02,0.005,0.008,0.12));
        result.put(53,new CityModel("ChangChun","长春",3500,16100,2600,2160,191,0.08,0.02,9,0.02,0.12,0.19,0.08,0,0.02,0.005,0.008,0.12));
        result.put(365,new CityModel("GanZhou","赣州",3500,16100,2628,2174,190,0.08,0.02,10,0.01,0.11,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(317,new CityModel("WuXi","无锡",3500,16100,2688,2180,190,0.08,0.15,10,0.02,0.13,0.2,0.08,0,0.02,0.005,0.008,0.12));
        result.put(300,new CityModel("FuZhou","福州",3500,16200,2620,2185,191,0.08,0.02,9,0.02,0.12,0.2,0.08,0,0.02,0.005,0.008,0.12));
        result.put(194,new CityModel("XiaMen","厦门",3500,16210,2658,2184,196,0.08,0.02,9,0.02,0.12,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(176,new CityModel("TaiYuan","太原",3500,16100,2608,2188,190,0.08,0.02,9,0.02,0.12,0.2,0.08,0,0.02,0.005,0.008,0.12));
        result.put(163,new CityModel("NanChang","南昌",3500,16190,2608,2140,190,0.08,0.02,10,0.01,0.11,0.15,0.08,0,0.02,0.005,0.008,0.12));
        result.put(132,new CityModel("ChongQing","重庆",3500,16200,2618,2180,195,0.09,0.02,10,0.01,0.12,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(142,new CityModel("Nanjing","桂林",3500,16100,2618,2180,190,0.07,0.02,9,0.01,0.11,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(146,new CityModel("GuiYang","贵阳",3500,16190,2620,2178,192,0.08,0.01,9,0.01,0.12,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(150,new CityModel("ShiJiaZhuang","石家庄",3500,16180,2620,2170,192,0.08,0.02,9,0.01,0.12,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(153,new CityModel("LuoYang","洛阳",3500,16100,2611,2170,191,0.08,0.02,10,0.01,0.12,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(167,new CityModel("DaLian","大连",3500,16100,2608,2181,190,0.07,0.02,9,0.01,0.12,0.2,0.08,0,0.02,0.005,0.008,0.12));
        result.put(158,new CityModel("ChangSha","长沙",3500,16100,2600,2160,191,0.07,0.02,9,0.01,0.12,0.2,0.08,0,0.02,0.005,0.008,0.12));
        result.put(218,new CityModel("WuHan","武汉",3500,16200,2680,2169,193,0.08,0.02,10,0.02,0.12,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(360,new CityModel("SuZhou","银川",3500,16220,2500,1980,195,0.09,0.02,9,0.03,0.12,0.2,0.08,0,0.02,0.005,0.008,0.12));
        result.put(236,new CityModel("QingDao","青岛",3500,16278,2684,2160,195,0.09,0.02,10,0.03,0.12,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(257,new CityModel("GuangZhou","广州",3500,16288,2684,2184,196,0.09,0.02,10,0.03,0.12,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(261,new CityModel("NanNing","南宁",3500,16268,2680,2170,190,0.09,0.02,9,0.03,0.12,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(268,new CityModel("ZhengZhou","郑州",3500,16260,2670,2170,190,0.09,0.02,9,0.02,0.12,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(92,new CityModel("WuLuMuQi","乌鲁木齐",3500,16160,2670,1970,189,0.09,0.02,9,0.02,0.12,0.2,0.09,0,0.02,0.005,0.008,0.12));
        result.put(321,new CityModel("HuHeHaoTe","呼和浩特",3500,16160,2670,1960,189,0.09,0.02,9,0.02,0.12,0.2,0.09,0,0.02,0.005,0.008,0.12));
        // Returns 32 entries. SparseArray keeps its keys sorted, so walking it with keyAt and
        // valueAt starts at key 53 and ends at 365, not in the order the rows were written.
        return result;
    }
}
